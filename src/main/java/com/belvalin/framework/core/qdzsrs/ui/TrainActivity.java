/*
 * Collects search criteria for training and forwards them to a results screen. The user picks an
 * area, a sponsoring unit and a trade through three child screens started for a result, then types
 * a keyword. The search button sends everything to TrainChooseActivity. The fields areaCode,
 * departmentId, professionCode and trainCode are shared state: onActivityResult and
 * applyLocatedArea write them, and the unit chooser and search listener read them. onCreate must
 * inject views before initListeners and applyLocatedArea use them.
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

import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.model.CodeType;
import com.belvalin.framework.core.qdzsrs.model.Hb40DTO;
import com.belvalin.framework.core.qdzsrs.model.TrainType;
import com.belvalin.framework.core.utils.PopMenuUtils;

/**
 * 找培训（第一页）
 * 查询条件
 */
public class TrainActivity extends Activity {
    /**
     * Bottom bar; clicking it shows the popup menu anchored to this same view.
     */
    View menuView;
    /**
     * 培训地区
     */
    @InjectView(R.id.train_txtDic)
    TextView txtDic;
    /**
     * 开办单位
     */
    @InjectView(R.id.train_txtDep)
    TextView txtDep;
    /**
     * 选择工种
     */
    @InjectView(R.id.train_txtPro)
    TextView txtPro;
    /**
     * 地区选择部分
     */
    @InjectView(R.id.train_chooseDic)
    LinearLayout chooseDic;
    /**
     * 开办单位选择部分
     */
    @InjectView(R.id.train_chooseDep)
    LinearLayout chooseDep;
    /**
     * 工种选择部分
     */
    @InjectView(R.id.train_choosePro)
    LinearLayout choosePro;
    /**
     * 关键字输入框
     */
    @InjectView(R.id.train_etKeyWord)
    EditText etKeyWord;


    /**
     * 搜索按钮
     */
    @InjectView(R.id.train_btnSearch)
    Button btnSearch;
    /**
     * Screen title, set to fixed text in onCreate.
     */
    @InjectView(R.id.txt_title)
    public TextView top_title;
    /**
     * 意图对象
     */
    Intent intent;

