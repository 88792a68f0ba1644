package com.zhy.tree.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree list: its id, parent id, name, children and whether it is open.
 */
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

    int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /** Depth in the tree, 0 at the top. */
    int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** The icon resource to show, -1 for none (leaves have none). */
    public int getIcon() {
        return isLeaf() ? -1 : (expand ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }
}
