/*
 * Feeds an expandable list from two parallel structures: groups holds one map per group, read by
 * key group, and children holds at the same index the list of maps for that group's rows, read by
 * key child. Group and child views are inflated fresh on every call rather than recycled, and each
 * group row gets an icon chosen by its position. Ids are the positions themselves and are declared
 * unstable.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class JygjSubListAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * One map per group; its group value is the header text.
	 */
	List<Map<String, String>> groups;
	/**
	 * children.get(i) lists the rows of group i; this list may be shorter than groups, as handled
	 * in getChildrenCount.
	 */
	List<List<Map<String, String>>> children;

	public JygjSubListAdapter(Context pContext,
			List<Map<String, String>> pGroups,
			List<List<Map<String, String>>> pChildren) {
		context = pContext;
		groups = pGroups;
		children = pChildren;
	}

	// 取得指定位置的子项
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	// 取得子项的 id
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids only need to be unique inside a group, so the index within the group is
		// returned.
		return childPosition;
	}

	// 取得子项显示的视图，参数分别为子项的组位置(第几个母项)，子项位置(母项下第几个子项)，
	// 此子项是否处于最后一子项位置，重复使用的 View 对象，包含此子项的 ViewGroup
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		String group = ((Map<String, String>) groups.get(groupPosition)).get(
				"group").toString();
		String child = ((Map<String, String>) getChild(groupPosition,
				childPosition)).get("child");

		// Each call inflates a new row without a parent and ignores convertView, so no view is
		// reused between children.
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 使用的是我们自定义的 Layout 文件
		LinearLayout layout = (LinearLayout) layoutInflater.inflate(
				R.layout.text_sublist_item, null);
		TextView textView = (TextView) layout.findViewById(R.id.text_hold);
		// Shows the child value; a map without key child shows empty text, since TextView treats a
		// null text as empty.
		textView.setText(child);
		return layout;

	}

	// 取得指定组中的子项数
	@Override
	public int getChildrenCount(int groupPosition) {
		// Groups past the end of children count as having no rows, so three groups with only two
		// child lists give 0 for group 2 instead of throwing.
		return (children.size() <= groupPosition) ? 0 : children.get(
				groupPosition).size();

	}

	// 取得与给定组关联的数据
	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	// 取得组数量
	@Override
	public int getGroupCount() {
		return groups.size();
	}

	// 取得指定组的 id
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	// 获取显示指定组的视图对象
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		String group = ((Map<String, String>) groups.get(groupPosition)).get(
				"group").toString();

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// 使用的是我们自定义的 Layout 文件，此layout将会作为组项的label
		LinearLayout layout = (LinearLayout) layoutInflater.inflate(
				R.layout.text_mylist_item1, null);
		TextView textView = (TextView) layout.findViewById(R.id.text_hold);
		ImageView imgView = (ImageView) layout.findViewById(R.id.img_hold);
		// Positions 0, 1 and 2 each get their own icon; any later group reuses the first one.
		if (groupPosition == 0) {
			imgView.setImageResource(R.drawable.jygj_first);
		} else if (groupPosition == 1) {
			imgView.setImageResource(R.drawable.jygj_sec);
		} else if (groupPosition == 2) {
			imgView.setImageResource(R.drawable.jygj_thrid);
		} else {
			imgView.setImageResource(R.drawable.jygj_first);
		}
		textView.setText(group);
		return layout;
	}

	// 获取是否设置稳定的id，也就是获取不同缓存控件中的索引号
	@Override
	public boolean hasStableIds() {
		// Ids are positions, which change when the data shifts, so they are reported as not
		// stable.
		return false;
	}

	// 子项是否可以被选中
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
