/*
 * Shows a list of SearchBean entries passed in through the starting Intent and returns the one the
 * user taps. onCreate runs setView first, which inflates the layout, binds views, reads the
 * "title" and "list" extras and loads the list into the adapter, and then setAction, which
 * registers the tap handler. A tap puts the chosen bean in the result under "SearchBean" with
 * RESULT_OK and finishes the screen. The option button opens a pop-up menu.
 */
package com.belvalin.framework.dict;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchDictActivity extends BaseActivity {
    private SearchAdapter mAdapter;
    @InjectView(R.id.title)
    public TextView title;

    LinearLayout option_btn;
    @InjectView(R.id.listView)
    public ListView listView;
    private String strTitle;
    private String strUrl;
    Intent intent;

    /**
     * Keeps the list as it came from the extras; the tap handler indexes into this list, while the
     * adapter shows its copy in param.
     */
    List<SearchBean> dtos = new ArrayList<SearchBean>();
    /**
     * Backing list owned by mAdapter; it is filled from dtos once in setView, so row positions in
     * the adapter match positions in dtos.
     */
    private List<SearchBean> param = new ArrayList<SearchBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must run before setAction, because setAction uses listView, which is bound by
        // ButterKnife.inject inside setView.
        setView();
        setAction();

        option_btn = (LinearLayout) findViewById(R.id.option_btn);

        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SearchDictActivity.this, option_btn);
            }

        });

    }

    public void setView() {
        setContentView(R.layout.p_dict_main);
        ButterKnife.inject(this);
        intent = getIntent();
        Bundle bundle = intent.getExtras();
        mAdapter = new SearchAdapter(this, param);
        if (bundle == null) {
            Log.e("SearchDictActivity Exception", "参数不能为空");
        } else {
            strTitle = bundle.getString("title");
            dtos = (ArrayList<SearchBean>) bundle.getSerializable("list");
        }
        if (!StringUtils.isNotEmpty(strTitle)) {
            Log.e("SearchDictActivity Exception", "title不能为空");
        } else {
            title.setText(strTitle);
        }
        // A missing or empty list is only logged; the screen then opens with no rows.
        if ((dtos == null) || (dtos.size() == 0)) {
            Log.e("SearchDictActivity Exception", "list不能为空");
        }
        listView.setAdapter(mAdapter);
        if (dtos != null) {
            param.addAll(dtos);
        }
        mAdapter.notifyDataSetChanged();

    }

    public void setAction() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                final Intent intent = new Intent();
                intent.putExtra("SearchBean", (Serializable) dtos.get(position));
                SearchDictActivity.this.setResult(RESULT_OK, intent);
                SearchDictActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.button_topBack)
    public void button_topBack() {
        onBackPressed();
    }
}
