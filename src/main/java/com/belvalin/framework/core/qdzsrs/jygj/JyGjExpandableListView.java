/*
 * A plain ExpandableListView subclass: onMeasure only defers to the parent, and the single
 * two-argument constructor lets it be inflated from XML layouts.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class JyGjExpandableListView extends ExpandableListView {
	
	 public JyGjExpandableListView(Context context, AttributeSet attrs){
	        super(context, attrs);
	    }

	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    }
}
