// Stand-in for the tree-list library's FileBean: one row of a tree (the job types Tree_List_Activity
// reads from its asset): its id, its parent's id and its name.
package com.zhy.bean;

import com.zhy.tree.bean.TreeNodeId;
import com.zhy.tree.bean.TreeNodeLabel;
import com.zhy.tree.bean.TreeNodePid;

public class FileBean {

	@TreeNodeId
	private int _id;
	@TreeNodePid
	private int parentId;
	@TreeNodeLabel
	private String name;
}
