package com.belvalin.framework.core.widget.ViewFlow;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import com.belvalin.framework.core.R;

import java.util.LinkedList;

/**
 * Horizontal banner that shows one adapter view per page, full width. Pages are swiped by hand
 * or, after startAutoFlowTimer, advanced once every time span; after the last page it goes back
 * to the first. Only the views within sideBuffer pages of the current one stay loaded. A
 * FlowIndicator, if set, follows the scrolling and every page switch.
 */
public class ViewFlow extends AdapterView<Adapter> {
	/** Fling speed, in pixels per second, that turns a page whatever the drag distance. */
	private static final int SNAP_VELOCITY = 1000;
	private static final int TOUCH_STATE_REST = 0;
	private static final int TOUCH_STATE_SCROLLING = 1;

	private Adapter mAdapter;
	/** Loaded page views by adapter position; page p is laid out at x = p * width. */
	private final SparseArray<View> mLoadedViews = new SparseArray<View>();
	/** Views dropped from the buffer, handed back to the adapter as convert views. */
	private final LinkedList<View> mRecycledViews = new LinkedList<View>();
	private int mCurrentPosition;
	/** Page the scroller is heading to, or -1. */
	private int mNextPosition = -1;
	private int mSideBuffer;

	private final Scroller mScroller;
	private VelocityTracker mVelocityTracker;
	private int mTouchState = TOUCH_STATE_REST;
	private float mLastMotionX;
	private boolean mTouching;
	private final int mTouchSlop;
	private final int mMaximumVelocity;

	private FlowIndicator mIndicator;

	private long mTimeSpan = 3000;
	private boolean mAutoFlow;
	private final Handler mHandler = new Handler();
	private final Runnable mFlowRunnable = new Runnable() {
		@Override
		public void run() {
			// A page held by the finger is not moved; the timer just waits for the next span.
			if (!mTouching && mAdapter != null && mAdapter.getCount() > 1) {
				int next = mCurrentPosition + 1;
				if (next >= mAdapter.getCount()) {
					setSelection(0);
				} else {
					snapToScreen(next);
				}
			}
			mHandler.postDelayed(this, mTimeSpan);
		}
	};

