/*
 * Shows SpinnerBean items as rows displaying each value, reusing recycled rows through a holder
 * kept in the view tag. The only constructor is protected and passes the superclass a null context
 * and resource 0. getView inflates layoutResId with an inflater built from the context field.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

public class ForeignSpinnerAdapter extends ArrayAdapter{
    private int layoutResId;
    private Context context;

    protected ForeignSpinnerAdapter() {
        super((Context)null, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass is raw, so this cast depends on the adapter holding only SpinnerBean
        // items.
        SpinnerBean item = (SpinnerBean) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        ForeignSpinnerAdapter$ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ForeignSpinnerAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutResId, parent, false);
            viewHolder = new ForeignSpinnerAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.sbcard_item_title.setText(item.getValue());
        return convertView;
    }
}
