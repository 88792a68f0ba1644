/*
 * Shows one JzFwAdress per row of the service list, writing only its title into the row. getView
 * either reuses a recycled row together with the holder kept in its tag, or inflates the layout
 * and tags a new holder. This keeps each row view and its holder paired for as long as the row is
 * recycled.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import java.util.List;

class FindJzServiceActivity$MyAdapter extends ArrayAdapter<JzFwAdress> {
    private Context context;
    private FindJzServiceActivity FindJzServiceActivity;
    private int layoutResource;
    private List<JzFwAdress> items;

    public FindJzServiceActivity$MyAdapter(FindJzServiceActivity FindJzServiceActivity, Context context, int layoutResource, List items) {
        super( context, layoutResource, items);
        this.FindJzServiceActivity =  FindJzServiceActivity;
        this.layoutResource =  layoutResource;
        this.context =  context;
        this.items =  items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        FindJzServiceActivity$MyAdapter$ViewHolder holder;
        // Reads from the list the activity passed in, the same instance loadServiceList clears and
        // refills, so positions here match the activity's adressList.
        JzFwAdress adress = (JzFwAdress) this.items.get(position);
        LayoutInflater inflater = LayoutInflater.from( this.context);
        if (convertView != null) {
            view = convertView;
            holder = (FindJzServiceActivity$MyAdapter$ViewHolder) view.getTag();
        } else {
            view = inflater.inflate( this.layoutResource, parent, false);
            holder = new FindJzServiceActivity$MyAdapter$ViewHolder( this, view);
            view.setTag( holder);
        }
        holder.item_title.setText( adress.getTitle());
        return view;
    }
}
