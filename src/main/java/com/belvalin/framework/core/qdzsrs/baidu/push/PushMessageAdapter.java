package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.dao.PushMessageDTO;
import com.belvalin.framework.core.utils.DateTools;

import java.util.List;

public class PushMessageAdapter extends ArrayAdapter<PushMessageDTO> {

    private Context context;
    private int layoutResId;


    public PushMessageAdapter(Context context, int textViewResourceId, List<PushMessageDTO> objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PushMessageDTO dto = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        PushMessageAdapter$ViewHolder holder;
        if (convertView != null) {
            holder = (PushMessageAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(layoutResId, parent, false);
            holder = new PushMessageAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.push_create_time.setText(DateTools.formatRelativeTime(dto.getCreate_time()));
        holder.push_description.setText(dto.getDescription());
        holder.push_title.setText(dto.getTitle());
        if("1".equals(dto.getIsread())){
            holder.push_create_time.setTextColor(context.getResources().getColor(R.color.bar_grey));
            holder.push_description.setTextColor(context.getResources().getColor(R.color.bar_grey));
            holder.push_title.setTextColor(context.getResources().getColor(R.color.bar_grey));
        }else{
            holder.push_message_lay_id.setBackgroundColor(context.getResources().getColor(R.color.lightblue));
        }
        return convertView;
    }

}
