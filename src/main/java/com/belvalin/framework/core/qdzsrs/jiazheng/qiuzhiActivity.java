/*
 * Shows a job-seeking form, prefills it from the stored mobile user when there is one, and posts
 * it to the server. onCreate binds the widgets, loads two spinners from fixed lists and attaches
 * listeners. The spinner listeners write education and workPlace, which submit reads along with
 * the text fields. submit stops at the first missing or malformed field with a toast; otherwise it
 * sends the form as JSON and leaves the reply to qiuzhiActivity$BaseHttp.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JzfwQiuzhiDTO;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

public class qiuzhiActivity extends BaseActivity {
    @InjectView(R.id.jiaolian_phone)
    EditText phone;//手机
    @InjectView(R.id.jiaolian_age)
    EditText age;//年龄
    @InjectView(R.id.jiaolian_sex)
    EditText sex;//性别
    @InjectView(R.id.jiaolian_email)
    EditText email;//邮箱
    @InjectView(R.id.jiaolian_jiguan)
    EditText jiguan;//籍贯
    @InjectView(R.id.jiaolian_money)
    EditText money;//底薪
    @InjectView(R.id.jiaolian_name)
    EditText name;//姓名
    @InjectView(R.id.jiaolian_zhiwei)
    EditText zhiwei;//求职岗位
    @InjectView(R.id.jiaolian_jingli)
    EditText jingli;//职业经历
    @InjectView(R.id.jiaolian_jieshao)
    EditText jieshao;//自我介绍
    @InjectView(R.id.jiaolian_yixiang)//求职意向
    EditText yixiang;
    @InjectView(R.id.jiaolian_qiuzhi)
    Button qiuzhi;//求职按钮

    private Spinner educationSpinner;//学历
    private Spinner placeSpinner;//求职地点
    LinearLayout popMenuLayout;
    /**
     * Both stay null until the matching spinner reports a selection; submit sends them as they
     * are, without checking them.
     */
    String education, workPlace; //保存数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiuzhi);
        // This must follow setContentView, because injection searches the inflated layout for the
        // views.
        ButterKnife.inject(this);

        //数据集
        educationSpinner = (Spinner) findViewById(R.id.jiaolian_edu);
        placeSpinner = (Spinner) findViewById(R.id.jiaolian_place);
        // The array order is the spinner order, and the item at the chosen position is the text
        // that the listeners store.
        String educationList[] = {"大学本科", "大学专科", "硕士研究生", "博士研究生", "中等专科", "职业高中", "技工学校", "其他"};
        String placeList[] = {"市南区", "市北区", "李沧区", "崂山区", "城阳区", "黄岛区", "即墨市", "胶州市", "莱西市", "平度市"};

        //适配器
        ArrayAdapter<String> educationArrayAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_item_middle, educationList);
        ArrayAdapter<String> placeArrayAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_item_middle, placeList);
        educationSpinner.setAdapter(educationArrayAdapter);
        placeSpinner.setAdapter(placeArrayAdapter);

        // With no stored user the form starts empty; otherwise name, sex, address, phone and mail
        // are prefilled and can still be edited.
        MobileUserDTO dto = ((AppContext) getApplication()).getMobileUser();
        if (dto != null) {
            name.setText(dto.getName());
            // Code "1" maps to male and "2" to female; any other code, null included, leaves the
            // sex field blank.
            String sexCode = "";
            String gender = dto.getSexcode();
            if ("1".equals(gender)) {
                sexCode = "男";
            }
            if ("2".equals(gender)) {
                sexCode = "女";
            }
            sex.setText(sexCode);
            jiguan.setText(dto.getAddress());
            phone.setText(dto.getPhone());
            email.setText(dto.getMail());
        }

        popMenuLayout = (LinearLayout) findViewById(R.id.activity_base_btn_right_layout);
        popMenuLayout.setOnClickListener(new qiuzhiActivity$1(this));

        educationSpinner.setOnItemSelectedListener(new qiuzhiActivity$2(this));

        placeSpinner.setOnItemSelectedListener(new qiuzhiActivity$3(this));

    }

    //提交求职信息
    @OnClick(R.id.jiaolian_qiuzhi)
    public void submit() {

        // Every field is copied into the DTO before any check, and validation then reads the
        // values back through its getters.
        JzfwQiuzhiDTO jLQiuzhiDTO = new JzfwQiuzhiDTO();
        jLQiuzhiDTO.setAge(age.getText().toString());
        jLQiuzhiDTO.setEmail(email.getText().toString());
        jLQiuzhiDTO.setJieshao(jieshao.getText().toString());
        jLQiuzhiDTO.setJiguan(jiguan.getText().toString());
        jLQiuzhiDTO.setJingli(jingli.getText().toString());
        jLQiuzhiDTO.setMoney(money.getText().toString());
        jLQiuzhiDTO.setName(name.getText().toString());
        jLQiuzhiDTO.setPhone(phone.getText().toString());
        jLQiuzhiDTO.setPlace(workPlace);
        jLQiuzhiDTO.setSex(sex.getText().toString());
        jLQiuzhiDTO.setXueli(education);
        jLQiuzhiDTO.setYixiang(yixiang.getText().toString());
        jLQiuzhiDTO.setZhiwei(zhiwei.getText().toString());
        // Only the first failing check is reported, in this order: name, phone present, phone
        // length, intent, position; all other fields may be empty.
        if (jLQiuzhiDTO.getName() == null || "".equals(jLQiuzhiDTO.getName())) {
            ToastUtils.show(this, "请输入联系人姓名");
            return;
        }
        if (jLQiuzhiDTO.getPhone() == null || "".equals(jLQiuzhiDTO.getPhone())) {
            ToastUtils.show(this, "请输入联系电话");
            return;
        }
        // Only the character count is tested, so any 11-character entry passes even with letters
        // in it, while a 10-digit number fails.
        if (!(jLQiuzhiDTO.getPhone().length()==11)) {
            ToastUtils.show(this, "请输入11位号码的联系电话");
            return;
        }
        if (jLQiuzhiDTO.getYixiang() == null || "".equals(jLQiuzhiDTO.getYixiang())) {
            ToastUtils.show(this, "请输入求职意向");
            return;
        }
        if (jLQiuzhiDTO.getZhiwei() == null || "".equals(jLQiuzhiDTO.getZhiwei())) {
            ToastUtils.show(this, "请输入求职岗位");
            return;
        }

        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // The whole DTO travels as a single JSON string in the paramList form field, not as
        // separate parameters.
        params.put("paramList", VOUtils.getInstance().toJson(jLQiuzhiDTO));
        String url = BaseURL.local("https://jobs.example/member/person/submit_jlapi.php");
        // The activity serves as the request context and goes twice to the handler: once as the
        // activity it updates and once as the base request's context, with true for
        // isShowProgressDialog.
        client.post(this, url, params, new qiuzhiActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.activity_base_btn_back)
    public void goBack() {
        onBackPressed();
    }
}
