/*
 * A ListView that measures itself to its full content height, so every row is laid out rather than
 * scrolled internally.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class JyGjListView extends ListView {

	public JyGjListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以极大的高度上限测量，使所有条目都完整展开
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
