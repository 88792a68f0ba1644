/*
 * Form screen whose values come from dictionary pickers and typed fields and are posted with the
 * user key and an optional resume. onCreate binds the views and reads the mode from the "update"
 * extra. When editing, it fills labels and keys by matching the passed resume's codes against
 * CreateDB lists. Each selectable row opens a picker under its own request code, and
 * onActivityResult writes the returned label and key back as a pair. Submit validates the labels
 * and posts the keys; reset clears only the text views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.DictBean;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FindjobQzyyActivity extends BaseActivity {

	@InjectView(R.id.title) public TextView title;
	
	/** 单位性质要求 **/
	@InjectView(R.id.dwxzyqtext) public TextView dwxzyqtext;
	/** 用工形式 **/
	@InjectView(R.id.ygxstext) public TextView ygxstext;
	@InjectView(R.id.ygxs) public LinearLayout ygxs;
	/** 单位性质要求布局 **/
	@InjectView(R.id.dwxzyq) public LinearLayout dwxzyq;
	/** 工资待遇 **/
	@InjectView(R.id.gzdy) public TextView gzdy;
	@InjectView(R.id.zshm) public TextView zshm;
	/** 工资类型要求 **/
	@InjectView(R.id.gzlxyqtext) public TextView gzlxyqtext;
	@InjectView(R.id.gzlxyq) public LinearLayout gzlxyq;
	@InjectView(R.id.zygz) public TextView zygz;
	@InjectView(R.id.zgzslbtext) public TextView zgzslbtext;
	@InjectView(R.id.zgzslb) public LinearLayout zgzslb;
	@InjectView(R.id.industryLayout) public LinearLayout industryLayout;
	@InjectView(R.id.careerLayout) public LinearLayout careerLayout;

	
	@InjectView(R.id.submitbtn) public Button submitbtn;
	@InjectView(R.id.resetbtn) public Button resetbtn;
	
	@InjectView(R.id.update) public TextView update;
	

	/**
	 * The pattern puts the year digits at 0-3, 年 at 4, month at 5-6, 月 at 7 and day at 8-9, so the
	 * substrings below cut out each number; all four fields are fixed when the activity object is
	 * created.
	 */
	SimpleDateFormat dateFormat=new  SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
	String todayText = dateFormat.format(new Date());
	String yearText = todayText.substring(0, 4);
	String monthText = todayText.substring(5, 7);
	String dayText = todayText.substring(8, 10);
	
	/**
	 * Set only in edit mode; in new mode it stays null, which the submit handler covers with an
	 * empty ResumesDTO.
	 */
	ResumesDTO resumes;
	/**
	 * Filled in onCreate from the application's mobile user and posted as "userno".
	 */
	String userKey = "";
	
	private String industryPosition = ""; // 存储行业或职位信息

	private String careerName = "";
	
	/**
	 * careerKey and the four dictionary keys below are the codes posted on submit. Each starts
	 * empty and is set together with its label, either by the resume lookup in onCreate or by
	 * onActivityResult.
	 */
	String careerKey = "";
	
	/** 单位性质要求**/
	String dwxzyqKey = "";
	/** 用工形式 **/
	String ygxsKey = "";
	/** 工资类型要求 **/
	String gzlxyqKey = "";
	/** 职业资格证类别 key **/
	String zgzslbKey = "";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_qzyy);
		// Must follow setContentView, because the injector looks up every view in the inflated
		// layout and throws on a missing one; all code below uses the injected fields.
		ButterKnife.inject(this);
		AppContext app = (AppContext)getApplication();
		userKey = app.getMobileUser().getUserkey();
		
		title.setText("求职意愿信息");
	
		
	    Intent qzyyintent = getIntent();
	    // getIntExtra gives 0 when the extra is absent, so a plain launch opens an empty form; any
	    // non-zero value selects edit mode.
	    int updateTag = qzyyintent.getIntExtra("update", 0);
	    if(updateTag == 0) {
	    	// In this branch resumes stays null and every key stays empty.
	    	update.setText("0");	
	    } else {
	    	update.setText("1");	
	    
	    //获取传递过来的简历信息，设置到相应的控件中
	    Bundle qzyyBundle = qzyyintent.getExtras();
	    // The lines that follow dereference resumes, so an edit-mode launch must carry a
	    // ResumesDTO under "dto".
	    resumes = (ResumesDTO)qzyyBundle.getSerializable("dto");   
	  
		((TextView)(careerLayout.getChildAt(1))).setText(resumes.getAca111());
		
		
		//单位性质
		if(StringUtils.isNotEmpty(resumes.getAcc211())){
			// Each resume code is matched by key in its dictionary list; a match sets both label
			// and key, and no match leaves both empty. The loop does not stop at a match, so if
			// keys repeat, the last match wins.
			List<DictBean> dwxzyqList = CreateDB.getUnitCategories();
			for(DictBean s : dwxzyqList){
				if(s.getKey().equals(resumes.getAcc211())){
					dwxzyqtext.setText(s.getValue());
					dwxzyqKey = resumes.getAcc211();
				}
			}
		}
		
		//用工形式
		if(StringUtils.isNotEmpty(resumes.getBcc310())) {
			List<DictBean> dglxList = CreateDB.getLaborContractTypes();
			for(DictBean s : dglxList) {
				if(s.getKey().equals(resumes.getBcc310())) {
					ygxstext.setText(s.getValue());	
					ygxsKey = resumes.getBcc310();
				}
			}
		}
		
		//工资类型
		if(StringUtils.isNotEmpty(resumes.getAcc301())){
			List<DictBean> gzlxList = CreateDB.getPaymentCycles();
			for(DictBean s : gzlxList){
				if(s.getKey().equals(resumes.getAcc301())){
					gzlxyqtext.setText(s.getValue());
					gzlxyqKey = resumes.getAcc301();
				}
			}
		}
		//证书类别
		if(StringUtils.isNotEmpty(resumes.getAcd1d1())){
			List<DictBean> zslbList = CreateDB.getCertificateTypes();
			for(DictBean s : zslbList){
				if(s.getKey().equals(resumes.getAcd1d1())){
					zgzslbtext.setText(s.getValue());
					zgzslbKey = resumes.getAcd1d1();
				}
			}
		}	

		gzdy.setText(resumes.getAcc034());
		zshm.setText(resumes.getAcc02i());
	    }
		/********************************************行业类型选择*****************************************/
		// 行业
		industryLayout.setOnClickListener(new FindjobQzyyActivity$1(this));

		// 职业
		careerLayout.setOnClickListener(new FindjobQzyyActivity$2(this));
		
		//单位性质要求 
		dwxzyq.setOnClickListener(new FindjobQzyyActivity$3(this));
		//用工形式
		ygxs.setOnClickListener(new FindjobQzyyActivity$4(this));
		
		
		//工资类型要求
		gzlxyq.setOnClickListener(new FindjobQzyyActivity$5(this));
		//职业资格证类别
		zgzslb.setOnClickListener(new FindjobQzyyActivity$6(this));
		
		
		//重置
		resetbtn.setOnClickListener(new FindjobQzyyActivity$7(this));
		//提交按钮
		submitbtn.setOnClickListener(new FindjobQzyyActivity$8(this));
	}
	

	/********************************************布局选择后回调函数*****************************************/
	/**
	 * 返回页面信息
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		 //选择职种
		if (438==resultCode) {
			Bundle bundle = data.getExtras();
			String newIndustryName=bundle.getString("name");
			// An empty name is shown as 不限, while the id is still stored.
			String displayName = newIndustryName.equals("") ? "不限" : newIndustryName;
			int newIndustryId=bundle.getInt("id");
			((TextView)(careerLayout.getChildAt(1))).setText(displayName);
			// For example, an id of 12 becomes careerKey "12".
			careerKey=newIndustryId+"";
		}
		// Requests 1 to 4 come from the shared dictionary picker, and each returns "qylx" as the
		// label and "xkey" as the key; each branch updates one label and its matching key.
		if(1==requestCode){
			//单位性质要求选择
			Bundle jjxzbundle=data.getExtras();
			String resultDataText=jjxzbundle.getString("qylx");
			String result = jjxzbundle.getString("xkey");
			dwxzyqtext.setText(resultDataText);	
			dwxzyqKey = result+"";
			
		}
		if(2==requestCode){
			//用工形式选择
			Bundle xlbundle=data.getExtras();
			String resultDataText=xlbundle.getString("qylx");
			String result = xlbundle.getString("xkey");
			ygxstext.setText(resultDataText);
			ygxsKey = result+"";
			
		}
		if(3==requestCode){
			//工资类型选择
			Bundle ygxsbundle=data.getExtras();
			String resultDataText=ygxsbundle.getString("qylx");
			String result = ygxsbundle.getString("xkey");
			gzlxyqtext.setText(resultDataText);
			gzlxyqKey = result+"";
			
		}
		if(4==requestCode){
			//职业证书类型选择
			Bundle ygxsbundle=data.getExtras();
			String resultDataText=ygxsbundle.getString("qylx");
			String result = ygxsbundle.getString("xkey");
			zgzslbtext.setText(resultDataText);	
			zgzslbKey = result+"";
		}
		 //选择行业
		if (5==requestCode) {
			
			Bundle bundle=data.getExtras();
			String hangyePositionData=bundle.getString("position");
			((TextView)(industryLayout.getChildAt(1))).setText(hangyePositionData);
			
			// A new, non-empty industry empties the career label, so its prompt shows and the
			// career must be picked again. An empty position leaves the career label as it was.
			if (!"".equals(hangyePositionData)) {
				((TextView)(careerLayout.getChildAt(1))).setText("");
			}
			
			industryPosition =hangyePositionData;
		}
		 //选择职业
		if (6==requestCode) {
			
			Bundle bundle=data.getExtras();
			String jobPositionData=bundle.getString("career");
			// Bundle.getInt gives 0 when "key" is absent, so careerKey would then become "0".
			int key = bundle.getInt("key");
			
			
			((TextView)(careerLayout.getChildAt(1))).setText(jobPositionData);
			
			careerKey = key+"";
		}
	
		
		
	}
	
	
	
	/********************************************设置页面跳转*****************************************/
	@OnClick(R.id.button_topBack)
	public void onBackClick() {
		onBackPressed();
	}
	/********************************************回到首页*************************************************/
	@OnClick(R.id.button_topHome)
	public void onHomeClick() {
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		// With CLEAR_TOP, if HomeActivity is already in the task, the activities above it, this
		// one included, are closed instead of a second home screen being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	

	/********************************************重置表单*************************************************/
	/** 重置表单 */
	public void resetForm() {
		// Only the seven text views are cleared. The stored keys, the update label and the
		// industry and career layout labels keep their values, so the career check on submit is
		// not reset by this.
		dwxzyqtext.setText("");
		ygxstext.setText("");
		gzlxyqtext.setText("");
		zgzslbtext.setText("");
		zygz.setText("");
		gzdy.setText("");
		zshm.setText("");
		
		// Hints show again now that the fields are empty: 请选择 on chosen fields and 请输入 on typed
		// ones.
		dwxzyqtext.setHint("请选择");;
		ygxstext.setHint("请选择");;
		gzlxyqtext.setHint("请选择");;
		zgzslbtext.setHint("请选择");;
		zygz.setHint("请输入");;
		gzdy.setHint("请输入");;
		zshm.setHint("请输入");;
	}

}
