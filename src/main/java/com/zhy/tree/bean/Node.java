package com.zhy.tree.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree list: its id, its parent's id, its text, whether it is expanded, and the icon
 * shown before it (-1 for none: a leaf).
 */
public class Node {

	private int id;
	private int pId;
	private String name;
	private boolean expand;
	private int icon = -1;
	private Node parent;
	private List<Node> children = new ArrayList<Node>();

	public Node(int id, int pId, String name) {
		this.id = id;
		this.pId = pId;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public int getpId() {
		return pId;
	}

	public String getName() {
		return name;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public boolean isExpand() {
		return expand;
	}

	/** Collapsing a node collapses its whole subtree. */
	public void setExpand(boolean expand) {
		this.expand = expand;
		if (!expand) {
			for (Node child : children) {
				child.setExpand(false);
			}
		}
	}

	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public List<Node> getChildren() {
		return children;
	}

	public boolean isRoot() {
		return parent == null;
	}

	/** A root is shown; any other node when its parent is expanded. */
	public boolean isParentExpand() {
		return parent == null || parent.isExpand();
	}

	public boolean isLeaf() {
		return children.isEmpty();
	}

	/** 0 for a root, one more for each level below. */
	public int getLevel() {
		return parent == null ? 0 : parent.getLevel() + 1;
	}
}
