/*
 * Renders Menu4SocialSecurityCardDTO entries as rows with an icon and a title. A new row is
 * inflated from layoutResId and tagged with a holder; a recycled row reuses that holder and only
 * receives new data.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO;

import java.util.List;

public class SbcardAdapter extends ArrayAdapter<Menu4SocialSecurityCardDTO> {

    private Context context;
    private int layoutResId;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Menu4SocialSecurityCardDTO menu4SocialSecurityCardDTO = (Menu4SocialSecurityCardDTO) getItem(position);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        final SbcardAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            view = convertView;
            viewHolder = (SbcardAdapter$ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(layoutResId, parent, false);
            viewHolder = new SbcardAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        }

        // getMenu_sbk_item_src is used directly as a drawable resource id, with no lookup by name.
        viewHolder.sbcard_item_src.setImageResource(menu4SocialSecurityCardDTO.getMenu_sbk_item_src());
        viewHolder.sbcard_item_title.setText(menu4SocialSecurityCardDTO.getMenu_sbk_item_title());


        return view;
    }

    /**
     * Keeps the context for inflation and the layout id for new rows; the superclass stores the
     * list and getView reads it back through getItem.
     */
    public SbcardAdapter(Context context, int layoutResId, List<Menu4SocialSecurityCardDTO> objects) {
        super(context, layoutResId, objects);
        this.context = context;
        this.layoutResId = layoutResId;
    }
}
