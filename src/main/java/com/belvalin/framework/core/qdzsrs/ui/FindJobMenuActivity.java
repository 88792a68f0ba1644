/*
 * Shows the job-search menu: a rotating banner, filter rows for industry, career, salary and
 * district, a keyword box, and shortcuts to the resume and favourite screens. onCreate binds the
 * views, fills in the district from the located address, loads the banner items and attaches the
 * click handlers. The filter rows start picker activities for a result. onActivityResult writes
 * the chosen label into the row's third child TextView and stores the matching value in cityCode,
 * careerCode, salaryCode or industryCode. The search button and the favourites row read those
 * values, which may still be null, and pass them on; four shortcuts first require a logged-in
 * user.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.FindJobViewFlowAdapter;
import com.belvalin.framework.core.qdzsrs.baidu.BaiduTool;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.qdzsrs.model.SalarySpinnerBean;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.shake.ShakeActivity;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.widget.JobPopWindow;
import com.belvalin.framework.core.widget.ViewFlow.CircleFlowIndicator;
import com.belvalin.framework.core.widget.ViewFlow.ViewFlow;
import com.zhy.tree_view.Tree_List_Activity;

import java.util.ArrayList;
import java.util.List;

public class FindJobMenuActivity extends BaseActivity {

    /**
     * Both lists are built once, when the class is first loaded, and are shared by every instance.
     */
    public static List<SalarySpinnerBean> salaryOptions = CreateDB.getSalaryRanges();
    public static List<SpinnerBean> spinnerOptions = CreateDB.getDistricts();

    @InjectView(R.id.hasresume) public LinearLayout Hasresume;
    @InjectView(R.id.btn) public Button btn;
    @InjectView(R.id.title) public TextView title;
    @InjectView(R.id.menu) public ImageButton menu;
    @InjectView(R.id.keyword1) public EditText keyword1;
    @InjectView(R.id.cityLayout) public LinearLayout cityLayout;
    @InjectView(R.id.careerLayout) public LinearLayout careerLayout;
    @InjectView(R.id.salaryLayout) public LinearLayout salaryLayout;
    @InjectView(R.id.qy_lv) public LinearLayout qyhs;
    @InjectView(R.id.check) public LinearLayout cksc;
    @InjectView(R.id.dagl) public LinearLayout dagl;
    @InjectView(R.id.industryLayout) public LinearLayout industryLayout;
    @InjectView(R.id.mViewFlow) public ViewFlow mViewFlow;
    private ImageView loadingImage;
    boolean locked = false;
    @InjectView(R.id.viewflowindic)
    public CircleFlowIndicator mIndicator = null;
    private List<ViewFlowDTO> flowItems = new ArrayList<ViewFlowDTO>();

    LinearLayout popMenuAnchor;// 下拉菜单按钮
    /**
     * Selection state shared between the click handlers and onActivityResult. cityCode, careerCode
     * and salaryCode hold codes as strings, while industryCode holds the chosen industry name,
     * which the career row checks before opening its picker. Each stays null until it is set.
     */
    String cityCode, careerCode, salaryCode,industryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findjob_menu);
        // Must follow setContentView, since binding looks views up in the inflated layout; every
        // use of an injected field below depends on it.
        ButterKnife.inject(this);
        title.setText("找工作");
        // Runs after binding because it writes into cityLayout's label.
        detectCityFromLocation();
        // Banner items are read from the local database under the key A3 and copied into
        // flowItems, the list the adapter below displays.
        List<ViewFlowDTO> viewFlowDTOs = DBHelper.getInstance(getApplicationContext()).getViewFlows("A3");
        for (ViewFlowDTO viewFlowDTO : viewFlowDTOs) {
            flowItems.add(viewFlowDTO);
        }

        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        Animation rotate = AnimationUtils.loadAnimation(this,
                R.anim.anim_loading);
        // The spinning image starts at once and also serves as the entry to the shake screen
        // below.
        loadingImage.startAnimation(rotate);

        // Position 0 is the first item shown; the adapter is attached even when flowItems is
        // empty.
        mViewFlow.setAdapter(new FindJobViewFlowAdapter(getApplicationContext(), 0, flowItems), 0);

        /**
         * 下拉菜单**/
        popMenuAnchor = (LinearLayout) findViewById(R.id.popMenuAnchor);
        popMenuAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FindJobMenuActivity.this,
                        popMenuAnchor);
            }
        });
        /**
         * 顶部viewflow **/
        if (viewFlowDTOs.size() > 0) {
            // The indicator, auto-advance every 4500 ms and the side buffer are set only when
            // there is at least one item; with none, the timer never starts. The side buffer
            // equals the item count, so 3 items give a buffer of 3.
            mViewFlow.setFlowIndicator(mIndicator);
            mViewFlow.setTimeSpan(4500L);
            mViewFlow.setSelection(0);
            mViewFlow.startAutoFlowTimer();
            mViewFlow.setmSideBuffer(viewFlowDTOs.size());
        }

        loadingImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(FindJobMenuActivity.this, ShakeActivity.class);
                // Each tap on the loading image opens the shake screen.
                startActivity(i);
            }
        });
        /**
         * 菜单按钮*/
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new JobPopWindow is built on each tap and shown anchored to the menu button.
                JobPopWindow share = new JobPopWindow(FindJobMenuActivity.this);
                share.showPopupWindow(menu);
            }

        });

        /**
         * 查找职位 **/
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current filter codes and the typed keyword to the results screen, with
                // the district under position. A filter never picked is sent as null, and a blank
                // keyword is sent as an empty string.
                Intent intent = new Intent(FindJobMenuActivity.this, FindJobDetailsActivity.class);
                Bundle bundle = new Bundle();
                StatService.onEvent(FindJobMenuActivity.this, "A001", "搜岗位", 1);
                String keyword = keyword1.getText().toString();
                bundle.putString("position", cityCode);
                bundle.putString("career", careerCode);
                bundle.putString("salary", salaryCode);
                bundle.putString("keyword", keyword);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        /**
         * 行业筛选*/
        industryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView getText1 = (TextView) industryLayout.getChildAt(2);
                Intent intent = new Intent(FindJobMenuActivity.this, Tree_List_Activity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // Request code 0. onActivityResult ignores request codes and updates the industry
                // label for result codes 438 and 0.
                startActivityForResult(intent, 0);
            }
        });
        /**
         * 职位大类筛选*/
        careerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A career can only be picked within an industry. industryCode, the industry name,
                // goes to the picker as cResult along with the current career label. With no
                // industry chosen, a toast asks for one instead.
                if(StringUtils.isNotEmpty(industryCode)){
                    TextView getText = (TextView) careerLayout.getChildAt(2);
                    Intent intent = new Intent(FindJobMenuActivity.this, FindJobCareerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cResult", industryCode);
                    bundle.putString("position1", getText.getText().toString());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }else{
                    ToastUtils.show(getApplicationContext(), "请先选择行业类型");
                }
            }
        });
        /**
         * 薪酬筛选*/
        salaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView getText = (TextView) salaryLayout.getChildAt(2);
                Intent intent = new Intent(FindJobMenuActivity.this, FindJobSalaryActivity.class);
                Bundle bundle = new Bundle();
                // The salary picker receives the shown salary under "position1"; back answers with it.
                bundle.putString("position1", getText.getText().toString());
                intent.putExtras(bundle);
                // Request code 3; the answer is applied only for result code 3 with skey present.
                startActivityForResult(intent, 3);
            }

        });
        /**
         * 地区筛选*/
        cityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's third child is its value label; the picker receives the shown district
                // under position1.
                TextView getText = (TextView) cityLayout.getChildAt(2);
                Intent intent = new Intent(FindJobMenuActivity.this, FindJobPositionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("position1", getText.getText().toString());
                intent.putExtras(bundle);
                // Request code 1; onActivityResult applies a district only for result code 1
                // carrying pkey.
                startActivityForResult(intent, 1);
            }

        });
        /**
         * 已投简历*/
        Hasresume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
    /*获得Application对象*/
                AppContext appContext = (AppContext)getApplication();
                // With no logged-in user, the tap goes to LoginActivity instead, with AUTO set to
                // true and the requested screen's class name under CLS. With a user, the screen
                // opens directly and the tap is logged as a statistics event. The three rows below
                // repeat this check.
                if(appContext.getMobileUser() == null){
                    Intent intent = new Intent(FindJobMenuActivity.this,LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", true);
                    bundle.putString("CLS", FindJobHasResumeActivity.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    StatService.onEvent(FindJobMenuActivity.this, "A001", "已投简历", 1);
                    Intent intent = new Intent(FindJobMenuActivity.this,FindJobHasResumeActivity.class);
                    startActivity(intent);

                }
            }
        });
        /**
         * 企业回复*/
        qyhs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
       /*获得Application对象*/
                AppContext appContext = (AppContext)getApplication();
                if(appContext.getMobileUser() == null){
                    Intent intent = new Intent(FindJobMenuActivity.this,LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", true);
                    bundle.putString("CLS", FindJobQyhsActivity.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(FindJobMenuActivity.this,FindJobQyhsActivity.class);
                    StatService.onEvent(FindJobMenuActivity.this, "A001", "企业反馈", 1);
                    startActivity(intent);
                }
            }
        });
        /**
         * 管理简历*/
        dagl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        /*获得Application对象*/
                AppContext appContext = (AppContext)getApplication();
                if(appContext.getMobileUser() == null){
                    Intent intent = new Intent(FindJobMenuActivity.this,LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", true);
                    bundle.putString("CLS", FindJobManageResumeActivity.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(FindJobMenuActivity.this,FindJobManageResumeActivity.class);
                    StatService.onEvent(FindJobMenuActivity.this, "A001", "管理简历", 1);
                    startActivity(intent);
                }
            }
        });
    /**
     * 我的收藏*/
        cksc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
       /*获得Application对象*/
                AppContext appContext = (AppContext)getApplication();
                // Unlike the other three rows, a logged-in tap sends the same filter codes and
                // keyword as the search button, under the same keys, and logs the same 搜岗位 event.
                if(appContext.getMobileUser() == null){
                    Intent intent = new Intent(FindJobMenuActivity.this,LoginActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("AUTO", true);
                    bundle.putString("CLS", FindJobMyLoveJobActivity.class.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(FindJobMenuActivity.this, FindJobMyLoveJobActivity.class);
                    Bundle bundle = new Bundle();
                    StatService.onEvent(FindJobMenuActivity.this, "A001", "搜岗位", 1);
                    String keyword = keyword1.getText().toString();
                    bundle.putString("position", cityCode);
                    bundle.putString("career", careerCode);
                    bundle.putString("salary", salaryCode);
                    bundle.putString("keyword", keyword);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

        });
    }

    /**
     * 将定位地址中的区县名称加载在手动选择区域栏位。
     */
    public void detectCityFromLocation() {
        // An address counts only when it is neither null nor empty. The order of the two tests
        // still avoids dereferencing null, because equals on the empty string returns false for
        // null and the null test then stops it.
        String address = BaiduTool.getInstance().getAddress();
        if (!("".equals(address)) && address != null) {
            // Each district name is searched for anywhere in the address, and the checks have no
            // else, so when several names appear the last one checked wins. For example, an
            // address containing 李沧区 sets the label to 李沧区 and cityCode to "370213". With no
            // match, both stay unchanged.
            if (-1 != address.indexOf("市南区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("市南区");
                // Adding the empty string turns the int into its decimal text, so cityCode holds
                // "370202".
                cityCode = (370202)+"";
            }
            if (-1 != address.indexOf("市北区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("市北区");
                cityCode = (370203)+"";
            }
            if (-1 != address.indexOf("李沧区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("李沧区");
                cityCode = (370213)+"";
            }
            if (-1 != address.indexOf("崂山区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("崂山区");
                cityCode = (370212)+"";
            }
            if (-1 != address.indexOf("城阳区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("城阳区");
                cityCode = (370214)+"";
            }
            if (-1 != address.indexOf("黄岛区")) {
                ((TextView) cityLayout.getChildAt(2)).setText("黄岛区");
                cityCode = (370211)+"";
            }
            if (-1 != address.indexOf("即墨市")) {
                ((TextView) cityLayout.getChildAt(2)).setText("即墨市");
                cityCode = (370282)+"";
            }
            if (-1 != address.indexOf("胶州市")) {
                ((TextView) cityLayout.getChildAt(2)).setText("胶州市");
                cityCode = (370281)+"";
            }
            if (-1 != address.indexOf("莱西市")) {
                ((TextView) cityLayout.getChildAt(2)).setText("莱西市");
                cityCode = (370285)+"";
            }
            if (-1 != address.indexOf("平度市")) {
                ((TextView) cityLayout.getChildAt(2)).setText("平度市");
                cityCode = (370283)+"";
            }
        }
    }

    /**
     * Called by the injector's listener on button_topBack; it performs the default back action.
     */
    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
        // The branches key on resultCode alone, not requestCode. They are separate ifs, but each
        // tests a different code, so one result runs at most one branch.
        if(resultCode == 438){
            Bundle bundle =data.getExtras();   //得到传过去的bundle
            //得到传过来的name和id
            String NAME = bundle.getString("name");
            if(NAME.equals("")){
                NAME="不限";
            }
            int id = bundle.getInt("id");
            //设置text的文字
            String text=NAME;
            TextView getText3 = (TextView) industryLayout.getChildAt(2);
            getText3.setText(text);
            // The name goes into the industry label and into industryCode, the heading whose careers
            // the career picker lists. An empty name is shown as "不限".
            industryCode = text;
        }
        // A result with data and code 0 is taken as an industry pick. 0 is also RESULT_CANCELED,
        // but a cancel without data has already returned above. Picking 不限 keeps the earlier
        // career label and code.
        if (resultCode == 0) {//选择大类行业
            Bundle bundle = data.getExtras();
            String industry = bundle.getString("position");
            TextView getText = (TextView) industryLayout.getChildAt(2);
            getText.setText(industry);
            // Choosing a specific industry resets the career label to a prompt and clears
            // careerCode until a career is picked again.
            if (!("不限".equals(industry))) {
                TextView getText_career = (TextView) careerLayout.getChildAt(2);
                getText_career.setText("请选择职业类别");
                careerCode = null;
            }
            // industryCode takes the label text, so 不限 is stored too and still passes the career
            // row's non-empty check.
            industryCode = industry;
        }
        // The picked district's int pkey becomes its string code, so pkey 12 gives cityCode "12".
        // A result of 1 without pkey changes nothing.
        if (1 == resultCode && data.hasExtra("pkey")) {//选择地区
            Bundle bundle = data.getExtras();
            String city = bundle.getString("position1");
            int id= bundle.getInt("pkey");
            TextView getText = (TextView) cityLayout.getChildAt(2);
            getText.setText(city);
            cityCode = (id+"");
        }
        // Careers follow the same pattern: the int key becomes careerCode as text, and the career
        // name becomes the label.
        if (2 == resultCode && data.hasExtra("key")) {
            Bundle bundle = data.getExtras();
            String career = bundle.getString("career");
            int key = bundle.getInt("key");
            TextView getText = (TextView) careerLayout.getChildAt(2);
            getText.setText(career);
            careerCode =(key+"");
        }
        if (3 == resultCode && data.hasExtra("skey")) {
            Bundle bundle = data.getExtras();
            String salary = bundle.getString("salary");
            // Only a pick carries skey (back answers with the name alone and is skipped above).
            if (salary == null) {
                salary = "不限";
            }
            // skey is read as a string and stored unchanged, unlike pkey and key, which are ints.
            String skey=bundle.getString("skey");
            TextView getText = (TextView) salaryLayout.getChildAt(2);
            getText.setText(salary);
            salaryCode = skey;
        }
    }
}