    /**
     * Area code sent as "aab301" to the unit chooser and the search. It is null until an area is
     * located or picked, and empty when the picked area's code is 370200.
     */
    String areaCode;
    /**
     * 学校代码
     */
    String departmentId;
    /**
     * 专业代码
     */
    String professionCode;
    /**
     * Always set to the same key as professionCode when a trade is picked; sent as "hba109".
     */
    String trainCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_train);
        // Must follow setContentView, because the lookups need the inflated layout. It must also
        // precede every use of the injected fields below.
        ButterKnife.inject(this);
        top_title.setText("搜培训");
        initDefaults();
        initListeners();
        // 获取当前位置，并设置所在区域
        applyLocatedArea();

        // Looked up directly rather than injected. Its click handler refers back to this field.
        menuView = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(TrainActivity.this, menuView);
            }
        });
    }

    private void initDefaults() {

    }

    /**
     * 初始化监听
     */
    private void initListeners() {
        // 初始化视图跳转的对象
        intent = new Intent();
        // Each chooser replaces the shared intent field. Request codes 0, 1 and 2 tell the
        // choosers apart when they are started.
        chooseDic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(TrainActivity.this, TrainSelectDicActivity.class);

                startActivityForResult(intent, 0);
            }
        });
        // 单位单击事件
        chooseDep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(TrainActivity.this, TrainSelectHb40Activity.class);
                // Passes the current areaCode, which may still be null or empty.
                intent.putExtra("aab301", areaCode);
                startActivityForResult(intent, 1);
            }
        });
        choosePro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(TrainActivity.this,
                        TrainSelectHba1Activity.class);
                startActivityForResult(intent, 2);
            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a local intent, so the shared field is untouched. Any code never chosen is
                // sent as null, and the keyword is an empty string when nothing is typed.
                Intent i = new Intent(TrainActivity.this, TrainChooseActivity.class);
                i.putExtra("aab301", areaCode);
                i.putExtra("hba109", trainCode);
                i.putExtra("ahc415", professionCode);
                i.putExtra("ahb400", departmentId);
                i.putExtra("hba102", etKeyWord.getText().toString());
                startActivity(i);

            }
        });
    }

    /**
     * Dispatches on resultCode, not requestCode, so each chooser must finish with result code 0, 1
     * or 2 to match the data it returns. A cancelled child returns RESULT_CANCELED, which equals
     * 0, usually with no data, so the null check keeps case 0 from acting. RESULT_OK (-1) matches
     * no case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0:
                if (data != null) {
                    // Picking a new area clears the unit and resets its label, since the previous
                    // unit was chosen under the old areaCode.
                    departmentId = null;
                    txtDep.setText("请选择");
                    CodeType dao = (CodeType) data
                            .getSerializableExtra("CodeType");
                    // For example, "370202" is stored as is, while "370200" becomes "".
                    areaCode = dao.getAaa102().equals("370200") ? "" : dao.getAaa102();
                    txtDic.setText(dao.getAaa103());

                }
                break;
            case 1:
                if (data != null) {
                    Hb40DTO dao = (Hb40DTO) data.getSerializableExtra("Hb40DTO");
                    // Concatenation with "" turns the id into the String that the search sends as
                    // "ahb400".
                    departmentId = dao.getAhb400() + "";
                    txtDep.setText(dao.getAhb401());
                }
                break;
            case 2:
                if (data != null) {
                    TrainType trainType = (TrainType) data
                            .getSerializableExtra("TrainType");
                    professionCode = trainType.getKey();
                    trainCode = trainType.getKey();
                    txtPro.setText(trainType.getValue());
                }
                break;
        }
    }

    /**
     * Presets the area from the address held by the BaiduTool singleton. Every test runs, so when
     * several names occur the last match wins. For example, an address containing both 市南区 and 平度市
     * ends with areaCode "370283". A null or empty address leaves the label and areaCode
     * unchanged.
     */
    public void applyLocatedArea() {
        String ad = BaiduTool.getInstance().getAddress();
        // "".equals(null) is false, so the null check after it still guards the indexOf calls.
        if (!"".equals(ad) && ad != null) {
            if (-1 != ad.indexOf("市南区")) {
                txtDic.setText("市南区");
                // Adding "" to the int yields the String "370202".
                areaCode = 370202 + "";
            }
            if (-1 != ad.indexOf("市北区")) {
                txtDic.setText("市北区");
                areaCode = 370203 + "";
            }
            if (-1 != ad.indexOf("李沧区")) {
                txtDic.setText("李沧区");
                areaCode = 370213 + "";
            }
            if (-1 != ad.indexOf("崂山区")) {
                txtDic.setText("崂山区");
                areaCode = 370212 + "";
            }
            if (-1 != ad.indexOf("城阳区")) {
                txtDic.setText("城阳区");
                areaCode = 370214 + "";
            }
            if (-1 != ad.indexOf("黄岛区")) {
                txtDic.setText("黄岛区");
                areaCode = 370211 + "";
            }
            if (-1 != ad.indexOf("即墨市")) {
                txtDic.setText("即墨市");
                areaCode = 370282 + "";
            }
            if (-1 != ad.indexOf("胶州市")) {
                txtDic.setText("胶州市");
                areaCode = 370281 + "";
            }
            if (-1 != ad.indexOf("莱西市")) {
                txtDic.setText("莱西市");
                areaCode = 370285 + "";
            }
            if (-1 != ad.indexOf("平度市")) {
                txtDic.setText("平度市");
                areaCode = 370283 + "";
            }

        }
    }

    /**
     * Called from the injector's back-button listener and finishes the screen through the default
     * back handling.
     */
    @OnClick(R.id.top_back)
    public void onBackClick() {
        onBackPressed();
    }
}
