package com.zhy.bean;

import com.zhy.tree.bean.TreeNodeId;
import com.zhy.tree.bean.TreeNodeLabel;
import com.zhy.tree.bean.TreeNodePid;

/**
 * One entry of a tree list read from an asset (e.g. CA11_C.json, the job categories): its id, its
 * parent's id (0 for a top-level entry) and its name.
 */
public class FileBean {
	@TreeNodeId
	private int id;
	@TreeNodePid
	private int pId;
	@TreeNodeLabel
	private String label;
}
