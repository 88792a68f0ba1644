package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.PushMessage;

import java.util.List;

/**
 * Rows of the push messages fetched from the server: title, time and text. A message whose
 * json_obj is "1" has been read: its title is grey and its icon shows it read.
 */
public class PushNotificationAdapter extends BaseAdapter {
	private Context context;
	private List<PushMessage> messages;

	public PushNotificationAdapter(Context context, List<PushMessage> messages) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	/**
	 * The id is the position in the list, which callers use to find the message.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PushMessage message = messages.get(position);
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.push_message_item, parent, false);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.push_icon);
			holder.title = (TextView) convertView.findViewById(R.id.push_title);
			holder.createTime = (TextView) convertView.findViewById(R.id.push_create_time);
			holder.description = (TextView) convertView.findViewById(R.id.push_description);
			convertView.setTag(holder);
		}
		holder.title.setText(message.getTitle());
		holder.createTime.setText(message.getCreatetime());
		holder.description.setText(message.getDescription());
		if ("1".equals(message.getJson_obj())) {
			holder.title.setTextColor(0xff808080);
			holder.icon.setImageResource(R.drawable.notification_isread);
		} else {
			holder.title.setTextColor(0xff000000);
			holder.icon.setImageResource(R.drawable.notification_unread);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView icon;
		TextView title;
		TextView createTime;
		TextView description;
	}
}
