/*
 * Shows one job's details from the JobsDTO in its starting intent and lets the user favourite the
 * job or apply for it. onCreate fills the text views from the dto, then wires the apply button to
 * ApplyClickListener and the favourite box to CheckedChangeListener. That listener calls
 * addFavorite or removeFavorite, which post to the service URL with the same job id and leave the
 * outcome toast to the matching response handler.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

/**
 * 职位信息
 * 收藏职位请求参数： siibusiid 收藏为 GRSC，取消收藏为 QXSC； condition1 为职位ID
 */
public class FindJobComInfoActivity extends BaseActivity {
	LinearLayout popMenuLayout;
	/**
	 * 职位名称
	 */
	@InjectView(R.id.zwmc)
	public TextView zwmc;
	/**
	 * 薪资
	 */
	@InjectView(R.id.salary)
	public TextView salary;
	/**
	 * 招聘人数
	 */
	@InjectView(R.id.renshu)
	public TextView renshu;
	/**
	 * 工作经验
	 */
	@InjectView(R.id.jingyan)
	public TextView jingyan;
	/**
	 * 学历
	 */
	@InjectView(R.id.xueli)
	public TextView xueli;
	/**
	 * 用人形式
	 */
	@InjectView(R.id.yonggong)
	public TextView yonggong;
	/**
	 * 技能
	 */
	@InjectView(R.id.skill)
	public TextView skill;
	@InjectView(R.id.title)
	public TextView title;
	/**
	 * 公司名称
	 */
	@InjectView(R.id.company)
	public TextView company;

	/**
	 * 收藏
	 */
	@InjectView(R.id.addjob)
	public CheckBox addjobBox;

	/**
	 * 申请职位按钮
	 */
	@InjectView(R.id.applyjob)
	public Button btn;

	/**
	 * 职位ID
	 */
	private String jobId;

	/**
	 * Education options, filled when the activity is constructed, which onCreate uses to turn the
	 * dto's degree key into a label.
	 */
	List<SpinnerBean> degreeList = CreateDB.getEducationSpinnerOptions();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findViewById and ButterKnife.inject, because both look
		// views up in it.
		setContentView(R.layout.activity_findjob_comminfo);
		Bundle bundle = this.getIntent().getExtras();
		// The intent must carry extras holding a JobsDTO under "dto".
		JobsDTO dto = (JobsDTO) bundle.getSerializable("dto");
		bundle.getString("checked");
		this.popMenuLayout = (LinearLayout) this.findViewById(R.id.button_topHome);
		// 为点击事件绑定监听器
		this.popMenuLayout.setOnClickListener(new PopMenuClickListener(this));
		// jobId is kept for the favourite requests sent later from the checkbox.
		this.jobId = dto.getId();
		ButterKnife.inject(this);
		title.setText("职位申请");
		// For example, a count of 3 shows as 3人, and an empty experience value shows as 不限.
		renshu.setText(new StringBuilder(String.valueOf(dto.getZprs()))
				.append("人").toString());
		if (StringUtils.isNotEmpty(dto.getCyns())) {
			jingyan.setText(new StringBuilder(String.valueOf(dto.getCyns()))
					.append("年").toString());
		} else {
			jingyan.setText("不限");
		}
		company.setText(dto.getCab004());
		// A salary of 5000 shows as " ￥5000/月", with a leading space.
		salary.setText(" ￥" + dto.getZwxz() + "/月");
		if (StringUtils.isNotEmpty(dto.getYgxs())) {
			// Only codes 1 and 2 have labels, so any other non-empty code sets no text here.
			if ("1".equals(dto.getYgxs()))
				yonggong.setText("合同工");
			if ("2".equals(dto.getYgxs()))
				yonggong.setText("小时工");
		} else {
			yonggong.setText("面议");
		}
		if (StringUtils.isNotEmpty(dto.getAAC195())) {
			skill.setText(dto.getAAC195());
		} else {
			skill.setText("不限");
		}
		if (StringUtils.isNotEmpty(dto.getXl())) {
			for (SpinnerBean spinnerBean : degreeList) {
				// The key is turned into a string before comparing, so key 3 matches xl "3". If
				// several options match, the last one wins, and if none match, no text is set.
				if (new StringBuilder(String.valueOf(spinnerBean.getKey())).toString().equals(dto.getXl())){
					xueli.setText(spinnerBean.getValue());
				}
			}
		} else {
			xueli.setText("不限");
		}
		zwmc.setText(dto.getAca112());
		btn.setOnClickListener(new ApplyClickListener(this, dto));
		addjobBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
	}

	final void addFavorite() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "GRSC");
		params.put("condition1", this.jobId);
		client.post(this, BaseURL.SERVICE_URL, params,
				new AddFavoriteHttp(this, this, true));
	}

	final void removeFavorite() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "QXSC");
		params.put("condition1", this.jobId);
		client.post(this, BaseURL.SERVICE_URL, params,
				new RemoveFavoriteHttp(this, this, true));
	}

	@OnClick({ R.id.back_img })
	public void onBackClick() {
		this.onBackPressed();
	}
}
