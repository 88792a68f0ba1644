/*
 * Shows one job from the saved-favorites list and lets the user apply for it or drop it from
 * favorites. onCreate reads the JobsDTO passed under "dto", binds the views through ButterKnife,
 * and fills them, mapping codes to display text and using fallbacks for empty values. The checkbox
 * starts checked, and its listener calls addFavorite or removeFavorite, which post jobId to the
 * same save endpoint with different operation codes. The apply button passes the same DTO on to
 * FindJobTwoWaysActivity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.util.List;

/**
 * 
 * 类描述： 我的收藏职位详情页面
 * 
 */
public class FindJobyLoveDetailActivity extends BaseActivity {
	// 职位名称
	@InjectView(R.id.FJobDetailzwmc)
	public TextView zwmc;
	// 公司名称
	@InjectView(R.id.FJobDetailCompany)
	public TextView company;
	// 薪资
	@InjectView(R.id.FJobDetailSalary)
	public TextView salary;
	// 学历要求
	@InjectView(R.id.FJobDetailxueli)
	public TextView xueli;
	// 工作经验
	@InjectView(R.id.FJobDetailjingyan)
	public TextView jingyan;
	// 用工方式
	@InjectView(R.id.FJobDetailyonggong)
	public TextView yonggong;
	// 技能要求
	@InjectView(R.id.FjobDetailSkill)
	public TextView skill;
	// 应聘按钮
	@InjectView(R.id.FJobDetailbtn)
	public Button btn;
	// 招收人数
	@InjectView(R.id.FjobDetailrenshu)
	public TextView renshu;
	// 页面标题
	@InjectView(R.id.title)
	public TextView title;
	// 添加收藏
	@InjectView(R.id.FDetailjobAdd)
	public CheckBox addjobBox;

	/**
	 * Set once in onCreate from the DTO and sent as condition1 by both favorite requests, so those
	 * requests depend on onCreate having run first.
	 */
	private String jobId;

	/**
	 * 学历
	 */
	List<SpinnerBean> spinnerItems = CreateDB.getEducationSpinnerOptions();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findjobhistorytdetail);
		Bundle extras = this.getIntent().getExtras();
		// The screen needs an intent whose extras hold a JobsDTO under "dto". Without extras or
		// without that key, the lines that follow cannot run.
		JobsDTO jobDto = (JobsDTO) extras.getSerializable("dto");
		// 收藏标志
		extras.getString("checked");
		// 获取职位编号
		jobId = jobDto.getId();
		// Binding happens after setContentView and before any view is used below. Moving this call
		// later would leave the fields null when they are set.
		ButterKnife.inject(this);
		// 标题
		title.setText("职位申请");
		// 招收人数
		renshu.setText(jobDto.getZprs() + "人");
		// 经验年限
		if (StringUtils.isNotEmpty(jobDto.getCyns())) {
			// A non-empty cyns gets a year suffix, so "3" shows as "3年". An empty value shows 不限.
			jingyan.setText(jobDto.getCyns() + "年");
		} else {
			jingyan.setText("不限");
		}
		// 公司名称
		company.setText(jobDto.getCab004());
		// 薪资范围
		salary.setText(" ￥" + jobDto.getZwxz());
		// 用工方式
		if (StringUtils.isNotEmpty(jobDto.getYgxs())) {
			// Code "1" shows 合同工 and code "2" shows 小时工. Any other non-empty code sets no text, so
			// the view keeps its layout text.
			if ("1".equals(jobDto.getYgxs())) {
				yonggong.setText("合同工");
			}
			if ("2".equals(jobDto.getYgxs())) {
				yonggong.setText("小时工");
			}
		} else {
			yonggong.setText("面议");
		}
		// 工作技能
		if (StringUtils.isNotEmpty(jobDto.getAAC195())) {
			skill.setText(jobDto.getAAC195());
		} else {
			skill.setText("不限");
		}
		// 学历要求
		if (StringUtils.isNotEmpty(jobDto.getXl())) {
			for (SpinnerBean spinnerBean : spinnerItems) {
				// Each key is turned into a string before the comparison, so a key of 3 matches xl
				// "3". The loop does not stop at a hit, so the last matching option wins. When
				// nothing matches, the text is left unset.
				if ((spinnerBean.getKey() + "").equals(jobDto.getXl())) {
					xueli.setText(spinnerBean.getValue());
				}
			}
		} else {
			xueli.setText("不限");
		}
		// 职位名称
		zwmc.setText(jobDto.getAca112());
		// 应聘
		btn.setOnClickListener(new FindJobyLoveDetailActivity$1(this, jobDto));
		// The box is checked before the listener is attached, so this initial state sends no
		// add-favorite request. Swapping these two lines would post one request every time the
		// screen opens.
		addjobBox.setChecked(true);
		addjobBox.setOnCheckedChangeListener(new FindJobyLoveDetailActivity$2(this));
	}
	
	/**
	 * 添加收藏
	 */
	final void addFavorite() {
		// Posts operation code GRSC and the job id to BaseURL.mobileSaveUrl. The reply only drives
		// a toast in FindJobyLoveDetailActivity$BaseHttp, and the checkbox keeps whatever state
		// the user set.
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "GRSC");
		params.put("condition1", jobId);
		client.post(this, BaseURL.mobileSaveUrl, params, new FindJobyLoveDetailActivity$BaseHttp(this, this,
				true));
	}

	/**
	 * 取消收藏
	 */
	final void removeFavorite() {
		// Same request shape as addFavorite; only the operation code differs. The reply goes to
		// the remove handler, FindJobyLoveDetailActivity$BaseHttpDiv.
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "QXSC");
		params.put("condition1", jobId);
		client.post(this, BaseURL.mobileSaveUrl, params, new FindJobyLoveDetailActivity$BaseHttpDiv(this, this,
				true));
	}

	@OnClick(R.id.homePageTopBack)
	public void onBackClick() {
		onBackPressed();
	}

	// 返回首页
	@OnClick(R.id.homePageTopFlag)
	public void onHomeClick() {
		Intent intent = new Intent(this, HomeActivity.class).putExtra(
				"BackHome", "1");
		// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing HomeActivity in the
		// task, so no new copy is stacked on top. The BackHome extra "1" is there for the home
		// screen to read.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
