/*
 * Shows SpinnerBean items as rows displaying each item's value. getView inflates the constructor's
 * layout only when no recycled row is given and keeps a view holder in the row's tag. Reused rows
 * get their holder back from that tag, so the TextView is found once per row.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class FindJobWaiyuAdapter extends ArrayAdapter{
    private int layoutResId;
    private Context context;
    public FindJobWaiyuAdapter(Context context, int resource, List<SpinnerBean> objects) {
        super(context, resource, objects);
        layoutResId = resource;
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass is raw, so the cast depends on the constructor's list holding only
        // SpinnerBean.
        SpinnerBean item = (SpinnerBean) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        FindJobWaiyuAdapter$ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (FindJobWaiyuAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutResId, parent, false);
            viewHolder = new FindJobWaiyuAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.item_title.setText(item.getValue());
        return convertView;
    }
}