	private final DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			reloadViews();
		}

		@Override
		public void onInvalidated() {
			reloadViews();
		}
	};

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
		mSideBuffer = a.getInt(R.styleable.ViewFlow_sidebuffer, 2);
		a.recycle();
		mScroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		mTouchSlop = configuration.getScaledTouchSlop();
		mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	@Override
	public Adapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		setAdapter(adapter, 0);
	}

	/**
	 * Shows the adapter's views, starting at initialPosition.
	 */
	public void setAdapter(Adapter adapter, int initialPosition) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
		}
		unloadAll();
		mRecycledViews.clear();
		setSelection(initialPosition);
	}

	/**
	 * Sets the indicator that follows this flow.
	 */
	public void setFlowIndicator(FlowIndicator flowIndicator) {
		mIndicator = flowIndicator;
		mIndicator.setViewFlow(this);
		notifySwitched();
	}

	/**
	 * Sets the time, in milliseconds, between two automatic page turns.
	 */
	public void setTimeSpan(long timeSpan) {
		mTimeSpan = timeSpan;
	}

	/**
	 * Sets how many pages on each side of the current one are kept loaded.
	 */
	public void setmSideBuffer(int sideBuffer) {
		mSideBuffer = sideBuffer;
		if (mAdapter != null) {
			loadViews();
		}
	}

	/**
	 * Turns the page automatically every time span, from now on and while attached.
	 */
	public void startAutoFlowTimer() {
		mAutoFlow = true;
		mHandler.removeCallbacks(mFlowRunnable);
		mHandler.postDelayed(mFlowRunnable, mTimeSpan);
	}

	@Override
	public View getSelectedView() {
		return mLoadedViews.get(mCurrentPosition);
	}

	/**
	 * Shows the page at position at once, without scrolling to it.
	 */
	@Override
	public void setSelection(int position) {
		mNextPosition = -1;
		mScroller.forceFinished(true);
		if (mAdapter == null) {
			return;
		}
		int count = mAdapter.getCount();
		mCurrentPosition = Math.max(0, Math.min(position, count - 1));
		loadViews();
		scrollTo(mCurrentPosition * getWidth(), 0);
		notifySwitched();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int maxHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height);
			child.measure(childWidthSpec, childHeightSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
				: resolveSize(maxHeight, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < mLoadedViews.size(); i++) {
			View child = mLoadedViews.valueAt(i);
			int left = mLoadedViews.keyAt(i) * width;
			child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
		}
		// Keeps the current page in place, e.g. after a size change, unless a scroll is under way.
		if (mScroller.isFinished() && mTouchState == TOUCH_STATE_REST) {
			scrollTo(mCurrentPosition * width, 0);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			mTouching = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			mTouching = false;
			if (mAutoFlow) {
				// The next automatic turn comes one full span after the finger is lifted.
				startAutoFlowTimer();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			// A touch during a page scroll catches the page where it is.
			if (!mScroller.isFinished()) {
				mScroller.forceFinished(true);
				mNextPosition = -1;
				mTouchState = TOUCH_STATE_SCROLLING;
			} else {
				mTouchState = TOUCH_STATE_REST;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mTouchState == TOUCH_STATE_REST && Math.abs(x - mLastMotionX) > mTouchSlop) {
				startDrag(x);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTouchState = TOUCH_STATE_REST;
			break;
		}
		return mTouchState != TOUCH_STATE_REST;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mAdapter == null || mAdapter.getCount() == 0) {
			return false;
		}
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(ev);
		float x = ev.getX();
		int width = getWidth();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (!mScroller.isFinished()) {
				mScroller.forceFinished(true);
				mNextPosition = -1;
			}
			mLastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mTouchState == TOUCH_STATE_REST && Math.abs(x - mLastMotionX) > mTouchSlop) {
				startDrag(x);
			}
			if (mTouchState == TOUCH_STATE_SCROLLING) {
				int maxX = (mAdapter.getCount() - 1) * width;
				int newX = getScrollX() + (int) (mLastMotionX - x);
				mLastMotionX = x;
				scrollTo(Math.max(0, Math.min(newX, maxX)), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mTouchState == TOUCH_STATE_SCROLLING && width > 0) {
				mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
				float velocityX = mVelocityTracker.getXVelocity();
				float page = getScrollX() / (float) width;
				int target;
				if (velocityX > SNAP_VELOCITY) {
					target = (int) Math.floor(page);
				} else if (velocityX < -SNAP_VELOCITY) {
					target = (int) Math.ceil(page);
				} else {
					target = Math.round(page);
				}
				snapToScreen(target);
			}
			endDrag();
			break;
		case MotionEvent.ACTION_CANCEL:
			if (mTouchState == TOUCH_STATE_SCROLLING && width > 0) {
				snapToScreen(Math.round(getScrollX() / (float) width));
			}
			endDrag();
			break;
		}
		return true;
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		} else if (mNextPosition != -1) {
			mCurrentPosition = mNextPosition;
			mNextPosition = -1;
			loadViews();
			notifySwitched();
		}
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (mIndicator != null) {
			mIndicator.onScrolled(h, v, oldh, oldv);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mAutoFlow) {
			startAutoFlowTimer();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mHandler.removeCallbacks(mFlowRunnable);
	}

	private void startDrag(float x) {
		mTouchState = TOUCH_STATE_SCROLLING;
		mLastMotionX = x;
		// Keeps an enclosing pager or list from taking over the drag.
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	private void endDrag() {
		mTouchState = TOUCH_STATE_REST;
		if (mVelocityTracker != null) {
			mVelocityTracker.recycle();
			mVelocityTracker = null;
		}
	}

	/**
	 * Scrolls to the page at whichScreen; the switch is reported when the scroll ends.
	 */
	private void snapToScreen(int whichScreen) {
		int width = getWidth();
		mNextPosition = Math.max(0, Math.min(whichScreen, mAdapter.getCount() - 1));
		int delta = mNextPosition * width - getScrollX();
		int duration = width > 0 ? Math.abs(delta) * 400 / width + 100 : 0;
		mScroller.startScroll(getScrollX(), 0, delta, 0, duration);
		invalidate();
	}

	/**
	 * Loads the pages within mSideBuffer of the current one and drops the others.
	 */
	private void loadViews() {
		int first = Math.max(0, mCurrentPosition - mSideBuffer);
		int last = Math.min(mAdapter.getCount() - 1, mCurrentPosition + mSideBuffer);
		for (int i = mLoadedViews.size() - 1; i >= 0; i--) {
			int position = mLoadedViews.keyAt(i);
			if (position < first || position > last) {
				View view = mLoadedViews.valueAt(i);
				removeViewInLayout(view);
				mRecycledViews.add(view);
				mLoadedViews.removeAt(i);
			}
		}
		for (int position = first; position <= last; position++) {
			if (mLoadedViews.get(position) == null) {
				View child = mAdapter.getView(position, mRecycledViews.poll(), this);
				ViewGroup.LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
				mLoadedViews.put(position, child);
			}
		}
		requestLayout();
		invalidate();
	}

	private void unloadAll() {
		for (int i = 0; i < mLoadedViews.size(); i++) {
			mRecycledViews.add(mLoadedViews.valueAt(i));
		}
		mLoadedViews.clear();
		removeAllViewsInLayout();
	}

	/**
	 * Rebuilds the pages after the adapter's data changed, keeping the current page if it still
	 * exists.
	 */
	private void reloadViews() {
		unloadAll();
		setSelection(mCurrentPosition);
	}

	private void notifySwitched() {
		if (mIndicator != null) {
			mIndicator.onSwitched(mLoadedViews.get(mCurrentPosition), mCurrentPosition);
		}
	}
}
