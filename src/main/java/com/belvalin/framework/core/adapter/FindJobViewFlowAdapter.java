/*
 * Shows ViewFlowDTO items as image pages. The constructor sets up a KJBitmap loader. getView
 * reuses a recycled page or inflates circle_viewflow_item_layout, keeping a holder in the view
 * tag. It then picks the image source from img_url: a url containing "http" goes to the loader,
 * and any other value is treated as a drawable name in this package. Items whose open_type is "1"
 * get a click listener that opens their open_url in WebActivity.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;

import java.util.List;

import org.kymjs.kjframe.KJBitmap;
import org.kymjs.kjframe.bitmap.BitmapConfig;

public class FindJobViewFlowAdapter extends ArrayAdapter<ViewFlowDTO> {
    private int layoutResId;
    Context context;
    KJBitmap bitmap;
    public FindJobViewFlowAdapter(Context context, int resource, List<ViewFlowDTO> objects) {
        super(context, resource, objects);
        layoutResId=resource;
        this.context=context;
        BitmapConfig bitmapConfig=new BitmapConfig();
        bitmapConfig.isDEBUG=true;
        // CACHEPATH is set through the class name, so this static assignment applies to every
        // BitmapConfig, not only the one built here.
        BitmapConfig.CACHEPATH = "KJBitmap/cache";
    bitmap=new KJBitmap(bitmapConfig);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewFlowDTO item = (ViewFlowDTO) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        FindJobViewFlowAdapter$ViewHolder viewHolder=null;
        if (convertView != null) {
            viewHolder = (FindJobViewFlowAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.circle_viewflow_item_layout, parent, false);
            viewHolder = new FindJobViewFlowAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        if(item.getImg_url().contains("http")){//网络图片
            bitmap.display(viewHolder.img_view,item.getImg_url());
        }else{
            try {
                // getIdentifier resolves the drawable by name, so img_url "banner1" maps to the
                // drawable named banner1 in this package. Any exception is printed, and the page
                // is still returned.
                viewHolder.img_view.setImageResource(context.getResources().getIdentifier(item.getImg_url(), "drawable", context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if("1".equals(item.getOpen_type())){
            viewHolder.img_view.setOnClickListener(new FindJobViewFlowAdapter$BaseOnClickListener(this, item.getOpen_url()));
        }else{
            // Pages are recycled, so the listener must be cleared here. Without this, a reused
            // page would keep the previous item's link.
            viewHolder.img_view.setOnClickListener(null);
        }
        return convertView;
    }
}
