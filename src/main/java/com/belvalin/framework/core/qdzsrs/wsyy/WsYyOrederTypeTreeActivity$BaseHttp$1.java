/*
 * Tree click listener installed by the root-type response handler. A click on a leaf node finds
 * the bean in the activity's nodes with the same id. It records that bean's code and name as the
 * selection and requests the details of that type.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import com.zhy.bean.FileBeanNew;
import com.zhy.tree.bean.Node;
import com.zhy.tree.bean.TreeListViewAdapter;

class WsYyOrederTypeTreeActivity$BaseHttp$1 implements TreeListViewAdapter.OnTreeNodeClickListener {
  final WsYyOrederTypeTreeActivity$BaseHttp http;

  WsYyOrederTypeTreeActivity$BaseHttp$1(WsYyOrederTypeTreeActivity$BaseHttp http) {
    this.http = http;
  }

  @Override public void onClick(Node node, int position) {
    //更新下被点击的node
    if (node.isLeaf())
    {
      int idArray = node.getId();//ID
      for (int i = 0; i < http.activity.nodes.size(); i++) {
        FileBeanNew fb = http.activity.nodes.get(i);
        int idv = fb.getId();
        if(idArray==idv){
          http.activity.selectedCode=fb.getData01();
          http.activity.selectedName=fb.getName();
          http.activity.loadSubTypes(http.activity.selectedCode);
          // Returning on the first id match means one click sends at most one detail request.
          return;
        }
      }
    }
  }
}
