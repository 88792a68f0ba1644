/*
 * Shows a list of MenuItem objects as icon-and-title cells, looking up each icon as a drawable
 * resource by the name the item carries. Callers can mark one position as selected, which blanks
 * its title. They can also remove the selected item, append items, or hide the last item's title.
 * Every change except setShowLastTitle calls notifyDataSetChanged so the list redraws.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.framework.core.qdzsrs.dao.MenuItem;

import java.util.List;

public class OtherAdapter extends BaseAdapter {
    private Context context;
    public List<MenuItem> items;
    /**
     * When false, getView blanks the title at the final position.
     */
    boolean showLastTitle = true;
    /**
     * -1 means no position is selected, and removeSelectedItem sets it back to this value.
     */
    public int selectedPosition = -1;// 有选中的item

    public OtherAdapter(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return getMenuItem(position);
    }

    public MenuItem getMenuItem(int position) {
        // Returns null when the list is null or empty. Otherwise position must be in range.
        return items == null || items.size() == 0 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private TextView titleView;
    private ImageView iconView;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row views are
        // reused.
        View view = LayoutInflater.from(context).inflate(R.layout.main_more_item, null);
        titleView = (TextView) view.findViewById(R.id.more_title);
        iconView = (ImageView) view.findViewById(R.id.more_icon);
        MenuItem item = getMenuItem(position);
        titleView.setText(item.getName());
        Resources resources=context.getResources();
        String packageName=context.getPackageName();
        // getIdentifier returns 0 when no drawable matches the name from getSrc_img.
        int g=resources.getIdentifier(item.getSrc_img(),"drawable", packageName);
        iconView.setImageResource(g);
        if (!showLastTitle && position == items.size() - 1) {
            // 不显示最后一项的标题
            titleView.setText("");
        }
        // This check runs after the last-item rule, so a selected position shows no title either
        // way.
        if (selectedPosition == position) {
            // 去除标题
            titleView.setText("");
        }
        return view;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    public void addItem(MenuItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void removeSelectedItem() {
        // Uses selectedPosition as a list index, so setSelectedPosition must first have been given
        // a valid position. Afterwards nothing is selected.
        items.remove(selectedPosition);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setShowLastTitle(boolean showLastTitle) {
        // This triggers no redraw, so the setting takes effect on the next getView calls.
        this.showLastTitle = showLastTitle;
    }
}
