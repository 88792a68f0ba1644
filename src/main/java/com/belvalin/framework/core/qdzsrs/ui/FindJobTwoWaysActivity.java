/*
 * Shows a job passed in as a serialized JobsDTO and offers actions for it: calling the company's
 * contact number, posting an application and opening the resume manager. onCreate reads the
 * signed-in user's key and the job, lets ButterKnife inject the views, then adds or replaces click
 * listeners. submitApplication sends the job's fields with that key, and BaseHttp shows the
 * server's message. keepLeadingDigits cleans the contact number before it becomes a tel: URI.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.JobsDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

public class FindJobTwoWaysActivity extends BaseActivity {

	/**
	 * Set from the "dto" extra in onCreate. The dial and submit handlers both read its getters, so
	 * the launching Intent is expected to carry it.
	 */
	public JobsDTO jobDto;
	@InjectView(R.id.xizha_resume_button) public Button toudijianli;
	@InjectView(R.id.search_ll) public LinearLayout callLayout;
	@InjectView(R.id.manage_ll) public LinearLayout manageLayout;
	@InjectView(R.id.send_ll) public LinearLayout sendLayout;
	@InjectView(R.id.top_title) public TextView title;
	private String userKey;
	LinearLayout homeLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findjob_twoways);
		IsLogin(true); // 登录验证
		userKey=((AppContext) getApplication()).getMobileUser().getUserkey();
		Bundle bData = this.getIntent().getExtras();
		if(bData != null){
			jobDto = (JobsDTO)bData.getSerializable("dto");
		}
		// Injection must follow setContentView, because the injector looks the views up in the
		// inflated layout; until it runs, title and the layout fields are null.
		ButterKnife.inject(this);

		title.setText("职位申请");
		homeLayout= (LinearLayout)findViewById(R.id.top_home);
		// A View keeps a single OnClickListener, so this listener replaces the debounced one the
		// injector put on top_home, and tapping home opens the pop-up menu instead of running
		// onHomeClicked.
		homeLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(FindJobTwoWaysActivity.this, homeLayout);
			}
		});
		callLayout.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				if (StringUtils.isNotEmpty(jobDto.getLxrdh())) {
					
					//只保留号码开头的连续数字
					String telephone = keepLeadingDigits(jobDto.getLxrdh().toString());
					
					// ACTION_CALL dials the number straight away rather than opening the dialer,
					// which Android permits only with the CALL_PHONE permission.
					Intent in = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
					startActivity(in);
				}
				else
				{
					 new AlertDialog.Builder(FindJobTwoWaysActivity.this) 
				      .setTitle("提示") 
				      .setMessage("该企业暂无联系电话") 
				      .setPositiveButton("确定", null) 
				      .show();
					}
			}
		});
		toudijianli.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				submitApplication();
			}
		});
		manageLayout.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				Intent intent=new Intent(getApplicationContext(),FindJobManageResumeActivity.class);
				startActivity(intent); 
				
			}
		});
	}
	
	  /**
	   * 截取字符串开头的连续数字（含区号后的连字符与开头的加号），遇到其他字符即截断
	   */
	  final String keepLeadingDigits(final String vv) {
	       
	        String nums = "0123456789+-".trim();  //号码字符
	        char[] tc =vv.toCharArray();  //原始字符串的字符数组
	        String v= vv;
	        // Example: "0532-8888转1" gives "0532-8888". Input starting with another character
	        // gives an empty string. Input of number characters only, or empty, is returned unchanged.
	        for (int i = 0; i < tc.length; i++) {
	            // Any of the twelve characters in nums counts as part of the number wherever it
	            // appears, so "+86-532 123" keeps "+86-532": the space at index 7 gives
	            // substring(0, 7).
	            if (!nums.contains((tc[i])+"")) {
	                v = vv.substring(0, i);
	                System.out.println(v + "vv空");
	                break;
	            }
	        }       
	        return v;
	    }
	
	/**
	 * 提交申请
	 */
	final void submitApplication(){
		// Posts five fields of the job together with the user key as form parameters; the request
		// is asynchronous, and a successful reply reaches BaseHttp.onSuccess.
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("gwid", jobDto.getZwlbid());
		params.put("gwname", jobDto.getZwlb());
		params.put("comid", jobDto.getCab001());
		params.put("comname", jobDto.getCab004());
		params.put("didian1", jobDto.getAcb204());
		params.put("userno", userKey);
		client.post(FindJobTwoWaysActivity.this, BaseURL.sendResumeUrl,
				params, new BaseHttp(FindJobTwoWaysActivity.this, true));
		
	}
	
	@OnClick(R.id.top_back)
	public void onBackClicked(){
		this.onBackPressed();
	}

	@OnClick(R.id.top_home) public void onHomeClicked(){
		// CLEAR_TOP finishes any activities above an existing HomeActivity in the task and brings
		// it forward; the "BackHome" extra is passed as "1".
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

   
   /**
    * Response handler for submitApplication, built with a flag that the base class receives as
    * onStartAniDown.
    */
   class BaseHttp extends BaseJsonHttpRequest {

		BaseHttp(Context context, boolean onStartAniDown) {
			super(context, onStartAniDown);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String strSuc, JsonObject obj) {
			// Only a body that SysJson accepts is parsed. The success text decides only which
			// branch runs: both "true" and "false" show msg in a dialog whose callback does
			// nothing, and any other value shows no dialog.
			if(SysJson(strSuc)){
				ResultDTO resultDto  = VOUtils.getInstance().fromJson(strSuc, ResultDTO.class);
				if("true".equals(resultDto.getSuccess())){
					AlertDialogUtils.getInstance(FindJobTwoWaysActivity.this,false).showMessage(resultDto.getMsg(), new VOData() {
						@Override
						public void onResult(String dateStr) {}
					});
				}else if("false".equals(resultDto.getSuccess())){
					AlertDialogUtils.getInstance(FindJobTwoWaysActivity.this,false).showMessage(resultDto.getMsg(), new VOData() {
						@Override
						public void onResult(String dateStr) {}
					});
				}
			}
			
		}
   }

}
