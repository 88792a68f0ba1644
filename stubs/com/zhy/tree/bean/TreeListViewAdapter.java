// Stand-in for the tree-list library's TreeListViewAdapter: shows beans as a tree in a ListView.
// Each bean gives its node through the fields marked @TreeNodeId, @TreeNodePid and @TreeNodeLabel.
package com.zhy.tree.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tree's shown nodes (roots, and the children of open nodes, in tree order) as list rows. A tap
 * on a row opens or closes its node, then tells the listener.
 */
public abstract class TreeListViewAdapter<T> extends BaseAdapter {

	/** Told of a tap on a node. */
	public interface OnTreeNodeClickListener {
		void onClick(Node node, int position);
	}

	protected Context mContext;
	protected LayoutInflater mInflater;
	/** Every node, in tree order. */
	private final List<Node> allNodes = new ArrayList<Node>();
	/** The nodes shown. */
	private final List<Node> shownNodes = new ArrayList<Node>();
	private OnTreeNodeClickListener listener;

	/** The tree of the beans, open down to defaultExpandLevel (0: only the roots shown). */
	public TreeListViewAdapter(ListView tree, Context context, List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		Map<Integer, Node> byId = new LinkedHashMap<Integer, Node>();
		for (T bean : datas) {
			Node node = node(bean);
			byId.put(node.getId(), node);
		}
		List<Node> roots = new ArrayList<Node>();
		for (Node node : byId.values()) {
			Node parent = node.getPId() == node.getId() ? null : byId.get(node.getPId());
			if (parent == null) {
				roots.add(node);
			} else {
				node.parent = parent;
				parent.children.add(node);
			}
		}
		for (Node root : roots) {
			addInOrder(root, defaultExpandLevel);
		}
		showNodes();
		tree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node node = shownNodes.get(position);
				if (!node.isLeaf()) {
					node.expand = !node.expand;
					showNodes();
					notifyDataSetChanged();
				}
				if (listener != null) {
					listener.onClick(node, position);
				}
			}
		});
	}

	public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
		this.listener = listener;
	}

	/** The row of a node. */
	public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);

	@Override
	public int getCount() {
		return shownNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return shownNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Node node = shownNodes.get(position);
		View view = getConvertView(node, position, convertView, parent);
		// each level is indented further
		view.setPadding(node.getLevel() * 30, 3, 3, 3);
		return view;
	}

	private void addInOrder(Node node, int expandLevel) {
		node.expand = node.getLevel() < expandLevel;
		allNodes.add(node);
		for (Node child : node.children) {
			addInOrder(child, expandLevel);
		}
	}

	private void showNodes() {
		shownNodes.clear();
		for (Node node : allNodes) {
			if (node.isShown()) {
				shownNodes.add(node);
			}
		}
	}

	/** The node a bean gives through its marked fields. */
	private static Node node(Object bean) throws IllegalAccessException {
		Integer id = null;
		Integer pId = null;
		String label = null;
		for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(TreeNodeId.class)) {
					field.setAccessible(true);
					id = ((Number) field.get(bean)).intValue();
				} else if (field.isAnnotationPresent(TreeNodePid.class)) {
					field.setAccessible(true);
					pId = ((Number) field.get(bean)).intValue();
				} else if (field.isAnnotationPresent(TreeNodeLabel.class)) {
					field.setAccessible(true);
					label = String.valueOf(field.get(bean));
				}
			}
		}
		if (id == null || pId == null) {
			throw new IllegalArgumentException(bean.getClass() + " marks no @TreeNodeId and @TreeNodePid fields");
		}
		return new Node(id, pId, label);
	}
}
