/*
 * List adapter that shows PayResultBean rows with a 票据号 label, a name, aae003 and an amount, and
 * copies a static position-to-Boolean selection map into each row's check box. The constructor
 * replaces the shared map with one that holds false for every index. getView reads that map, and
 * setSelectionMap, or writes made through getSelectionMap, change it. The row background is
 * transparent in every case.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.model.PayResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaySalerAdapter extends BaseAdapter {
    private Context context;
    private int layoutId;
    public List<PayResultBean> items = new ArrayList<>();
    /**
     * Static, so all instances share one map, and building a new adapter discards any selection
     * made through an earlier one.
     */
    private static HashMap<Integer, Boolean> selectionMap;
    private ArrayList<Boolean> checkedStates=new ArrayList<Boolean>();
    // 构造方法
    public PaySalerAdapter(Context context, int layoutId, List<PayResultBean> list, TextView jinetxt) {
        this.layoutId = layoutId;
        this.context = context;
        this.items = list;
        selectionMap=new HashMap<Integer,Boolean>();
        // 将所有复选框初始化状态都设置为false(未被选中)
        for(int i=0 ; i<items.size() ; i++){

            selectionMap.put(i, false);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PayResultBean bean = items.get(position);

        PaySalerAdapterViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (convertView != null) {
            viewHolder = (PaySalerAdapterViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutId, parent, false);
            viewHolder = new PaySalerAdapterViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // A null caz219 shows only the label; otherwise the value is appended after it.
        viewHolder.tecaz219.setText(bean.getCaz219() == null ? "票据号：" : "票据号:" + bean.getCaz219());

        viewHolder.temc.setText(bean.getAae001() == null ? "" :bean.getAab004());


        viewHolder.tetime.setText(bean.getAae003()==null ?"":bean.getAae003());


        // parseDouble reformats aaa041, so "30" shows as "30.0元"; a non-numeric value throws
        // NumberFormatException.
        viewHolder.tenu.setText(bean.getAaa041() == null ? "" : Double.parseDouble(bean.getAaa041()) + "元");
        if (getSelectionMap().size() != 0) {


            // Only the check box depends on the selection, and it is set on every bind because a
            // recycled row would otherwise keep the check state of the item it showed before.
            if (getSelectionMap().get(position)) {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                viewHolder.checkcaz.setChecked(true);
            } else {
                convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                viewHolder.checkcaz.setChecked(false);
            }
        } else {
            viewHolder.checkcaz.setChecked(false);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        return convertView;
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


    /**
     * Replaces the map that every instance reads; the new map needs an entry for each displayed
     * position, since getView unboxes the value.
     */
    public static void setSelectionMap(HashMap<Integer, Boolean> selectionMap) {
        PaySalerAdapter.selectionMap = selectionMap;
    }

    public static HashMap<Integer, Boolean> getSelectionMap() {
        return selectionMap;
    }
}
