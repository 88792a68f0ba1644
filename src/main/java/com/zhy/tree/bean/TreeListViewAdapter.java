package com.zhy.tree.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Adapter of a tree list: shows the visible nodes, indented by level; a tap on a node with
 * children opens or closes it, and every tap is reported to the OnTreeNodeClickListener.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

	/** Told of each tapped node and its row. */
	public interface OnTreeNodeClickListener {
		void onClick(Node node, int position);
	}

	protected Context mContext;
	protected LayoutInflater mInflater;
	/** Every node, in display order. */
	protected List<Node> mAllNodes;
	/** The rows shown now. */
	protected List<Node> mNodes;
	private OnTreeNodeClickListener onTreeNodeClickListener;

	public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
		mNodes = TreeHelper.filterVisibleNode(mAllNodes);
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				expandOrCollapse(position);
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onClick(mNodes.get(position), position);
				}
			}
		});
	}

	public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	/** Opens or closes the node of the row; a leaf stays as it is. */
	public void expandOrCollapse(int position) {
		Node n = mNodes.get(position);
		if (!n.isLeaf()) {
			n.setExpand(!n.isExpand());
			mNodes = TreeHelper.filterVisibleNode(mAllNodes);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Node node = mNodes.get(position);
		convertView = getConvertView(node, position, convertView, parent);
		int indent = (int) (30 * mContext.getResources().getDisplayMetrics().density);
		convertView.setPadding(node.getLevel() * indent, 3, 3, 3);
		return convertView;
	}

	/** The row of a node. */
	public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
