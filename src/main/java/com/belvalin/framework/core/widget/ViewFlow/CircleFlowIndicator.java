/*
 * Draws one dot per page of the attached ViewFlow's adapter and a second, active dot placed from
 * the flow's horizontal scroll. The flow drives it through the FlowIndicator callbacks:
 * setViewFlow supplies the page source, onScrolled moves the active dot, and onSwitched records
 * the settled page. The page count is read from the flow's adapter each time it is needed, and
 * every callback restarts the fade-out countdown.
 */
package com.belvalin.framework.core.widget.ViewFlow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.belvalin.framework.core.R;

/**
 * Row of dots under a {@link ViewFlow}, one per page; the active dot follows the flow's
 * scrolling. Attributes (CircleFlowIndicator styleable): activeColor, inactiveColor, radius,
 * centered, fadeOut (milliseconds of stillness before the dots fade away, 0 for never),
 * activeType and inactiveType (0 stroke, 1 fill).
 */
public class CircleFlowIndicator extends View implements FlowIndicator {
	private static final int STYLE_STROKE = 0;
	private static final int STYLE_FILL = 1;

	private final float radius;
	private final boolean centered;
	private final int fadeOutTime;
	private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);

	private ViewFlow viewFlow;
	private int currentScroll;
	private int currentPosition;
	private int lastCount;

	/**
	 * Fades the whole view to transparent over 500 ms; fill-after keeps it hidden until
	 * resetFadeOut clears the animation.
	 */
	private final Runnable fadeOutRunnable = new Runnable() {
		@Override
		public void run() {
			AlphaAnimation fade = new AlphaAnimation(1f, 0f);
			fade.setDuration(500);
			fade.setFillAfter(true);
			startAnimation(fade);
		}
	};

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicator);
		int activeType = a.getInt(R.styleable.CircleFlowIndicator_activeType, STYLE_FILL);
		int activeColor = a.getColor(R.styleable.CircleFlowIndicator_activeColor, 0xFFFFFFFF);
		int inactiveType = a.getInt(R.styleable.CircleFlowIndicator_inactiveType, STYLE_STROKE);
		int inactiveColor = a.getColor(R.styleable.CircleFlowIndicator_inactiveColor, 0x44FFFFFF);
		// Defaults to 4 dp, so with density 2 the radius is 8 px.
		radius = a.getDimension(R.styleable.CircleFlowIndicator_radius, 4 * density);
		centered = a.getBoolean(R.styleable.CircleFlowIndicator_centered, false);
		fadeOutTime = a.getInt(R.styleable.CircleFlowIndicator_fadeOut, 0);
		a.recycle();
		initPaint(mPaintActive, activeType, activeColor, density);
		initPaint(mPaintInactive, inactiveType, inactiveColor, density);
	}

	private static void initPaint(Paint paint, int type, int color, float density) {
		// Any type other than 0 gives a filled dot, not only 1.
		paint.setStyle(type == STYLE_STROKE ? Paint.Style.STROKE : Paint.Style.FILL);
		// One dp of stroke width; it only shows on stroke-style dots.
		paint.setStrokeWidth(density);
		paint.setColor(color);
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		viewFlow = view;
		requestLayout();
		invalidate();
		resetFadeOut();
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		currentScroll = h;
		invalidate();
		resetFadeOut();
	}

	@Override
	public void onSwitched(View view, int position) {
		currentPosition = position;
		if (viewFlow != null) {
			// Re-reads the scroll so the active dot matches the settled page even without a fresh
			// onScrolled.
			currentScroll = viewFlow.getScrollX();
		}
		int count = getCount();
		// Only a change in page count changes the measured width, so layout is requested only
		// then; lastCount starts at 0.
		if (count != lastCount) {
			lastCount = count;
			requestLayout();
		}
		invalidate();
		resetFadeOut();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getCount();
		if (count == 0) {
			return;
		}
		float separation = 4 * radius; // centre to centre
		// With radius 4 and 3 pages: separation 16, row width 2*16 + 8 = 40.
		float rowWidth = (count - 1) * separation + 2 * radius;
		float left = getPaddingLeft();
		if (centered) {
			left += (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2;
		}
		float cy = getPaddingTop() + radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + radius + i * separation, cy, radius, mPaintInactive);
		}
		// Between two pages the active dot sits between their dots.
		int flowWidth = viewFlow.getWidth();
		// A scroll of 540 on a 360-wide flow gives page 1.5, halfway between the second and third
		// dots; before the flow has a width the recorded position is used.
		float page = flowWidth > 0 ? currentScroll / (float) flowWidth : currentPosition;
		canvas.drawCircle(left + radius + page * separation, cy, radius, mPaintActive);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = getCount();
		// The +1 covers the float truncation: radius 4 and 3 pages give 40 + 1 = 41 px.
		int rowWidth = count == 0 ? 0 : (int) ((count - 1) * 4 * radius + 2 * radius) + 1;
		int width = resolveSize(getPaddingLeft() + getPaddingRight() + rowWidth, widthMeasureSpec);
		int height = resolveSize(getPaddingTop() + getPaddingBottom() + (int) (2 * radius) + 1,
				heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	private int getCount() {
		// No flow or no adapter counts as zero pages, so onDraw draws nothing and onMeasure
		// reserves only padding width.
		if (viewFlow == null || viewFlow.getAdapter() == null) {
			return 0;
		}
		return viewFlow.getAdapter().getCount();
	}

	/**
	 * Shows the dots again and, with a fadeOut time, fades them after that much stillness.
	 */
	private void resetFadeOut() {
		// A fadeOut of 0 schedules nothing, so the dots stay visible.
		if (fadeOutTime > 0) {
			// Dropping the pending fade and clearing the current animation makes the dots visible
			// again and restarts the countdown from now.
			removeCallbacks(fadeOutRunnable);
			clearAnimation();
			postDelayed(fadeOutRunnable, fadeOutTime);
		}
	}
}
