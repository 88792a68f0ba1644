/*
 * Shows a list of SalarySpinnerBean items as rows, each displaying the item's value. getView
 * inflates the layout passed to the constructor only when no recycled row is given. It stores a
 * view holder in that row's tag. On reuse it reads the holder back from the tag, so the child view
 * is looked up once per row rather than on every call.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SalarySpinnerBean;

import java.util.List;

public class FindJobSalaryAdapter extends ArrayAdapter{
    private int layoutResId;
    private Context context;
    public FindJobSalaryAdapter(Context context, int resource, List<SalarySpinnerBean> objects) {
        super(context, resource, objects);
        layoutResId = resource;
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass is raw, so getItem returns Object and this cast depends on the list
        // holding only SalarySpinnerBean.
        SalarySpinnerBean item = (SalarySpinnerBean) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        FindJobSalaryAdapter$ViewHolder viewHolder = null;
        if (convertView != null) {
            // Recycled rows were built by this method, so their tag is the holder set in the else
            // branch below.
            viewHolder = (FindJobSalaryAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutResId, parent, false);
            viewHolder = new FindJobSalaryAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.sbcard_item_title.setText(item.getValue());
        return convertView;
    }
}
