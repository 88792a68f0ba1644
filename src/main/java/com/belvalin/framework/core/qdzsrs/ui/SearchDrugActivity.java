/*
 * Collects drug search criteria, a typed keyword and a key chosen on a dictionary screen, and
 * opens SearchDrugListActivity with them. onCreate calls initView to inflate and bind, then
 * initListeners to wire the picker and search buttons; the home button shows a pop menu. The
 * picker's choice returns through onActivityResult under request code 1 and is stored in dictKey,
 * which the search button reads at click time.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.dict.SearchBean;
import com.belvalin.framework.dict.SearchDictActivity;

/**
 * 搜索药品
 */

public class SearchDrugActivity extends Activity {
    //关键字
    @InjectView(R.id.et_keyword)
    EditText etKeyWord;
    @InjectView(R.id.btnSearch)
    Button btnSearch;
    @InjectView(R.id.choose_Dic)
    LinearLayout chooseDic;
    @InjectView(R.id.text_Dic)
    TextView txtDic;
    @InjectView(R.id.choose_pro)
    LinearLayout choosePro;
    @InjectView(R.id.text_pro)
    TextView txtPro;
    @InjectView(R.id.top_title)
    public TextView top_title;
    @InjectView(R.id.choose_dep)
    LinearLayout chooseDep;
    @InjectView(R.id.text_dep)
    TextView txtDep;
    private Intent intent;
    /**
     * Null until a dictionary choice comes back; then sent as "param1".
     */
    String dictKey;
    LinearLayout homeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first, since initListeners attaches listeners to the views it injects.
        initView();
        initListeners();
        // Looked up after initView because findViewById needs the content view already set.
        homeButton = (LinearLayout) findViewById(R.id.button_topHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SearchDrugActivity.this, homeButton);
            }
        });
    }

    private void initView() {
        // The content view must be set before inject, which looks the views up in the inflated
        // layout.
        setContentView(R.layout.query_drug_activity);
        ButterKnife.inject(this);
        top_title.setText("药品查询");
    }

    private void initListeners() {
        intent = new Intent();
        chooseDic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 matches the case handled in onActivityResult; the list travels in
                // the bundle, so it must be Serializable.
                Intent intent = new Intent(SearchDrugActivity.this,SearchDictActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("title","剂型");
                mBundle.putSerializable("list", CreateDB.loadDiseaseCatalog(getApplicationContext()));
                intent.putExtras(mBundle);
                startActivityForResult(intent, 1);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDrugActivity.this, SearchDrugListActivity.class);
                // The keyword is read when the button is clicked; the keys "aka061" and "param1"
                // are the same ones SearchConsumListActivity reads.
                intent.putExtra("aka061", etKeyWord.getText().toString());
                intent.putExtra("param1", dictKey);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, and resultCode is not checked, so any returned intent
        // carrying a SearchBean is applied.
        switch (requestCode) {
            case 1:
                // data is null when the picker closes without setting a result, for example on
                // back.
                if (data != null) {
                    SearchBean bean = (SearchBean) data.getSerializableExtra("SearchBean");
                    // The bean's value is shown to the user while its key is kept for the search
                    // request.
                    txtDic.setText(bean.getValue());
                    dictKey = bean.getKey();
                }
                break;
        }

    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }
}
