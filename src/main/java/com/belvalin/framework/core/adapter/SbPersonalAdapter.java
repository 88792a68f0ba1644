/*
 * Shows MobileMenu entries as rows with an icon and a title, and shows a group header text above
 * the first row of each group id. For each row, getView calls findGroupPosition, which scans the
 * list for the first entry with the same group id and stores that id in currentGroupId; the header
 * text is then chosen from that field. The SectionIndexer methods return fixed values.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;

import com.belvalin.framework.core.qdzsrs.model.MobileMenu;

import java.util.List;

public class SbPersonalAdapter extends ArrayAdapter<MobileMenu> implements SectionIndexer {

    private Context context;
    private int layoutResId;
    /**
     * The same list is passed to the superclass; getView reads from it directly by position.
     */
    List<MobileMenu> menus;
    /**
     * findGroupPosition writes this just before getView reads it, so those two steps must stay in
     * that order.
     */
    private String currentGroupId;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MobileMenu menu = menus.get(position);


        View view;
        final SbPersonalAdapter$ViewHolder viewHolder;
        if (convertView != null) {
            view = convertView;
            viewHolder = (SbPersonalAdapter$ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(layoutResId,null);
            viewHolder = new SbPersonalAdapter$ViewHolder(view);
            view.setTag(viewHolder);
        }

        // The icon is looked up by name among this package's drawables; a name that matches no
        // drawable gives id 0.
        viewHolder.sbcard_item_src.setImageResource(context.getResources().getIdentifier(menu.getImg_url(), "drawable",context.getPackageName()));
        viewHolder.sbcard_item_title.setText(menu.getName());
        // 如果是当前组的第一项使头部可见
        if (position == findGroupPosition(menu.getGroupid())) {
			// With group ids "1", "1", "2", positions 0 and 2 show the headers "医疗信息" and "个人信息"
			// and position 1 hides its header; any id other than "1" or "2" gets "就业信息".
			if (currentGroupId.equals("1")) {// 医疗信息
				viewHolder.view1.setVisibility(View.VISIBLE);
				viewHolder.view1.setText("医疗信息");
			} else if (currentGroupId.equals("2")) {
				viewHolder.view1.setVisibility(View.VISIBLE);
				viewHolder.view1.setText("个人信息");
			} else {
				viewHolder.view1.setVisibility(View.VISIBLE);
				viewHolder.view1.setText("就业信息");
			}

		} else {// 所有不是每组的FirstItemPosition都隐藏头部
			// Hiding is needed because a recycled row may still show the header from its earlier
			// position.
			viewHolder.view1.setVisibility(View.GONE);
		}



        return view;
    }

    /**
     * 根据传入的组号找到该组第一项所在的position，并记录该组号
     */
    private int findGroupPosition(String menuGroupName){
    	// Returns -1 when no entry has that group id; the loop stops at the first match, so for
    	// repeated group ids the earliest position wins.
    	int index = -1;
		for (int i = 0; i < menus.size(); i++) {
			if (menuGroupName.equals(menus.get(i).getGroupid())) {
				index = i;
				currentGroupId = menus.get(i).getGroupid();
				break;
			}
		}
    	return index;
    }

	@Override
	public int getPositionForSection(int sectionIndex) {
		return 0;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

    public SbPersonalAdapter(Context context, int layoutResId, List<MobileMenu> menus) {
        super(context, layoutResId, menus);
        this.context = context;
        this.layoutResId = layoutResId;
        this.menus = menus;
    }
}
