// Stand-in for the tree-list library's FileBeanNew: one row of a tree with the row's own data
// besides (the appointment types: their code, and two more fields of the row).
package com.zhy.bean;

import com.zhy.tree.bean.TreeNodeId;
import com.zhy.tree.bean.TreeNodeLabel;
import com.zhy.tree.bean.TreeNodePid;

public class FileBeanNew {

	@TreeNodeId
	private final int id;
	@TreeNodePid
	private final int parentId;
	@TreeNodeLabel
	private final String name;
	private final String data01;
	private final String data02;
	private final String data03;

	public FileBeanNew(int id, int parentId, String name, String data01, String data02, String data03) {
		this.id = id;
		this.parentId = parentId;
		this.name = name;
		this.data01 = data01;
		this.data02 = data02;
		this.data03 = data03;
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
