/*
 * Custom line chart that draws up to three integer series over labelled axes. setData stores the
 * label arrays, series arrays and title. onDraw first recomputes the origin, axis lengths and tick
 * spacing from the view's current size, then draws the y axis with its labels. It then draws the x
 * axis; in each column it plots one dot per series and joins it to the previous column. valueToY
 * reads those same layout fields, so its results depend on onDraw having set them first.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class WsYyView extends View
{
  /**
   * Index i of xLabels labels the column that holds series1[i], series2[i] and series3[i].
   */
  public String[] xLabels;
  /**
   * yLabels[i] is drawn beside the i-th tick, and yLabels[1] also sets the value that one tick
   * step stands for in valueToY.
   */
  public String[] yLabels;
  public String[] series1;
  public String[] series2;
  public String[] series3;
  public String title;
  /**
   * Starting values only: onDraw overwrites all of these except margin before it draws anything.
   */
  private int originX = 340;
  private int originY = 560;
  private int margin = 100;
  private int xStep = 55;
  private int yStep = 40;
  private int xAxisLength = 380;
  private int yAxisLength = 240;

  public WsYyView(Context context)
  {
    super(context);
  }

  // Maps a value to its y coordinate, scaled by the second y label; -999 if the value is not a number
  private int valueToY(String value)
  {
    // -999 is the marker callers test to skip line segments. It is returned when the value or
    // yLabels[1] does not parse, when yLabels is null or too short, or when yLabels[1] is zero.
    int y = -999;
    try
    {
      int v = Integer.parseInt(value);
      // Integer math, with the multiply done before the divide. With originY 560, yStep 40,
      // yLabels[1] "10" and value "50", y = 560 - 40*50/10 = 360. Larger values give a smaller y
      // because screen y grows downward.
      y = this.originY - this.yStep * v / Integer.parseInt(this.yLabels[1]);
    }
    catch (Exception e)
    {
    }
    return y;
  }

  /**
   * Keeps the arrays as passed and does not request a redraw itself; onDraw reads them afresh each
   * time.
   */
  public void setData(String[] xLabels, String[] yLabels, String[] series1, String[] series2, String[] series3, String title)
  {
    this.xLabels = xLabels;
    this.yLabels = yLabels;
    this.series1 = series1;
    this.series2 = series2;
    this.series3 = series3;
    this.title = title;
  }

  protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // Worked example for a 720x1200 view: xAxisLength = 720 - 200 + 20 = 540, yAxisLength = 100 +
    // 600 = 700, originX = 100, originY = 400*2 = 800, xStep = 135, yStep = 100.
    this.xAxisLength = (-(this.margin * 2) + getWidth() + 20);
    this.yAxisLength = (100 + getHeight() / 2);
    this.originX = this.margin;
    this.originY = (getHeight() / 3 * 2);
    this.xStep = (this.xAxisLength / 4);
    this.yStep = (this.yAxisLength / 7);
    // -1 is the ARGB int for opaque white, so each draw starts from a white canvas.
    canvas.drawColor(-1);
    Paint axisPaint = new Paint();
    axisPaint.setStyle(Paint.Style.STROKE);
    axisPaint.setAntiAlias(true);
    axisPaint.setColor(getResources().getColor(R.color.g_ssz_lcfw_color_7));
    axisPaint.setTextSize(20.0F);
    axisPaint.setStrokeWidth(4.0F);
    Paint series1Paint = new Paint();
    series1Paint.setStyle(Paint.Style.STROKE);
    series1Paint.setAntiAlias(true);
    series1Paint.setColor(getResources().getColor(R.color.color_series1));
    series1Paint.setStrokeWidth(4.0F);
    Paint series2Paint = new Paint();
    series2Paint.setStyle(Paint.Style.STROKE);
    series2Paint.setAntiAlias(true);
    series2Paint.setColor(getResources().getColor(R.color.color_series2));
    series2Paint.setStrokeWidth(4.0F);
    Paint series3Paint = new Paint();
    series3Paint.setStyle(Paint.Style.STROKE);
    series3Paint.setAntiAlias(true);
    series3Paint.setColor(getResources().getColor(R.color.color_series3));
    series3Paint.setStrokeWidth(4.0F);
    Paint labelPaint = new Paint();
    labelPaint.setStyle(Paint.Style.STROKE);
    labelPaint.setAntiAlias(true);
    labelPaint.setColor(getResources().getColor(R.color.btn_color_normal_gray));
    labelPaint.setTextSize(18.0F);
    Paint titlePaint = new Paint();
    titlePaint.setStyle(Paint.Style.STROKE);
    titlePaint.setAntiAlias(true);
    titlePaint.setColor(getResources().getColor(R.color.text_color_gray));
    titlePaint.setTextSize(30.0F);
    // y axis with ticks and labels
    canvas.drawLine(this.originX, this.originY - this.yAxisLength, this.originX, this.originY, axisPaint);
    int yIndex = 0;
    // Strict bound: with yAxisLength 700 and yStep 100, ticks are drawn for indices 0 to 6, and
    // the arrow tip at 700 gets no tick.
    while (yIndex * this.yStep < this.yAxisLength)
    {
      canvas.drawLine(this.originX, this.originY - yIndex * this.yStep, 5 + this.originX, this.originY - yIndex * this.yStep, axisPaint);
      // A missing label (yLabels null or too short) is skipped without stopping the tick loop.
      try
      {
        canvas.drawText(this.yLabels[yIndex], this.originX - 62, 5 + (this.originY - yIndex * this.yStep), labelPaint);
      }
      catch (Exception e)
      {
      }
      yIndex++;
    }
    // These two short strokes down from the top of the y axis form its arrowhead.
    canvas.drawLine(this.originX, this.originY - this.yAxisLength, this.originX - 3, 6 + (this.originY - this.yAxisLength), axisPaint);
    canvas.drawLine(this.originX, this.originY - this.yAxisLength, 3 + this.originX, 6 + (this.originY - this.yAxisLength), axisPaint);
    // x axis with ticks, labels and the three series
    canvas.drawLine(this.originX, this.originY, this.originX + this.xAxisLength, this.originY, axisPaint);
    int xIndex = 0;
    // Inclusive bound: with xAxisLength 540 and xStep 135 there are five columns, indices 0 to 4,
    // and the last one sits at the arrow end.
    while (xIndex * this.xStep <= this.xAxisLength)
    {
      canvas.drawLine(this.originX + xIndex * this.xStep, this.originY, this.originX + xIndex * this.xStep, this.originY - 5, axisPaint);
      // One try covers the label and all three series. The first failure, such as a null or
      // too-short array, skips everything after it in that column only.
      try
      {
        canvas.drawText(this.xLabels[xIndex], this.originX + xIndex * this.xStep - 50, 40 + this.originY, labelPaint);
        // A segment is drawn only when both this column's entry and the previous column's entry
        // parse, so a non-numeric entry leaves a gap in that series.
        if (xIndex > 0 && valueToY(this.series1[xIndex - 1]) != -999 && valueToY(this.series1[xIndex]) != -999)
        {
          canvas.drawLine(this.originX + (xIndex - 1) * this.xStep, valueToY(this.series1[xIndex - 1]), this.originX + xIndex * this.xStep, valueToY(this.series1[xIndex]), series1Paint);
        }
        // The dot is drawn at whatever valueToY returns, even when that value is -999.
        canvas.drawCircle(this.originX + xIndex * this.xStep, valueToY(this.series1[xIndex]), 2.0F, series1Paint);
        if (xIndex > 0 && valueToY(this.series2[xIndex - 1]) != -999 && valueToY(this.series2[xIndex]) != -999)
        {
          canvas.drawLine(this.originX + (xIndex - 1) * this.xStep, valueToY(this.series2[xIndex - 1]), this.originX + xIndex * this.xStep, valueToY(this.series2[xIndex]), series2Paint);
        }
        canvas.drawCircle(this.originX + xIndex * this.xStep, valueToY(this.series2[xIndex]), 2.0F, series2Paint);
        if (xIndex > 0 && valueToY(this.series3[xIndex - 1]) != -999 && valueToY(this.series3[xIndex]) != -999)
        {
          canvas.drawLine(this.originX + (xIndex - 1) * this.xStep, valueToY(this.series3[xIndex - 1]), this.originX + xIndex * this.xStep, valueToY(this.series3[xIndex]), series3Paint);
        }
        canvas.drawCircle(this.originX + xIndex * this.xStep, valueToY(this.series3[xIndex]), 2.0F, series3Paint);
      }
      catch (Exception e)
      {
      }
      xIndex++;
    }
    // Arrowhead at the right end of the x axis, drawn the same way as the one on the y axis.
    canvas.drawLine(this.originX + this.xAxisLength, this.originY, this.originX + this.xAxisLength - 6, this.originY - 3, axisPaint);
    canvas.drawLine(this.originX + this.xAxisLength, this.originY, this.originX + this.xAxisLength - 6, 3 + this.originY, axisPaint);
    axisPaint.setTextSize(30.0F);
    // Paint aligns text left by default, so the title starts at the horizontal centre, with its
    // baseline at the top of the y axis. A null title makes drawText throw.
    canvas.drawText(this.title, getWidth() / 2, this.originY - this.yAxisLength, titlePaint);
  }
}
