/*
 * Shows one training record passed in the starting intent as a serializable Hba1DTO under "dto":
 * its title, phone, address and organization. Tapping the call area dials the phone number. The
 * sign-up button opens PeixunBaomingActivity with the organization name, title and record id
 * copied in initViews. initViews must run before initListeners, because the call listener reads
 * dto.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.qdzsrs.jiazheng.PeixunBaomingActivity;
import com.belvalin.framework.core.qdzsrs.model.Hba1DTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;

/**
 * 找培训(培训详情)
 */
public class TrainDetailActivity extends Activity {
    @InjectView(R.id.trdetailtitle)
    TextView title;//标题
    @InjectView(R.id.trdetailtel)
    TextView tel;//联系电话
    @InjectView(R.id.trdetailcompany)
    TextView company;//发布机构名称
    @InjectView(R.id.traindetailcall)
	LinearLayout call;//打电话
    @InjectView(R.id.trdetailaddress)
	TextView address;
    @InjectView(R.id.training_btn)
    TextView com_btn;

    /**
     * Holds the starting intent.
     */
    private Intent intent;
    /**
     * Copied from dto in initViews and sent as "schoolName" on sign-up.
     */
    private String schoolName;
    private String jobName;
	private String bookId;
    Hba1DTO dto;
    View menuView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initListeners();
    }

    private void initViews() {
        setContentView(R.layout.find_traindetail);
        ButterKnife.inject(this);
        intent = getIntent();
        // The starting intent must carry this extra, because dto is dereferenced right after
        // without a check.
        dto = (Hba1DTO) intent.getSerializableExtra("dto");
        title.setText(dto.getHba102());
        tel.setText(dto.getAae005());
        address.setText(dto.getAae006());
        company.setText(dto.getAhb401());
        schoolName = dto.getAhb401();
        jobName = dto.getHba102();
        bookId = dto.getHba101();
        //初始化弹出菜单对象
        menuView = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(TrainDetailActivity.this, menuView);
            }
        });
    }

    private void initListeners() {
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Dials only when the phone value is non-null and its text is non-empty.
            	// ACTION_CALL places the call directly and needs the CALL_PHONE permission. For
            	// example, "12345" becomes the URI "tel:12345".
            	if(dto.getAae005() != null && StringUtils.isNotEmpty(dto.getAae005()+"")){
            	Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+dto.getAae005()));
                startActivity(intent);
            	}
            }
        });
    }

    /**
     * Passes the values copied in initViews under the keys "schoolName", "gongzhongName" and
     * "bookId", not the dto itself.
     */
    @OnClick(R.id.training_btn)
    public void findjiazheng(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("schoolName", schoolName);
        bundle.putString("gongzhongName", jobName);
		bundle.putString("bookId", bookId);
        Intent intent = new Intent(TrainDetailActivity.this, PeixunBaomingActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Called from the injector's back-button listener.
     */
    @OnClick(R.id.top_back)
    public void onBackClick() {
        onBackPressed();
    }
}
