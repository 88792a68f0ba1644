/*
 * Shows the progress detail of one business, identified by the "param" intent extra. onCreate
 * calls loadDetail, which posts that id to the same query URL as the list screen but without a
 * page index. The inner baseHttp callback writes the first record's data01 to data04 into four
 * text views, or blanks them when the reply is not a success or the request fails.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业务办理进度详情
 */
public class ZhiJiuYeCXBTActivity  extends Activity {

    /**
     * Sent as siibusiid; stays null when the activity starts without extras.
     */
    private String businessId;
    @InjectView(R.id.id_options_btn)
    public LinearLayout option_btn;  //获取选择按钮

    @InjectView(R.id.notfounddataid)
    public RelativeLayout notfounddataid;

    /**
     * Filled from data01; tejindu, tejieguo and tefankui take data02, data03 and data04.
     */
    @InjectView(R.id.tetype)
    public TextView tetype;
    @InjectView(R.id.tejieguo) public TextView tejieguo;
    @InjectView(R.id.tetime) public TextView tetime;
    @InjectView(R.id.tefankui) public TextView tefankui;
    @InjectView(R.id.tejindu) public TextView tejindu;
    @InjectView(R.id.tepici) public TextView tepici;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userzj_cybt_bt);
        ButterKnife.inject(this);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras only the not-found panel is shown; no request is made and no options menu
        // is set up.
        if (bundle == null) {
            notfounddataid.setVisibility(View.VISIBLE);
        } else {
            businessId = bundle.getString("param");

            loadDetail(businessId);
            option_btn.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    PopMenuUtils.showPopMenu(ZhiJiuYeCXBTActivity.this, option_btn);
                }
            });
        }
    }

    private void loadDetail(String businessId) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", businessId);
        // Unlike the list screen, this post passes no context and no pageindex, and it hands the
        // activity itself to the callback.
        client.post(BaseURL.mobileQueryJyUrl, params, new baseHttp(this, false));

    }


    @OnClick(R.id.back) public void onBackClick() { onBackPressed(); }




    @SuppressWarnings("deprecation")
    class baseHttp extends BaseJsonHttpRequest {

        public baseHttp(Context context, boolean isUseCache) {
            super(context, isUseCache);
        }

        /**
         * Parses the raw text without a SysJson check; a reply lacking "success" or "result"
         * raises JSONException and leaves the fields as they were.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, String t,
                              JsonObject bean) {
            // 根据string类型json生成jsonObject
            try {
                JSONObject jsonobj = new JSONObject(t);
                if (jsonobj.get("success").toString().equals("true")) {
                    JSONArray jsonArray2 = (JSONArray) jsonobj.get("result");
                    // Only the first record is shown. An empty array shows the not-found panel.
                    if (jsonArray2.length() == 0) {
                        notfounddataid.setVisibility(View.VISIBLE);
                        return;
                    }
                    JSONObject jsonObject2 = (JSONObject) jsonArray2.get(0);
                    // Wrapping in StringBuilder yields the same text as the value's toString, so a
                    // number 3 is shown as "3".
                    tetype.setText(new StringBuilder(String.valueOf(jsonObject2.get(
                            "data01").toString())).toString());
                    tejindu.setText(new StringBuilder(String.valueOf(jsonObject2.get(
                            "data02").toString())).toString());
                    tejieguo.setText(new StringBuilder(String.valueOf(jsonObject2.get(
                            "data03").toString())).toString());
                    tefankui.setText(new StringBuilder(String.valueOf(jsonObject2.get(
                            "data04").toString())).toString());

                } else {
                    // A non-success reply clears the four fields but does not show the not-found
                    // panel.
                    tetype.setText("");
                    tejindu.setText("");
                    tejieguo.setText("");
                    tefankui.setText("");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String t, JsonObject bean) {
            // The base class handles the failure first, then the four fields are cleared; the
            // not-found panel stays as it was.
            super.onFailure(statusCode, headers, throwable, t, bean);
            tetype.setText("");
            tejindu.setText("");
            tejieguo.setText("");
            tefankui.setText("");
        }
    }
}
