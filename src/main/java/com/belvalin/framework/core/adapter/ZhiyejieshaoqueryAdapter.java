/*
 * Supplies list rows for Hba1DTO records. getView inflates item_zhiye_jieshao_query only for a new
 * row, caches a ViewHolder in the view's tag, and reuses that holder when a row is recycled. Each
 * call then writes seven getter values into the holder's TextViews.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;

import java.util.List;

public class ZhiyejieshaoqueryAdapter extends ArrayAdapter<Hba1DTO> {
    private Context context;
    private int layoutId;
    private List<Hba1DTO> dtos;

    public ZhiyejieshaoqueryAdapter(Context context, int layoutId, List<Hba1DTO> dtos) {
        super(context, layoutId, dtos);
        this.context = context;
        this.layoutId = layoutId;
        this.dtos = dtos;
    }

    @Override
    public View getView(int postion, View v, ViewGroup parent) {
        // The record comes from the list given to the constructor, so later changes to that same
        // list show up here; a position outside the list throws IndexOutOfBoundsException.
        final Hba1DTO organizationDTO = dtos.get(postion);

        ZhiyejieshaoqueryAdapter$ViewHolder holder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_zhiye_jieshao_query, null);
            holder = new ZhiyejieshaoqueryAdapter$ViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (ZhiyejieshaoqueryAdapter$ViewHolder) v.getTag();
        }

        // Only the name is shown bare, and the other six values get a fixed label prefix; the view
        // names don't match the data, so address shows getBdb144 and professional shows getAae005.
        holder.name.setText(organizationDTO.getAab069());
        holder.address.setText("联系人：" + organizationDTO.getBdb144());
        holder.professional.setText("电话：" + organizationDTO.getAae005());
        holder.fuwufangshi.setText("服务方式：" + organizationDTO.getBdb101());
        holder.zuzhidaima.setText("机构类别：" + organizationDTO.getBdb104());
        holder.jigouleixing.setText("机构类型：" + organizationDTO.getBdb102());
        holder.jigouxingzhi.setText("机构性质：" + organizationDTO.getBdb103());

        return v;
    }

}
