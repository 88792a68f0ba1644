/*
 * Spinner adapter over a list of SpinnerBean that shows each entry's value in the rylbname text of
 * a row inflated from layoutId. The ArrayAdapter base holds the list and serves getItem. getView
 * reuses a passed-in row and the view holder stored in its tag, and it creates both only when no
 * row is supplied.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class PayRylbSpinnerAdapter extends ArrayAdapter {

    private Context context;
    private int layoutId;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The raw ArrayAdapter type returns Object, so this cast expects every element of the list
        // to be a SpinnerBean.
        SpinnerBean bean = (SpinnerBean) getItem(position);

        PayRylbSpinnerAdapterViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView != null) {
            viewHolder = (PayRylbSpinnerAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            viewHolder = new PayRylbSpinnerAdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.rylbname.setText(bean.getValue());
        return convertView;
    }

    public PayRylbSpinnerAdapter(Context context, int layoutId, List<SpinnerBean> objects) {
        super(context, layoutId, objects);
        this.context = context;
        this.layoutId = layoutId;
    }
}
