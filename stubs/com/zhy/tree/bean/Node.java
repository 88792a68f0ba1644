// Stand-in for the tree-list library's Node: one node of a tree shown as a list.
package com.zhy.tree.bean;

import java.util.ArrayList;
import java.util.List;

/** A node: its id, its parent's id, its text, its children, whether it is open, and its icon. */
public class Node {

	private final int id;
	private final int pId;
	private final String name;
	Node parent;
	final List<Node> children = new ArrayList<Node>();
	boolean expand;

	Node(int id, int pId, String name) {
		this.id = id;
		this.pId = pId;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	int getPId() {
		return pId;
	}

	public String getName() {
		return name;
	}

	/** A node with no children. */
	public boolean isLeaf() {
		return children.isEmpty();
	}

	/** How deep the node is: 0 for a root. */
	int getLevel() {
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	/** Whether the node's children are shown: a node is shown when every node above it is open. */
	boolean isShown() {
		return parent == null || parent.expand && parent.isShown();
	}

	/** The icon by the node: none (-1) for a leaf, else an arrow down when open, up when closed. */
	public int getIcon() {
		if (isLeaf()) {
			return -1;
		}
		return expand ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float;
	}
}
