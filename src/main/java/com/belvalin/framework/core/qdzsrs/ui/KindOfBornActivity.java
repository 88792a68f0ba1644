/*
 * Search form screen. onCreate sets the layout, binds the views, sets the title and attaches
 * listeners to the chooser rows, the search button and the menu anchor. A dictionary pick comes
 * back through onActivityResult with request code 1, which fills txtDic and searchBean. The search
 * button then sends the keyword and searchBean to KindOfBornChooseActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class KindOfBornActivity extends BaseActivity {


    @InjectView(R.id.head_title)
    public TextView top_title;
    private Intent intent;
    @InjectView(R.id.choosedic)
    LinearLayout chooseDic;
    @InjectView(R.id.choosedep)
    LinearLayout chooseDep;
    @InjectView(R.id.txt_dic)
    TextView txtDic;
    @InjectView(R.id.edit_keyword)
    EditText etKeyWord;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.choosepro)
    LinearLayout choosePro;
    @InjectView(R.id.txt_dep)
    TextView txtDep;
    @InjectView(R.id.txt_pro)
    TextView txtPro;
    /**
     * Starts empty so that, with no dictionary pick, the results screen receives a zero-length
     * string rather than no value.
     */
    String searchBean = "";
    LinearLayout menuAnchor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it sets the content view and injects the fields that
        // initListeners dereferences.
        initViews();
        initListeners();
        // menuAnchor is looked up here rather than injected, so it is null until this line runs;
        // its click listener reads it later.
        menuAnchor = (LinearLayout) findViewById(R.id.injury_manu_anchor);
        menuAnchor.setOnClickListener(new KindOfBornActivity$1(this));
    }

    private void initViews() {
        setContentView(R.layout.kindofborn_layout);
        // Fills the @InjectView fields from the layout just set; the lookups need setContentView
        // to have run first.
        ButterKnife.inject(this);
        top_title.setText("生育病种查询");
    }


    private void initListeners() {
        intent = new Intent();
        chooseDic.setOnClickListener(new KindOfBornActivity$2(this));
        chooseDep.setOnClickListener(new KindOfBornActivity$3(this));
        choosePro.setOnClickListener(new KindOfBornActivity$4(this));
        btnSearch.setOnClickListener(new KindOfBornActivity$5(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // data is null when the picker closes without returning an intent, and txtDic and
                // searchBean then keep their earlier values.
                if (data != null) {
                    txtDic.setText(data.getStringExtra("name"));
                    searchBean = data.getStringExtra("SearchBean");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Also called by the injector's debounced listener on the back button.
     */
    @OnClick(R.id.top_back)
    public void onBackClicked() {
        onBackPressed();
    }

}
