package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;

import java.util.List;

/**
 * The menu editor's grid of home screen entries (MoreActivity's DragGrid). While an entry flies
 * in, the last cell is hidden (setShowLastItem(false)); while one flies out, its cell is hidden
 * until removeItem takes it out of the list.
 */
public class DragAdapter extends BaseAdapter {
	private Context context;
	private List<MenuItem> items;
	/** When false, the last cell is hidden. */
	private boolean showLastItem = true;
	/** The cell being moved out, -1 for none. */
	private int removePosition = -1;

	public DragAdapter(Context context, List<MenuItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getMenuItem(position);
	}

	public MenuItem getMenuItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(R.layout.main_more_item, parent, false);
		MenuItem item = items.get(position);
		((TextView) view.findViewById(R.id.more_title)).setText(item.getName());
		((ImageView) view.findViewById(R.id.more_icon)).setImageResource(context.getResources()
				.getIdentifier(item.getSrc_img(), "drawable", context.getPackageName()));
		if ((!showLastItem && position == items.size() - 1) || position == removePosition) {
			view.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	public List<MenuItem> getItems() {
		return items;
	}

	public void addItem(MenuItem item) {
		items.add(item);
		notifyDataSetChanged();
	}

	public void setShowLastItem(boolean showLastItem) {
		this.showLastItem = showLastItem;
	}

	/**
	 * Hides the cell at position until removeItem.
	 */
	public void setRemovePosition(int position) {
		removePosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Takes the entry at the remove position out of the grid.
	 */
	public void removeItem() {
		items.remove(removePosition);
		removePosition = -1;
		notifyDataSetChanged();
	}
}
