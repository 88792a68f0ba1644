package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;

import java.util.List;

public class NotificationAdapter extends BaseAdapter implements SectionIndexer {
	private Context context;
	private List<PushMessageDTO> messages;

	public int getCount() {
		return messages.size();
	}

	public Object getItem(int position) {
		return messages.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NotificationAdapterViewHolder holder = null;
		PushMessageDTO message = messages.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.notification_list_item, null);
			holder = new NotificationAdapterViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NotificationAdapterViewHolder) convertView.getTag();
		}
		// The date header shows only on the first row with that date. Same-date messages must
		// therefore be adjacent, and every row rescans the list from the start.
		if (position == findPositionByDate(messages.get(position).getDate())) {
			holder.tv_date.setText(messages.get(position).getDate());
			holder.tv_ll_date.setVisibility(View.VISIBLE);
		}else{
			holder.tv_ll_date.setVisibility(View.GONE);
		}
		// getIsread must not be null. "1" greys the title and shows the read icon; any other value
		// shows black and unread.
		if (messages.get(position).getIsread().equals("1")) {
			holder.tv_notification_title.setTextColor(0xff808080);
			holder.img_isRead.setImageResource(R.drawable.notification_isread);
		} else {
			holder.tv_notification_title.setTextColor(0xff000000);
			holder.img_isRead.setImageResource(R.drawable.notification_unread);
		}
		holder.tv_notification_title.setText(messages.get(position).getTitle());
		return convertView;
	}

	/**
	 * Reports no sections, and every position maps to section 0.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	/**
	 * Returns the first index whose date equals date, or -1. Every message needs a non-null date.
	 */
	private int findPositionByDate(String date) {
		for (int i = 0; i < getCount(); i++) {
			PushMessageDTO message = messages.get(i);
			if(message.getDate().equals(date)){
				return i;
			}
		}
		return -1;
	}
}
