/*
 * Shows ViewFlowDTO items as image pages inflated from circle_viewflow_item_layout. The image is
 * loaded from img_url through the KJBitmap field when the url contains "http"; otherwise img_url
 * is used as a drawable name in this package. Unlike FindJobViewFlowAdapter, it attaches no click
 * listener. getView reads the context and bitmap fields, while the shown constructor only calls
 * the superclass with a null context and resource 0.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;

import org.kymjs.kjframe.KJBitmap;

public class GuideAdapter extends ArrayAdapter<ViewFlowDTO> {
    private Context context;
    KJBitmap bitmap;
    protected GuideAdapter() {
        super((Context) null, 0);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewFlowDTO item = (ViewFlowDTO) getItem(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        GuideAdapter$ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (GuideAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.circle_viewflow_item_layout, parent, false);
            viewHolder = new GuideAdapter$ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        if (item.getImg_url().contains("http")) {// 网络图片
            bitmap.display(viewHolder.img_view, item.getImg_url());
        } else {
            // The drawable is looked up by name in this package. Any exception is printed and the
            // page is returned anyway.
            try {
                viewHolder.img_view.setImageResource(context.getResources().getIdentifier(item.getImg_url(),
                        "drawable", context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }
}
