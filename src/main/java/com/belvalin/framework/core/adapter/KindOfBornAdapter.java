/*
 * Lists entries decoded into Gson LinkedTreeMaps, showing for each one a name, a type, a formatted
 * start and end date, and the list of groups it applies to. Rows are inflated once and recycled
 * through a holder in the view tag. getView reads fixed keys from the map at the given position
 * and formats them into Chinese labels.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.internal.LinkedTreeMap;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

public class KindOfBornAdapter extends ArrayAdapter {
	List<LinkedTreeMap<String, String>> items;
	private Context context;
	private int layoutResource;

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {

		ViewHolder holder;
		// The map is used with a raw type, so each value is cast to String when read.
		LinkedTreeMap data = items.get(position);
		if (convertView == null) {
			LayoutInflater layoutInflator = LayoutInflater.from(context);
			convertView = layoutInflator.inflate(layoutResource, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.name.setText((String)data.get("aka121"));
		holder.name.setSelected(true);
		holder.type.setText((String)data.get("cke146"));
		// aae030 is sliced as yyyyMMdd, so 20150301 becomes 2015年03月01日; an empty value leaves the
		// date blank, and a non-empty value shorter than eight characters throws
		// StringIndexOutOfBoundsException.
		holder.startdate.setText("启用日期:"+ (StringUtils.isEmpty((String)data.get("aae030"))?"":((String)data.get("aae030")).substring(0,4)+"年"+((String)data.get("aae030")).substring(4,6)+"月"+((String)data.get("aae030")).substring(6,8)+"日") );
		// Uses the same slicing for aae031, but an empty value falls back to 2999年12月31日.
		holder.enddate.setText("停用日期:"+ (!StringUtils.isEmpty((String)data.get("aae031"))?((String)data.get("aae031")).substring(0,4)+"年"+((String)data.get("aae031")).substring(4,6)+"月"+((String)data.get("aae031")).substring(6,8)+"日":"2999年12月31日") );
		// Pipes become commas and the last two characters are dropped, so A|B|| turns into A,B,,
		// and then A,B; the value must be non-null and at least two characters long.
		holder.suit.setText("适用人群:"+ ((String) data.get("suit")).replace("|", ",").substring(0,((String) data.get("suit")).length()-2) );

		return convertView;
	}

	/**
	 * The list is shared with ArrayAdapter for counting and is also kept here for getView.
	 */
	public KindOfBornAdapter(Context context, int layoutResource, List<LinkedTreeMap<String, String>> items) {
		super(context, layoutResource, items);
		this.context = context;
		this.layoutResource = layoutResource;
		this.items = items;
	}

	class ViewHolder {

		@InjectView(R.id.name) TextView name;
		@InjectView(R.id.enddate) TextView enddate;
		@InjectView(R.id.startdate) TextView startdate;
		@InjectView(R.id.type) TextView type;
		@InjectView(R.id.suit) TextView suit;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);

		}
	}

}
