/*
 * Lists CodeType entries, each row showing getAaa103 in a single title view. A row is inflated
 * once, given a holder in its tag, and only rebound with new text when it is reused.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.CodeType;

import java.util.List;

public class SbcApplyAdapter extends ArrayAdapter {

    private Context context;
    private int layoutResId;
    /**
     * This is the same list passed to the superclass; getView indexes it directly, so position
     * must be within its size.
     */
    private List<CodeType> codeTypes;

    public SbcApplyAdapter(Context context, int layoutResId, List<CodeType> objects) {
        super(context, layoutResId, objects);
        this.layoutResId = layoutResId;
        this.context = context;
        this.codeTypes = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CodeType codeType = codeTypes.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        final SbcApplyAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            view = convertView;
            viewHolder = (SbcApplyAdapter$ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(layoutResId, parent, false);
            // The holder keeps a reference to this adapter together with its bound view.
            viewHolder = new SbcApplyAdapter$ViewHolder(this, view);
            view.setTag(viewHolder);
        }

        viewHolder.item_title.setText(codeType.getAaa103());

        return view;
    }
}
