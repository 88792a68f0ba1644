package com.zhy.bean;

import com.zhy.tree.bean.TreeNodeId;
import com.zhy.tree.bean.TreeNodeLabel;
import com.zhy.tree.bean.TreeNodePid;

/**
 * One entry of a tree list read from a reply (the business types of an agency): its id, its
 * parent's id and its name for the tree, with the entry's code (data01) and two more fields of
 * the row kept beside them.
 */
public class FileBeanNew {
	@TreeNodeId
	private int id;
	@TreeNodePid
	private int pId;
	@TreeNodeLabel
	private String name;
	private String data01;
	private String extra;
	private String remark;

	public FileBeanNew(int id, int pId, String name, String data01, String extra, String remark) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.data01 = data01;
		this.extra = extra;
		this.remark = remark;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getData01() {
		return data01;
	}
}
