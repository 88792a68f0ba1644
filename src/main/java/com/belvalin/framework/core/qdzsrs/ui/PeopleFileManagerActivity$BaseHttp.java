/*
 * Handles the reply to the activity's archive query. It checks the text and shows a notice dialog
 * for rejected, unsuccessful or empty replies; otherwise it appends each result row to the
 * activity's dataList. Results of up to nine rows go straight into a SimpleAdapter. Larger results
 * start a paging adapter with the first pageSize rows and leave later pages to the load-more
 * button. Rows are appended to dataList rather than replacing it, so the activity's list fields
 * are the state this handler shares with loadMore.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.SimpleAdapter;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.adapter.PeopleFileManagerAdapter;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PeopleFileManagerActivity$BaseHttp extends BaseJsonHttpRequest {

  final PeopleFileManagerActivity activity;

  PeopleFileManagerActivity$BaseHttp(PeopleFileManagerActivity activity, Context context,
      boolean showLoading) {
    super(context, showLoading);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString,
      JsonObject responseJson) {
    try {

      // A false result from SysJson stops here after the notice, before any parsing.
      if (!SysJson(responseString)) {
        // 若不是Json数据
        new AlertDialog.Builder(activity).setTitle("提示：")
            .setMessage("此模块只能查询市内三区失业人员档案信息")
            .setPositiveButton("确定", new PeopleFileManagerActivity$BaseHttp$4(this)).show();

        return;
      }
      //转换成jsonObject
      JSONObject demoJson = new JSONObject(responseString);
      // A missing success key makes get throw JSONException, which the catch below only prints.
      Object success = demoJson.get("success");
      // The flag may arrive as the string "true" or as a JSON boolean (a Boolean from get()).
      if ("true".equals(String.valueOf(success))) {

        // A missing result key throws JSONException. The cast expects a JSON array; any other
        // value throws ClassCastException, which is not caught here.
        JSONArray resultArray = (JSONArray) demoJson.get("result");
        //如果数据记录为0 ，提示
        if (resultArray.length() == 0) {
          // An empty array does not return. The notice shows, and since 0 is at most nine, the
          // code below still sets an empty SimpleAdapter.
          new AlertDialog.Builder(activity).setTitle("提示：")
              .setMessage("此模块只能查询市内三区失业人员档案信息")
              .setPositiveButton("确定", new PeopleFileManagerActivity$BaseHttp$1(this)).show();
        }

        //初始化有效数据总页数
        activity.pageCount = resultArray.length() / activity.pageSize + 1;
        // totalCount is the full row count that loadMore compares against the adapter's size.
        activity.totalCount = resultArray.length();
        for (int i = 0; i < resultArray.length(); i++) {
          JSONObject item = (JSONObject) resultArray.get(i);
          Map<String, Object> temp_map = new HashMap<String, Object>();
          // The map keys data01 to data04 take the item's data05, data07, data04 and data06 in
          // that order. They must match the from keys below. A missing field makes get throw.
          temp_map.put("data01", item.get("data05"));
          temp_map.put("data02", item.get("data07"));
          temp_map.put("data03", item.get("data04"));
          temp_map.put("data04", item.get("data06"));
          activity.dataList.add(temp_map);
        }
        // Nine rows is the cutoff: 9 rows take this branch, 10 take the paging branch.
        if (resultArray.length()
            <= 9) {// 如果数据记录小于10，不需要分页 , 采用SimpleAdapter+ListView
          // The from keys and view ids pair by position, so data01 fills table_tdname and data04
          // fills info_item_03_text_one.
          String[] from = new String[] { "data01", "data02", "data03", "data04" };
          SimpleAdapter fifteenMaoyiaSimpleadapter =
              new SimpleAdapter(activity, activity.dataList, R.layout.manager_file_item, from,
                  new int[] {
                      R.id.table_tdname, R.id.info_item_01_text_one,
                      R.id.info_item_02_text_one, R.id.info_item_03_text_one
                  });
          activity.people_filemanager.setAdapter(fifteenMaoyiaSimpleadapter);

          // With every row shown, the button becomes a disabled end-of-list notice.
          activity.button_click1.setVisibility(View.VISIBLE);
          activity.button_click1.setText("没有更多信息需要加载");
          activity.button_click1.setClickable(false);
        } else {//超过10条数据的使用自定义的PeopleFileManagerAdapter进行适配
          // This branch has at least ten rows and pageSize is 2, so reading the first pageSize
          // rows stays in range.
          for (int i = 0; i < activity.pageSize; i++) {
            activity.visibleList.add(activity.dataList.get(i));
          }
          //获取自定义adapter的实例
          activity.adapter = new PeopleFileManagerAdapter(activity.visibleList, activity);
          // Later pages are added to what this adapter shows through adapter.addItem in loadMore.
          activity.people_filemanager.setAdapter(activity.adapter);
          //增加自适应方法，以保证listview根据数据条目变化而变化。
          PeopleFileManagerActivity.fitListViewHeight(activity.people_filemanager);

          activity.button_click1.setVisibility(View.VISIBLE);
          // Further rows load only when this button is tapped, which defers loadMore by one
          // second.
          activity.button_click1.setOnClickListener(new PeopleFileManagerActivity$BaseHttp$2(this));
          //增加自适应方法，以保证listview根据数据条目变化而变化。
          PeopleFileManagerActivity.fitListViewHeight(activity.people_filemanager);
        }
      } else {
        // A success flag other than true only shows the notice; dataList and the list view stay
        // unchanged.
        new AlertDialog.Builder(activity).setTitle("提示：")
            .setMessage("此模块只能查询市内三区失业人员档案信息")
            .setPositiveButton("确定", new PeopleFileManagerActivity$BaseHttp$3(this)).show();
      }
    } catch (JSONException e) {

      // Parse errors are only printed; no dialog appears and the list is not filled.
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString,
      JsonObject responseJson) {
    // After the base class's failure handling, this only prints a message; the list is not filled.
    super.onFailure(statusCode, headers, throwable, responseString, responseJson);
    System.out.println("此处出现了错误");
  }

}
