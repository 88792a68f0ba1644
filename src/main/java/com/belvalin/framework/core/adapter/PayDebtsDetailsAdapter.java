/*
 * An ArrayAdapter over DebtsDTO records that fills each row with a date and three amounts. Rows
 * are recycled through a PayDebtsDetailsAdapterViewHolder kept in the view tag, which is created
 * only when no convertView is given.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.DebtsDTO;

import java.util.List;

public class PayDebtsDetailsAdapter extends ArrayAdapter<DebtsDTO> {

    private Context context;
    private int layoutId;

    public PayDebtsDetailsAdapter(Context context, int layoutId, List<DebtsDTO> objects) {
        super(context, layoutId, objects);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DebtsDTO item = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);

        PayDebtsDetailsAdapterViewHolder holder = null;
        if (convertView != null) {
            holder = (PayDebtsDetailsAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new PayDebtsDetailsAdapterViewHolder(convertView);
            convertView.setTag(holder);
        }

        // getAae036 must return at least 10 characters, and only the first 10 are kept. For
        // example, "2015-03-01 10:00:00" shows as "2015-03-01".
        holder.date.setText(item.getAae036().substring(0,10));
        holder.allcount.setText("\uffe5"+item.getAca112());
        holder.ylcount.setText("\uffe5"+item.getAcb204());
        holder.ybcount.setText("\uffe5"+item.getCab004());

        return convertView;
    }

}
