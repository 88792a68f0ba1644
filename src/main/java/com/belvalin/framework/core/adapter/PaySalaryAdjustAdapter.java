/*
 * List adapter that shows PayResultDTO rows with cae458, a year line and an amount, and highlights
 * rows marked true in a static selection map. The map is shared by every instance through
 * getSelectionMap, and each constructor replaces it with an empty one. Other code fills the map;
 * getView only reads it to pick the row background.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.framework.core.qdzsrs.model.PayResultDTO;

import java.util.HashMap;
import java.util.List;

public class PaySalaryAdjustAdapter extends BaseAdapter {

    private Context context;
    private int layoutId;

    /**
     * Static, so one position-keyed map serves all instances, and the adapter constructed last
     * decides which map that is.
     */
    private static HashMap<Integer, Boolean> selectionMap;

    public List<PayResultDTO> items;

    public PaySalaryAdjustAdapter(Context context, int layoutId, List<PayResultDTO> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = list;
        selectionMap = new HashMap<Integer, Boolean>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayResultDTO bean = items.get(position);

        PaySalaryAdjustAdapterViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView != null) {
            viewHolder = (PaySalaryAdjustAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            viewHolder = new PaySalaryAdjustAdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.xianzhong.setText(bean.getCae458() == null ? "" : bean.getCae458());

        // aae003 must parse as an int: a null or non-numeric value throws NumberFormatException,
        // and "7" displays as 费用所属年度: 8.
        viewHolder.item_date.setText("费用所属年度: " + (Integer.parseInt(bean.getAae003()) + 1));

        // parseDouble reformats the amount, so "12" shows as "12.0元"; a null money leaves the
        // field empty.
        viewHolder.jine.setText(bean.getMoney() == null ? "" : Double.parseDouble(bean.getMoney()) + "元");
        Log.e("kanak", getSelectionMap().size()+"");

        // An empty map means no selection has been recorded yet, so every row stays transparent.
        if (getSelectionMap().size() != 0) {
            Log.e("kanak", getSelectionMap().size()+"");
            Log.e("kanak1",  getSelectionMap().get(0)+"");
            Log.e("kanak2", position+"");
            // Once the map is non-empty it needs an entry for this position, because the Boolean
            // is unboxed directly.
            if (getSelectionMap().get(position)) {
                // Both branches set the background so that a recycled row drops the highlight of
                // the item it showed before.
                convertView.setBackgroundColor(context.getResources().getColor(R.color.app_bg));
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        } else {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }


        return convertView;
    }


    public static HashMap<Integer, Boolean> getSelectionMap() {
        return selectionMap;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
