/*
 * Draws a ring: a light grey full circle, then a blue arc over it for the share of progress in
 * max. The setters redraw the view, and the ring fits the top-left square of the view's smaller
 * side.
 */
package com.belvalin.framework.core.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with progress out of max (100 unless set).
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private int max = 100;
	private int progress;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setMax(int max) {
		this.max = max;
		invalidate();
	}

	/** Sets the filled part, kept between 0 and max. */
	public void setProgress(int progress) {
		this.progress = Math.max(0, Math.min(progress, max));
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The stroke is a tenth of the smaller side, and the oval is inset by half of it so the
		// stroke stays inside the square. For a 200×300 view: stroke 20, oval from 10 to 190.
		float width = Math.min(getWidth(), getHeight()) / 10f;
		float half = width / 2;
		oval.set(half, half, Math.min(getWidth(), getHeight()) - half, Math.min(getWidth(), getHeight()) - half);
		paint.setStrokeWidth(width);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, 0, 360, false, paint);
		paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
		// The sweep is 360 × progress / max degrees from −90, the top. For example, 25 of 100
		// gives a 90° arc.
		canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
	}
}
