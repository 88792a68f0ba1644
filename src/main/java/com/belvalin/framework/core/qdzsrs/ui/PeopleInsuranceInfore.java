/*
 * Shows a person's insurance records as an icon list. onCreate sets the layout, injects the views
 * and posts one query. The static BaseHttp callback then fills infoList and attaches a
 * SimpleAdapter to insurance_info, or reveals noLayout when the reply's success flag is false. The
 * activity and its callback share infoList, icons and the injected views, so injection must finish
 * before the request is sent. The top-right morebutton opens the shared pop-up menu.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人参保信息
 */

public class PeopleInsuranceInfore extends Activity{
    LinearLayout menuLayout;
    @InjectView(R.id.insurance_info)
    public ListView insurance_info;
    List<Map<String,Object>> infoList=new ArrayList<Map<String, Object>>();
    /**
     * Six icons at indices 0 to 5; rows after the sixth pick one of them at random.
     */
    int[] icons = { R.drawable.icon,  R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4,R.drawable.icon5};
    @InjectView(R.id.include)public RelativeLayout include;
    @InjectView(R.id.noLayout)public RelativeLayout noLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peopleinsurance_inforelayout);
        TextView topTitle = (TextView) findViewById(R.id.topTitle);
        topTitle.setText("个人参保信息");
        // Injection has to come after setContentView, because the views are looked up in the
        // inflated layout. It also has to come before loadInsuranceInfo, whose callback writes to
        // insurance_info and noLayout.
        ButterKnife.inject(this);

        loadInsuranceInfo();
        menuLayout = (LinearLayout)findViewById(R.id.morebutton);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(PeopleInsuranceInfore.this, menuLayout);
            }
        });

    }

    //请求参保信息
    private void loadInsuranceInfo() {
        AsyncHttpClient client=null;
        client= AsyncHttpClientUtil.getClient(this);
        RequestParams mParams= new RequestParams();
        mParams.put("siibusiid", "SII00007");
        // The employment query posts to the same URL and differs only in the siibusiid value. true
        // is passed to the base class as showDialog.
        client.post(this, BaseURL.mobileQueryUrl, mParams, new BaseHttp(this,this,true));
    }
    /**
     * Static, so it reaches the activity only through the explicit activity field.
     */
    static class BaseHttp extends BaseJsonHttpRequest{
        final PeopleInsuranceInfore activity;
        BaseHttp(PeopleInsuranceInfore activity, Context context,boolean showDialog) {
            super(context, showDialog);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseBody, JsonObject response) {
            try {
                // Nothing is shown when the inherited SysJson check fails; only a parsed reply
                // with success false reveals noLayout.
                if (SysJson(responseBody)) {
                    JSONObject jsonObject=new JSONObject(responseBody);
                    if((Boolean) jsonObject.get("success")){
                        JSONArray result=(JSONArray)jsonObject.get("result");
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject json=(JSONObject)result.get(i);
                            Map<String, Object> info=new HashMap<String, Object>();
                            info.put("title", json.get("data02"));
                            info.put("info", json.get("data03"));
                            // Rows 0 to 5 get the icon at their own index. From row 6 on,
                            // nextInt(5) yields 0 to 4, so row 8, for example, gets one of the
                            // first five icons and never icons[5].
                            if(i>5){
                                Random random=new Random();
                                int itemInt = random.nextInt(5);
                                info.put("icon", activity.icons[itemInt]);
                            }else{
                                info.put("icon", activity.icons[i]);
                            }
                            activity.infoList.add(info);
                        }
                        // The from and to arrays pair by position: icon goes to imgId, title to
                        // titleId and info to infoId.
                        SimpleAdapter simAdapter=new SimpleAdapter(activity, activity.infoList, R.layout.activity_peopleinsurance_infore_item, new String[] {  "icon","title", "info", },new int [] { R.id.imgId,R.id.titleId, R.id.infoId});
                        activity.insurance_info.setAdapter(simAdapter);

                    }else{
                        activity.noLayout.setVisibility(View.VISIBLE);
                    }

                }
            } catch (JSONException e1) {

                e1.printStackTrace();
            }
        }
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String errorResponse, JsonObject response) {
            super.onFailure(statusCode, headers, throwable, errorResponse, response);
            // No view changes on failure, so the list stays empty and noLayout stays hidden.
            System.out.println("此处出现了错误");
        }
    }
    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        this.onBackPressed();
    }
}
