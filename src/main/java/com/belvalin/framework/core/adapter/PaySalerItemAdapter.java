/*
 * List adapter that shows PayResultBean rows with cae458, a 单位名称 line, aae003 and an amount, and
 * highlights the rows that a static selection map marks true. The constructor replaces the shared
 * map with one holding false for every index, so each position has an entry from the start. Other
 * code flips the entries through getSelectionMap, and getView reads them to choose between the
 * app_bg and transparent backgrounds.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.framework.core.qdzsrs.model.PayResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaySalerItemAdapter extends BaseAdapter {

    private Context context;
    private int layoutId;

    /**
     * Static, so a newly constructed adapter resets the selection seen by every instance.
     */
    private static HashMap<Integer, Boolean> selectionMap;

    public List<PayResultBean> items = new ArrayList<>();

    public PaySalerItemAdapter(Context context, int layoutId, List<PayResultBean> list) {
        this.layoutId = layoutId;
        this.context = context;
        this.items = list;

        selectionMap = new HashMap<>();
        // Seeding false for each index lets getView unbox get(position) without a missing key, for
        // example indexes 0 to 2 for a three-item list.
        for (int i = 0; i < list.size(); i++) {
            getSelectionMap().put(i, false);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PayResultBean bean = items.get(position);

        PaySalerItemAdapterViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView != null) {
            viewHolder = (PaySalerItemAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            viewHolder = new PaySalerItemAdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder.paysa_jfxz.setText(bean.getCae458() == null ? "" : bean.getCae458());
        // When aae001 is null, only the label 单位名称： is shown.
        viewHolder.paysa_dwmc.setText(bean.getAae001() == null ? "单位名称：" : "单位名称：" + bean.getAab004());
        viewHolder.paysa_dyyf.setText(bean.getAae003() == null ? "" : bean.getAae003());
        // parseDouble reformats aaa041, so "5" shows as "5.0元"; a null value leaves the field
        // empty.
        viewHolder.paysa_jfje.setText(bean.getAaa041() == null ? "" : Double.parseDouble(bean.getAaa041()) + "元");

        if (getSelectionMap().size() != 0) {
            // Both branches set the background so that a recycled row drops the highlight of the
            // item it showed before.
            if (getSelectionMap().get(position)) {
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
