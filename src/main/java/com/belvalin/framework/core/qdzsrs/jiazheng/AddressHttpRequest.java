/*
 * Handles the reply to the address-list request by replacing the activity's addressList with
 * entries parsed from the raw JSON array and opening a dropdown list under areaText to pick from
 * them. The activity's parentCode picks the level. "0" shows an area list whose clicks fill the
 * city fields, and any other code shows a street list whose clicks fill the street fields. Both
 * popups go into the activity's popupWindow field, which the item and touch listeners read and
 * dismiss. An empty array shows a "none available" message in the matching text view instead.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class AddressHttpRequest extends BaseJsonHttpRequest{
  /**
   * The activity whose list, codes, text views and popup field this handler reads and writes; the
   * listeners it creates reach the activity through it.
   */
  final findjiazhengActivity activity;

  protected AddressHttpRequest(findjiazhengActivity activity, Context context,
      boolean showLoading) {
    super(context, showLoading);
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String rawJsonData, JsonObject middleData) {
    super.onSuccess(statusCode, headers, rawJsonData, middleData);
    // The list is cleared before parsing, so a failed or empty reply leaves no entries from an
    // earlier request.
    activity.addressList.clear();
    try {
      Object json = new JSONTokener(rawJsonData).nextValue();
      String jo = json.toString();
      JSONArray jsons;
      // The top-level value must be a JSON array. Anything else throws JSONException, which is
      // only printed, so the list stays empty and no popup opens.
      jsons = new JSONArray(jo);

      if(jsons != null && jsons.length() > 0){
          for(int i=0;i<jsons.length();i++){
              // Each element must be an object with title, code and parent_code. A missing key
              // throws JSONException, which ends parsing with the entries added so far and no
              // popup.
              JSONObject object= (JSONObject) jsons.get(i);
              JzFwAdress address = new JzFwAdress();
              address.setTitle(object.get("title").toString());
              address.setCode(object.get("code").toString());
              address.setParent_code(object.get("parent_code").toString());
              activity.addressList.add(address);
          }

            if(activity.parentCode.equals("0")){
                View inflate = activity.getLayoutInflater().inflate(R.layout.address_list,
                    null, false);
                ListView listView = (ListView) inflate
                    .findViewById(R.id.listviewPopMenu);
                // The adapter shares activity.addressList, so a clicked position maps directly to
                // the entry at that index.
                AddressAdapter messageAdapter = new AddressAdapter(activity,
                    activity, R.layout.address_item, activity.addressList);
                listView.setAdapter(messageAdapter);

                listView.setOnItemClickListener(new AddressItemClickListener(this));

                // 创建PopupWindow实例
                activity.popupWindow = new PopupWindow(inflate, 500,
                    LayoutParams.MATCH_PARENT, true);

                // 设置动画效果
                activity.popupWindow
                    .setAnimationStyle(R.style.AnimationPreview);
                // With the focusable flag passed to the constructor, this lets a touch outside the
                // popup close it.
                activity.popupWindow.setOutsideTouchable(true);
                activity.popupWindow.showAsDropDown(activity.areaText);
                // Any touch on the list's root view closes the popup and clears the field.
                inflate.setOnTouchListener(new AddressTouchListener(this));

            }else{
                View inflate = activity.getLayoutInflater().inflate(R.layout.address_list,
                    null, false);
                ListView listView = (ListView) inflate
                    .findViewById(R.id.listviewPopMenu);

                StreetAdapter messageAdapter = new StreetAdapter(activity,
                    activity, R.layout.address_item, activity.addressList);
                listView.setAdapter(messageAdapter);

                // Street clicks write streetCode and streetTitle and leave the city fields as they
                // are.
                listView.setOnItemClickListener(new StreetItemClickListener(this));

                // 创建PopupWindow实例
                activity.popupWindow = new PopupWindow(inflate, 500,
                    LayoutParams.MATCH_PARENT, true);

                // 设置动画效果
                activity.popupWindow
                    .setAnimationStyle(R.style.AnimationPreview);
                activity.popupWindow.setOutsideTouchable(true);
                activity.popupWindow.showAsDropDown(activity.areaText);
                inflate.setOnTouchListener(new StreetTouchListener(this));
            }

      }else{
        // On an empty array the message goes to areaText at the area level and to streetText
        // otherwise.
        if(activity.parentCode.equals("0")){
          activity.areaText.setText("无服务区域");
        }else{
          activity.streetText.setText("无对应城镇");
        }
      }

      Log.e("adre",activity.addressList.size()+"");

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
