package com.zhy.tree.bean;

import com.belvalin.framework.core.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of beans with @TreeNodeId, @TreeNodePid and @TreeNodeLabel fields into linked
 * Nodes in display order (each node followed by its subtree), and picks the visible ones.
 */
public class TreeHelper {

	/** All nodes, roots first in data order, each followed by its children; levels below defaultExpandLevel open. */
	public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
			throws IllegalArgumentException, IllegalAccessException {
		List<Node> nodes = convertData2Node(datas);
		List<Node> result = new ArrayList<Node>();
		for (Node node : nodes) {
			if (node.isRoot()) {
				addNode(result, node, defaultExpandLevel, 1);
			}
		}
		return result;
	}

	/** The nodes whose parents are all expanded, in order. */
	public static List<Node> filterVisibleNode(List<Node> nodes) {
		List<Node> result = new ArrayList<Node>();
		for (Node node : nodes) {
			if (node.isRoot() || node.isParentExpand() && isShown(node.getParent())) {
				setNodeIcon(node);
				result.add(node);
			}
		}
		return result;
	}

	private static boolean isShown(Node node) {
		return node == null || node.isRoot() || node.isParentExpand() && isShown(node.getParent());
	}

	private static <T> List<Node> convertData2Node(List<T> datas)
			throws IllegalArgumentException, IllegalAccessException {
		List<Node> nodes = new ArrayList<Node>();
		for (T t : datas) {
			int id = -1;
			int pId = -1;
			String label = null;
			for (Field f : t.getClass().getDeclaredFields()) {
				if (f.getAnnotation(TreeNodeId.class) != null) {
					f.setAccessible(true);
					id = f.getInt(t);
				}
				if (f.getAnnotation(TreeNodePid.class) != null) {
					f.setAccessible(true);
					pId = f.getInt(t);
				}
				if (f.getAnnotation(TreeNodeLabel.class) != null) {
					f.setAccessible(true);
					label = (String) f.get(t);
				}
			}
			nodes.add(new Node(id, pId, label));
		}
		for (Node n : nodes) {
			for (Node m : nodes) {
				if (m.getpId() == n.getId() && m != n) {
					n.getChildren().add(m);
					m.setParent(n);
				}
			}
		}
		for (Node n : nodes) {
			setNodeIcon(n);
		}
		return nodes;
	}

	private static void addNode(List<Node> nodes, Node node, int defaultExpandLevel, int currentLevel) {
		nodes.add(node);
		if (defaultExpandLevel >= currentLevel) {
			node.setExpand(true);
		}
		for (Node child : node.getChildren()) {
			addNode(nodes, child, defaultExpandLevel, currentLevel + 1);
		}
	}

	/** An open or closed arrow for a node with children, none for a leaf. */
	private static void setNodeIcon(Node node) {
		if (node.isLeaf()) {
			node.setIcon(-1);
		} else {
			node.setIcon(node.isExpand() ? R.drawable.tree_ex : R.drawable.tree_ec);
		}
	}
}
