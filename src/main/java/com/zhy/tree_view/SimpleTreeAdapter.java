/*
 * Renders each tree node as a list row with an icon and a label. The row layout is inflated once
 * and then reused through a holder kept in the view's tag. Construction passes the list view,
 * context, data and default expand level straight to the superclass.
 */
package com.zhy.tree_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.tree.bean.Node;
import com.zhy.tree.bean.TreeListViewAdapter;

import java.util.List;

public class SimpleTreeAdapter<T> extends TreeListViewAdapter<T>
{

	/**
	 * The declared exceptions come from the superclass constructor.
	 */
	@SuppressWarnings("unchecked")
    public SimpleTreeAdapter(ListView mTree,Context context,List<T> datas,int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException
	{
		super(mTree,context,datas,defaultExpandLevel);
	}

	@Override
	public View getConvertView(Node node, int position, View convertView,
			ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.list_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.id_treenode_icon);
			viewHolder.label = (TextView) convertView
					.findViewById(R.id.id_treenode_label);
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// An icon value of -1 hides the icon with INVISIBLE, which still keeps its space in the
		// row. Any other value is used as a drawable resource id.
		if (node.getIcon() == -1)
		{
			viewHolder.icon.setVisibility(View.INVISIBLE);
		} else
		{
			viewHolder.icon.setVisibility(View.VISIBLE);
			viewHolder.icon.setImageResource(node.getIcon());
		}
		viewHolder.label.setText(node.getName());

		return convertView;
	}

	private final class ViewHolder
	{
		ImageView icon;
		TextView label;
	}

}
