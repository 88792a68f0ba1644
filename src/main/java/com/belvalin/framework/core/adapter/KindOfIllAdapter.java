/*
 * An ArrayAdapter that shows each Gson LinkedTreeMap in items as a row. Each row has a name from
 * aka121, a type from cke146, start and end dates from aae030 and aae031, and the suit value as a
 * comma list. Rows are recycled through a KindOfIllAdapterViewHolder kept in the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.gson.internal.LinkedTreeMap;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

/** 
* @类说明:病种 
*/
public class KindOfIllAdapter extends ArrayAdapter {
	private Context context;// 上下文
	private int layoutId;
	/**
	 * This is the same list passed to the superclass, held untyped so getView can cast each
	 * element to a string map. An element of any other type fails that cast.
	 */
	List<LinkedTreeMap<String, String>> items;
	
	public KindOfIllAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final LinkedTreeMap<String, String> item = (LinkedTreeMap<String, String>) items.get(position);
		// reuse views
		KindOfIllAdapterViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			viewHolder = new KindOfIllAdapterViewHolder(this,convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (KindOfIllAdapterViewHolder) convertView.getTag();
		}
		viewHolder.name.setText(item.get("aka121"));
		viewHolder.name.setSelected(true);
		viewHolder.type.setText(item.get("cke146"));
		// A non-empty aae030 needs at least 8 characters. For example, "20150301" is split into
		// 2015, 03 and 01 with unit characters between them. Otherwise only the label is shown.
		viewHolder.startdate.setText("启用日期:"+(StringUtils.isNotEmpty(item.get("aae030")) ? item.get("aae030").substring(0, 4)+"年"+item.get("aae030").substring(4, 6)+"月"+item.get("aae030").substring(6, 8)+"日" : ""));
		// Uses the same slicing for aae031, but an empty end date shows a fixed far-future date
		// instead of nothing.
		viewHolder.enddate.setText("停用日期:"+(StringUtils.isNotEmpty(item.get("aae031")) ? item.get("aae031").substring(0, 4)+"年"+item.get("aae031").substring(4, 6)+"月"+item.get("aae031").substring(6, 8)+"日" : "2999年12月31日"));
		// suit must be present. Pipes turn into commas and the last two characters are dropped, so
		// "x|y||" becomes "x,y".
		viewHolder.suit.setText("适用人群:"+item.get("suit").replace("|", ",").substring(0,item.get("suit").length()-2));
		return convertView;
	}
	
}
