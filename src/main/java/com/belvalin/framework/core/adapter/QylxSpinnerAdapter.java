/*
 * Shows a list of SpinnerBean items as rows with one TextView each, set to the item's value. A new
 * row is inflated once and its holder is stored in the view's tag, so later calls with a recycled
 * row only rebind the text.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;

import java.util.List;

public class QylxSpinnerAdapter extends ArrayAdapter {

    private Context context;
    private int layoutResId;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SpinnerBean spinnerItem = (SpinnerBean) getItem(position);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        final QylxSpinnerAdapter$ViewHolder viewHolder;
        // A recycled row already carries the holder set below in its tag, so no inflation or view
        // lookup is repeated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (QylxSpinnerAdapter$ViewHolder) view.getTag();
        } else {
            // Passing parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent here.
            view = inflater.inflate(layoutResId, parent, false);
            viewHolder = new QylxSpinnerAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        }

        viewHolder.sbcard_item_title.setText(spinnerItem.getValue());


        return view;
    }

    public QylxSpinnerAdapter(Context context, int layoutResId, List<SpinnerBean> objects) {
        super(context, layoutResId, objects);
        this.context = context;
        this.layoutResId = layoutResId;
    }
}
