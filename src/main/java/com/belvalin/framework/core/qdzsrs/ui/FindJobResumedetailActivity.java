/*
 * Shows the details of one submitted job application taken from the launching intent. onCreate
 * inflates the layout, reads a RelationDTO from the "dto" extra, binds views with ButterKnife and
 * fills each text field, turning the education code, sex code and reply field into display text.
 * Three click handlers go back, to the home screen, or to the feedback screen. ButterKnife.inject
 * must come after setContentView and before any field is touched.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.RelationDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

public class FindJobResumedetailActivity extends BaseActivity {

    @InjectView(R.id.find_job_titleBar_tv)
    public TextView title;
    @InjectView(R.id.find_job_resupdate_zhiweiname_tv)
    public TextView zhiwei;
    @InjectView(R.id.find_job_resupdate_gongsiname_tv)
    public TextView gongsi;
    @InjectView(R.id.find_job_resupdate_xueli_tv)
    public TextView xueli;
    @InjectView(R.id.find_job_resupdate_name_tv)
    public TextView xm;
    @InjectView(R.id.find_job_resupdate_sex_tv)
    public TextView xb;
    @InjectView(R.id.find_job_resupdate_age_tv)
    public TextView nl;
    @InjectView(R.id.find_job_resupdate_mobile_tv)
    public TextView lxdh;
    @InjectView(R.id.find_job_resupdate_workaddress_tv)
    public TextView pgzdd;
    @InjectView(R.id.find_job_resupdate_qiyefankui_textview)
    public TextView dwhs;

    List<SpinnerBean> educationOptions = CreateDB.getEducationSpinnerOptions();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_job_resumedetail_activity);
        Bundle extras = getIntent().getExtras();
        // Precondition: the launching intent carries a serializable RelationDTO under "dto", and
        // it is dereferenced without a check.
        RelationDTO dto = (RelationDTO) extras.getSerializable("dto");
        ButterKnife.inject(this);
        title.setText("已投简历详情");
        zhiwei.setText(dto.getGwmc());
        gongsi.setText(dto.getDwmc());
        // The education code is parsed and compared with each option's key, so a code of "3" shows
        // the value of the option keyed 3. The loop does not stop at a match. A non-numeric code
        // is swallowed by the empty catch, and with no match the text keeps its layout value.
        if (StringUtils.isNotEmpty(dto.getXl())) {
            for (SpinnerBean bean : CreateDB.getEducationSpinnerOptions()) {
                try {
                    if (Integer.valueOf(dto.getXl()) == bean.getKey()) {
                        xueli.setText(bean.getValue());
                    }
                } catch (NumberFormatException e){}
            }
        } else {
            xueli.setText("学历不限");
        }
        xm.setText(dto.getXm());
        String xbStr = "";
        // "1" and "2" map to male and female; any other value, including null, maps to unknown.
        if ("1".equals(dto.getXb())) {
            xbStr = "男";
        } else if ("2".equals(dto.getXb())) {
            xbStr = "女";
        } else {
            xbStr = "未知";
        }
        xb.setText(xbStr);
        nl.setText(dto.getNl());
        lxdh.setText(dto.getLxdh());
        pgzdd.setText(dto.getPgzdd());

        // Only whether a reply exists is shown here; the reply text itself is left to the feedback
        // screen.
        if (StringUtils.isNotEmpty(dto.getDwhs())) {
            dwhs.setText("已回复请到企业反馈查看");
        } else {
            dwhs.setText("单位尚未回复");
        }

    }

    @OnClick(R.id.find_job_titlebar_leftbtn)
    public void goBack() {
        onBackPressed();
    }

    @OnClick(R.id.home_sub_topbar_rightbtn)
    public void goHome() {
        Intent it = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
        // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so that
        // instance is brought back rather than stacked.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
    }

    @OnClick(R.id.find_job_resupdate_qiyefankui)
    public void openFeedback(LinearLayout view) {
        startActivity(new Intent(this, FindJobQyhsActivity.class));
    }

}
