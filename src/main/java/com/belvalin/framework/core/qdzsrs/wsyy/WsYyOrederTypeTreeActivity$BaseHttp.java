/*
 * Response handler for the tree's root-type request. When SysJson accepts the body, each result
 * entry becomes a FileBeanNew appended to the activity's nodes: id from data03, parent id from
 * data02, name from data04, code from data01, plus data05 and data06. It then builds a
 * SimpleTreeAdapter over the ListView and installs the leaf-click listener. When SysJson rejects
 * the body, the no-data view is shown instead. Each entry's strings pass through the activity's
 * shared fields code to remark, so afterwards those fields hold the last entry's values.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.zhy.bean.FileBeanNew;
import com.zhy.tree_view.SimpleTreeAdapter;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WsYyOrederTypeTreeActivity$BaseHttp extends BaseJsonHttpRequest {
  final WsYyOrederTypeTreeActivity activity;

  WsYyOrederTypeTreeActivity$BaseHttp(WsYyOrederTypeTreeActivity activity, Context context, boolean is_show_progress_dialog) {
    super(context, is_show_progress_dialog);
    this.activity = activity;
  }

  @Override public void onSuccess(int statusCode, Header[] headers, String rep_string, JsonObject responseBody) {
    try {
      if(SysJson(rep_string)){
        
      JSONObject rep_object = new JSONObject(rep_string);
      if(rep_object.get("result")!=null){
        JSONArray category = (JSONArray) rep_object.get("result");//取出字段为result的内容
        activity.items.clear();
        for (int i = 0; i < category.length(); i++) {
          JSONObject feed = (JSONObject) category.get(i);
          
          activity.code = feed.get("data01").toString();//类型编码
          activity.parentId = feed.get("data02").toString();//父级分类
          activity.id = feed.get("data03").toString();//ID
          activity.name = feed.get("data04").toString();//类型名称
          activity.extra=feed.get("data05").toString();
          activity.remark=feed.get("data06").toString();
          
          // data03 and data02 must be decimal integer strings, or Integer.valueOf throws
          // NumberFormatException, which this method does not catch. For example, data03 "12" with
          // data02 "3" gives node 12 under parent 3.
          activity.nodes.add(new FileBeanNew(Integer.valueOf(activity.id), Integer.valueOf(activity.parentId),activity.name,activity.code,activity.extra,activity.remark));
        }

        try {
          
          // The constructor can throw the two reflection-related exceptions caught below, and they
          // are only logged.
          activity.treeAdapter = new SimpleTreeAdapter<FileBeanNew>(activity.listView, activity, activity.nodes, 0);//适配器
          activity.listView.setAdapter(activity.treeAdapter);
          try {
            activity.treeAdapter.setOnTreeNodeClickListener(new WsYyOrederTypeTreeActivity$BaseHttp$1(this));
          }catch(Exception e){
            e.printStackTrace();
          }   
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
        activity.treeAdapter.notifyDataSetChanged();
      }
      }else{
        activity.notfounddataid.setVisibility(View.VISIBLE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }
}
