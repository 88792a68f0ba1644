/*
 * Shows ArabitrationBean rows, each with an edit field filled from the bean's getAac011 value and
 * a textdwxz view that opens Arabitration_Chose_Activity for a result. getView reuses row views
 * through a holder kept in the view's tag, and the adapter itself is the click listener for every
 * row. The Context given at construction must be an Activity, because the click handler casts it
 * to start the chooser.
 */
package com.belvalin.framework.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.ui.Arabitration_Chose_Activity;

import java.util.List;

public class AribirationAdapter extends ArrayAdapter implements OnClickListener {

	private int layoutResId;
	private Context context;
	private List<ArabitrationBean> items;

	protected AribirationAdapter() {
		super(null, 0);
	}

	/**
	 * The same list is handed to ArrayAdapter and kept in items, and getCount, getItem and getView
	 * all read items.
	 */
	public AribirationAdapter(Context context, int layoutResId, List<ArabitrationBean> items) {
		super(context, layoutResId, items);
		this.context = context;
		this.layoutResId = layoutResId;
		this.items = items;
	}

	@Override
	public Object getItem(int position) {
		return getBeanAt(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public ArabitrationBean getBeanAt(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		AribirationAdapter$ViewHolder viewHolder;
		ArabitrationBean item = items.get(position);
		LayoutInflater li = LayoutInflater.from(context);
		// A recycled row already carries the holder set in its tag when it was first inflated
		// below, so no view lookups are repeated.
		if (view != null) {
			viewHolder = (AribirationAdapter$ViewHolder) view.getTag();
		} else {
			view = li.inflate(layoutResId, viewGroup, false);
			viewHolder = new AribirationAdapter$ViewHolder(view);
			view.setTag(viewHolder);
		}
		viewHolder.textdwmc.setText(item.getAac011());
		viewHolder.textdwxz.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.textdwxz:
			Intent intent = new Intent(context,
					Arabitration_Chose_Activity.class);
			Bundle bundle = new Bundle();
			bundle.putString("flag", "1");
			intent.putExtras(bundle);
			Activity activty = (Activity) context;
			// The result comes back to that Activity's onActivityResult with request code 0.
			activty.startActivityForResult(intent, 0);
			break;
		default:
			break;
		}

	}


}
