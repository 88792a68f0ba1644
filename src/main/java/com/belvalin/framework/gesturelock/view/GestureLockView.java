package com.belvalin.framework.gesturelock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pad of dots on which the user draws a gesture by sliding over dots. The gesture's key is
 * the string of the touched dots' indexes in order, each dot one digit from 0 (top left) to 8
 * (bottom right), row by row; e.g. an "L" down the left column and along the bottom is "03678".
 * When the finger lifts, the key is compared with the one given by setKey and both the result and
 * the key go to the OnGestureFinishListener. The finished path stays shown for a second, in red
 * if it did not match.
 */
public class GestureLockView extends View {

	/**
	 * Receives each finished gesture.
	 */
	public interface OnGestureFinishListener {
		/**
		 * @param success whether the gesture equals the key set by setKey
		 * @param key the gesture's key
		 */
		void OnGestureFinish(boolean success, String key);
	}

	private static final int COLOR_NORMAL = 0xFFCCCCCC;
	private static final int COLOR_SELECTED = 0xFF38A2F5;
	private static final int COLOR_ERROR = 0xFFFF2525;
	/** How long a finished gesture stays on the pad, in milliseconds. */
	private static final int RESULT_SHOW_TIME = 1000;

	private String key;
	private OnGestureFinishListener onGestureFinishListener;

	/** Indexes of the touched dots, in order. */
	private final List<Integer> path = new ArrayList<Integer>();
	private boolean touching;
	private float fingerX;
	private float fingerY;
	/** Whether the shown finished gesture failed; false while drawing. */
	private boolean showError;

	private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Runnable clearRunnable = new Runnable() {
		@Override
		public void run() {
			path.clear();
			showError = false;
			invalidate();
		}
	};

	public GestureLockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(2 * density);
		dotPaint.setStyle(Paint.Style.FILL);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3 * density);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	/**
	 * Sets the key that finished gestures are compared with.
	 */
	public void setKey(String key) {
		this.key = key;
	}

	public void setOnGestureFinishListener(OnGestureFinishListener onGestureFinishListener) {
		this.onGestureFinishListener = onGestureFinishListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int height;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		} else {
			// Square by default, within what the parent allows.
			height = resolveSize(width, heightMeasureSpec);
		}
		setMeasuredDimension(width, height);
	}

	/** Side of one of the nine cells; the pad is the largest centred square. */
	private float cellSize() {
		int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		return Math.min(contentWidth, contentHeight) / 3f;
	}

	private float centerX(int index) {
		float cell = cellSize();
		float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * cell) / 2;
		return left + cell * (index % 3 + 0.5f);
	}

	private float centerY(int index) {
		float cell = cellSize();
		float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * cell) / 2;
		return top + cell * (index / 3 + 0.5f);
	}

	/** Radius of a dot's ring, which is also the area that catches the finger. */
	private float ringRadius() {
		return cellSize() * 0.3f;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int stateColor = showError ? COLOR_ERROR : COLOR_SELECTED;
		float ring = ringRadius();

		linePaint.setColor(stateColor);
		for (int i = 1; i < path.size(); i++) {
			int from = path.get(i - 1);
			int to = path.get(i);
			canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
		}
		if (touching && !path.isEmpty()) {
			int last = path.get(path.size() - 1);
			canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
		}

		dotPaint.setColor(stateColor);
		for (int i = 0; i < 9; i++) {
			boolean selected = path.contains(i);
			ringPaint.setColor(selected ? stateColor : COLOR_NORMAL);
			canvas.drawCircle(centerX(i), centerY(i), ring, ringPaint);
			if (selected) {
				canvas.drawCircle(centerX(i), centerY(i), ring / 3, dotPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		fingerX = event.getX();
		fingerY = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A new gesture wipes the one still shown.
			removeCallbacks(clearRunnable);
			path.clear();
			showError = false;
			touching = true;
			addDotAtFinger();
			break;
		case MotionEvent.ACTION_MOVE:
			addDotAtFinger();
			break;
		case MotionEvent.ACTION_UP:
			touching = false;
			if (!path.isEmpty()) {
				finishGesture();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			touching = false;
			path.clear();
			break;
		}
		invalidate();
		return true;
	}

	/**
	 * Adds the dot under the finger to the path, unless it is already in it.
	 */
	private void addDotAtFinger() {
		float ring = ringRadius();
		for (int i = 0; i < 9; i++) {
			float dx = fingerX - centerX(i);
			float dy = fingerY - centerY(i);
			if (dx * dx + dy * dy <= ring * ring && !path.contains(i)) {
				path.add(i);
				return;
			}
		}
	}

	private void finishGesture() {
		StringBuilder gesture = new StringBuilder();
		for (int index : path) {
			gesture.append(index);
		}
		String gestureKey = gesture.toString();
		boolean success = gestureKey.equals(key);
		showError = !success;
		postDelayed(clearRunnable, RESULT_SHOW_TIME);
		if (onGestureFinishListener != null) {
			onGestureFinishListener.OnGestureFinish(success, gestureKey);
		}
	}
}
