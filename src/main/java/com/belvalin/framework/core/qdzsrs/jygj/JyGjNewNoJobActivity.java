/*
 * Screen that lists items fetched for a data id, grouped into up to three category tabs. onCreate
 * reads data01, data03 and type from the launching intent, titles the screen and posts the first
 * request. That response fills categories, labels the tabs and loads the first category's items,
 * and the items response fills listItems and the list. Tab changes load another category through
 * the radio group listener, and row taps read listItems. Every request goes through the shared
 * client to BaseURL.BUSINESS_URL.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.JyGjListAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

import java.util.List;
import java.util.Map;

public class JyGjNewNoJobActivity extends Activity {

    @InjectView(R.id.top_title)
    public TextView topView;
    @InjectView(R.id.policyList)
    public ListView policy;
    @InjectView(R.id.qichuang)
    public RadioButton qichuang;
    @InjectView(R.id.gechuang)
    public RadioButton gechuang;
    @InjectView(R.id.nBar)
    public RadioGroup group;
    @InjectView(R.id.no_layout)
    public RelativeLayout noLayout;
    @InjectView(R.id.findjob)
    public RadioButton findjob;
    private LinearLayout headerView;
    ImageView iconView;
    LinearLayout menuLayout;
    /**
     * Both lists stay null until their first response arrives; categories holds data1/data2/data3
     * maps, and listItems holds data1 maps aligned with the list rows.
     */
    List<Map<String, String>> listItems, categories;
    JyGjListAdapter listAdapter;
    private String dataId;

    private String jobType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jygj_newhomepage);
        // Injection must follow setContentView so the ids resolve, and it must precede the header
        // setup, which uses policy.
        ButterKnife.inject(this);
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.jygj_list_newheader, null);
        // The header takes list position 0, so the row click handler shifts item positions by one.
        policy.addHeaderView(headerView);
        iconView = (ImageView) headerView.findViewById(R.id.jygj_resource);

        // The launching intent must carry extras with data01, data03 and type; data03 selects the
        // request parameters in loadCategories.
        Bundle bundle = getIntent().getExtras();
        dataId = bundle.getString("data01");
        jobType = bundle.getString("data03");
        topView.setText(bundle.getString("type"));
        loadCategories(dataId, jobType);

        menuLayout = (LinearLayout) findViewById(R.id.layout_pop_menu);
        menuLayout.setOnClickListener(new JyGjNewNoJobActivity$1(this));
        group.setOnCheckedChangeListener(new JyGjNewNoJobActivity$2(this));
    }

    @OnClick(R.id.button_topBack)
    public void goBack() {
        this.onBackPressed();
    }

    public void loadFirstCategory() {
        iconView.setImageResource(R.drawable.jygj_theme_img_zhiye);
        loadItems(categories.get(0).get("data1"), categories.get(0).get("data3"));
    }

    private void loadCategories(String dataId, String jobType) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // jobType "1" and "0" select different siibusiid values, each with dataId as condition1;
        // any other value posts with no parameters.
        if (jobType.equals("1")) {
            params.put("siibusiid", "JYGJ002");
            params.put("condition1", dataId);
        }

        else if (jobType.equals("0")) {
            params.put("siibusiid", "JYGJ001");
            params.put("condition1", dataId);
        }
        client.post(this, BaseURL.BUSINESS_URL, params, new JyGjNewNoJobActivity$BaseHttp1(this, this, true));
    }

    /**
     * Builds the same request as loadCategories, but its response goes to the item-list handler
     * instead of the category handler.
     */
    final void loadItems(String dataId, String jobType) {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        if (jobType.equals("1")) {
            params.put("siibusiid", "JYGJ002");
            params.put("condition1", dataId);
        }

        else if (jobType.equals("0")) {
            params.put("siibusiid", "JYGJ001");
            params.put("condition1", dataId);
        }
        client.post(this, BaseURL.BUSINESS_URL, params, new JyGjNewNoJobActivity$BaseHttp(this, this, true));
    }
}
