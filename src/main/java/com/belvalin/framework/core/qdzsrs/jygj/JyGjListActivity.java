/*
 * Lists the items of one category and opens the chosen item's detail list. onCreate adds a header
 * row, reads the extras firms, data01 and data03, and loads only when the title is present. The
 * load posts JYGJ002 or JYGJ001 by search type. BaseHttp keeps each row's data02 as the display
 * name for the adapter and its data01 in itemList at the same index. A row click skips the header
 * and opens JyGjexListActivity with the row's name and data01.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.JyGjListAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JyGjListActivity extends Activity {
    /**
     * firmName is the screen title, conditionCode is sent as condition1, and searchType picks the
     * business id.
     */
    private String firmName;
    private String conditionCode;
    private String searchType;

    @InjectView(R.id.kindlist)
    public ListView kindlist;

    @InjectView(R.id.topView)
    public TextView topView;

    /**
     * Entry i matches firms entry i and list position i + 1, because the header occupies position
     * 0.
     */
    List<Map<String, String>> itemList;
    JyGjListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_jygj_list);
        ButterKnife.inject(this);

        // The header is added before any adapter is set. Older Android versions reject
        // addHeaderView after setAdapter.
        LinearLayout headerview = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.jygj_steplist_header, null);
        kindlist.addHeaderView(headerview);

        Bundle bunple = this.getIntent().getExtras();
        // 页面带过来的 标题名称 和 事项类别
        firmName = bunple.getString("firms");
        // getString returns null for a missing key instead of throwing.
        conditionCode = bunple.getString("data01");
        searchType = bunple.getString("data03");
        // Without a title nothing is requested, and the list shows only its header.
        if (firmName != null) {
            topView.setText(firmName);
            kindlist.setDivider(null);
            // searchType must be non-null here, because loadKindList calls equals on it.
            loadKindList(conditionCode, searchType);
        }
    }

    private void loadKindList(String siibusiid, String searchType) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();

        // "1" sends JYGJ002 and "0" sends JYGJ001. Any other value posts with no parameters at
        // all.
        if (searchType.equals("1")) {
            params.put("siibusiid", "JYGJ002");
            params.put("condition1", siibusiid);
        } else if (searchType.equals("0")) {
            params.put("siibusiid", "JYGJ001");
            params.put("condition1", siibusiid);
        }

        client.post(this, BaseURL.JYGJ_KIND_LIST, params, new BaseHttp(this, true));
    }

    /**
     * json解析
     * 
     */
    class BaseHttp extends BaseJsonHttpRequest {

        public BaseHttp(Context context, boolean showLoadingDialog) {
            super(context, showLoadingDialog);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject responseJson) {

            try {
                if (SysJson(responseString)) {
                    List<String> firms = new ArrayList<String>();

                    JSONObject json = new JSONObject(responseString);

                    if (json.get("result") != null) {
                        JSONArray arr = (JSONArray) json.get("result");
                        itemList = new ArrayList<Map<String, String>>();
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject object = (JSONObject) arr.get(i);
                            // The values are cast straight to String, so each row needs string
                            // data01 and data02. JSON nulls are not turned into "" as on the
                            // progress screen.
                            String vs2 = (String) object.get("data02");
                            String vs5 = (String) object.get("data04");
                            Map<String, String> item = new HashMap<String, String>();
                            // The value is stored under "data1", the key the click handler reads
                            // back.
                            item.put("data1", (String) object.get("data01"));
                            itemList.add(item);
                            firms.add(vs2);
                        }

                        // The adapter receives only the names, so itemList supplies the matching
                        // data01 on click.
                        adapter = new JyGjListAdapter(JyGjListActivity.this, R.layout.jygj_lsit_item, firms);
                        kindlist.setAdapter(adapter);

                        kindlist.setOnItemClickListener(new OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                                // 第 0 项是列表头，不对应数据
                                if (position < 1) {
                                    return;
                                }
                                // The name passed on is the text the adapter showed in the row.
                                TextView v = (TextView) view.findViewById(R.id.name);
                                String t = v.getText().toString();

                                Intent intent = new Intent(JyGjListActivity.this, JyGjexListActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("name", t);
                                // The header offsets positions by one: position 1, the first data
                                // row, reads itemList index 0.
                                bundle.putString("data1", itemList.get(position - 1).get("data1"));
                                intent.putExtras(bundle);
                                startActivity(intent);

                            }
                        });

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @OnClick(R.id.back)
    public void goBack() {
        // Delegates to the system back handling.
        onBackPressed();
    }

    @OnClick(R.id.home)
    public void goHome() {
        // Returns to an existing HomeActivity by clearing activities above it, with BackHome set
        // to "1".
        Intent i = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);
    }

}
