/*
 * Supplies grid rows for a list of PopupDict entries, showing each entry's aaa103 text in one
 * TextView. getView inflates the row layout given to the constructor only when no recycled view
 * arrives. It keeps a ButterKnife-bound ViewHolder in the row's tag and reuses it for later
 * positions.
 */
package com.belvalin.framework.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

public class PoupWindowAdapter extends ArrayAdapter<PopupDict> {
    private int resourceid;
    private Context context;

    public PoupWindowAdapter(Context context, int textViewResourceId, List<PopupDict> objects) {
        super(context, textViewResourceId, objects);
        resourceid=textViewResourceId;
        this.context=context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupDict popupDict=getItem(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder holder;

        // A recycled row already carries its holder in the tag, so the view lookup is skipped.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the AdapterView adds the row to the parent itself.
            convertView = inflater.inflate(resourceid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.item_title.setText(popupDict.getAaa103());

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.item_title)
        TextView item_title;
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }


    }
}
