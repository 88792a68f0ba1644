/*
 * Adapter that turns a list of SiiBusinessDTO records into list rows. getView inflates the row
 * layout only when no recycled view is offered, stores a ViewHolder in the view's tag, and fills
 * seven text views from the record. The holder binds its fields once, in its constructor, so a
 * reused row needs no further lookups. The adapter keeps a reference to the same list it hands to
 * ArrayAdapter and reads rows from it by position.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.model.SiiBusinessDTO;

import java.util.List;

/**
 * 类描述 ：归属街道查询结果列表适配器
 */
public class GuishuJiedaoqueryAdapter extends ArrayAdapter<SiiBusinessDTO> {
    private Context context;
    private List<SiiBusinessDTO> list;
    private int resource;

    public GuishuJiedaoqueryAdapter(Context context, int resource,
                                      List<SiiBusinessDTO> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // position must lie within the list's bounds.
        SiiBusinessDTO item = list.get(position);
        GuishuJiedaoqueryAdapter.ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with a null parent means the row's root layout parameters are not resolved
            // against the ListView.
            convertView = inflater.inflate(R.layout.forminfo_dianziqianzhang_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set on it when it was first inflated, so
            // the cast holds.
            holder = (GuishuJiedaoqueryAdapter.ViewHolder) convertView.getTag();
        }


        // Only name shows the raw value; the other six get a Chinese label prefix. For example, if
        // getData06 returns "A", address shows "街道地址：A", and if it returns null, the concatenation
        // shows "街道地址：null".
        holder.name.setText(item.getData01());
        holder.address.setText("街道地址："+item.getData06());
        holder.professional.setText("街道电话："+item.getData07());
        holder.fuwufangshi.setText("所属社区："+item.getData02());
        holder.zuzhidaima.setText("社区地址："+item.getData03());
        holder.jigouleixing.setText("社区电话："+item.getData04());
        holder.jigouxingzhi.setText("所属街道："+item.getData05());




        return convertView;

    }


   /**
    * Inner holder class that caches a row's text views; the trailing comments name what each one
    * shows.
    */
   class ViewHolder {
        @InjectView(R.id.address)
        TextView address;//地址
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.fuwufangshi)
        TextView fuwufangshi;//社区名称
        @InjectView(R.id.jigouxingzhi)
        TextView jigouxingzhi;//所属街道
        @InjectView(R.id.phoneNumber)
        TextView phoneNumber;//手机
        @InjectView(R.id.professional)
        TextView professional;//街道电话
        @InjectView(R.id.zuzhidaima)
        TextView zuzhidaima;//社区地址
        @InjectView(R.id.jigouleixing)
        TextView jigouleixing;//社区电话

        /**
         * Fills all eight fields from the given row view; it runs once per inflated row.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

}
