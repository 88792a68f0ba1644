/*
 * Feeds MobileMenu entries to a StickyListHeaders list. getView draws each row's icon and title,
 * and getHeaderView draws a header with the entry's group name. getHeaderId turns the group id
 * into a number, so neighbouring rows with the same id share one sticky header. The count and the
 * items come directly from the menus list given to the constructor.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.model.MobileMenu;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SbPersonalListHeadersAdapter extends ArrayAdapter implements StickyListHeadersAdapter {

	private LayoutInflater inflater;
	List<MobileMenu> menus;
	private int layoutResId;
	private Context context;

	public SbPersonalListHeadersAdapter(Context context, int layoutResId, List objects) {
		super(context, layoutResId, objects);
		this.inflater = LayoutInflater.from(context);
		this.layoutResId = layoutResId;
		// Every method below reads the elements as MobileMenu, so the list passed in must hold
		// only MobileMenu entries.
		this.menus = objects;
		this.context = context;
	}

	@Override
	public int getCount() {
		return menus.size();
	}

	@Override
	public Object getItem(int position) {
		return getMenu(position);
	}

	public MobileMenu getMenu(int position){
		return menus.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so an item's id changes when items before it are
		// added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final MobileMenu menu = menus.get(position);

		View view;
		final SbPersonalListHeadersAdapter$ViewHolder viewHolder;
		if (convertView != null) {
			view = convertView;
			viewHolder = (SbPersonalListHeadersAdapter$ViewHolder) view.getTag();
		} else {
			view = inflater.inflate(layoutResId, null);
			viewHolder = new SbPersonalListHeadersAdapter$ViewHolder(view);
			view.setTag(viewHolder);
		}

		// The drawable is looked up by the name from getImg_url within this app's package.
		viewHolder.sbcard_item_src.setImageResource(context.getResources().getIdentifier(menu.getImg_url(), "drawable",context.getPackageName()));
		viewHolder.sbcard_item_title.setText(menu.getName());
		// The title view also carries the name as its tag, so code holding only the view can read
		// the name back.
		viewHolder.sbcard_item_title.setTag(menu.getName());

		return view;
	}


	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		final SbPersonalListHeadersAdapter$HeaderViewHolder headerViewHolder;
		final MobileMenu  menu= menus.get(position);
		// When there is no recycled header, this inflates the header layout and caches its text
		// view in a holder stored in the tag.
		if (convertView == null) {
			headerViewHolder= new SbPersonalListHeadersAdapter$HeaderViewHolder(this);
			convertView = inflater.inflate(R.layout.header_for_null_in_listview, parent, false);
			headerViewHolder.groupNameView = (TextView) convertView.findViewById(R.id.textView1Null);
			convertView.setTag(headerViewHolder);
		} else {
			headerViewHolder = (SbPersonalListHeadersAdapter$HeaderViewHolder) convertView.getTag();
		}
		String headerText = menu.getGroupid_name();
		headerViewHolder.groupNameView.setText(headerText);

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		String groupid = menus.get(position).getGroupid();
		// Parses the group id as a decimal int, so "2" gives header id 2; a group id that is not a
		// number throws NumberFormatException.
		int tempId = Integer.valueOf(groupid);
		return tempId;
	}

}
