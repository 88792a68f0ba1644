/*
 * An ArrayAdapter over HistoryDTO records that shows each record's the_aac003 value in one text
 * view per row. getView reuses a recycled row when one is given and reads its
 * PayBillAdapterViewHolder from the tag. Otherwise it inflates layoutId and stores a new holder
 * there.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.dao.HistoryDTO;

import java.util.List;

public class PayBillAdapter extends ArrayAdapter<HistoryDTO> {

    private Context context;
    private int layoutId;

    public PayBillAdapter(Context context, int layoutId, List<HistoryDTO> objects) {
        super(context, layoutId, objects);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryDTO item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);

        PayBillAdapterViewHolder holder = null;
        // A recycled view must come from this adapter so that its tag is a
        // PayBillAdapterViewHolder.
        if (convertView != null) {
            holder = (PayBillAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new PayBillAdapterViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.the_aac003.setText(item.getThe_aac003());
        return convertView;
    }

}
