/*
 * Collects one work-history entry and posts it to the server. Tapping the two date fields opens
 * date pickers whose listeners write zero-padded text in the same pattern that dateFormat parses.
 * Tapping the industry, career and company-type rows starts picker screens with
 * startActivityForResult. onActivityResult stores each chosen name in a text view and its key in a
 * field, choosing the branch by the returned result code. On submit the form checks required
 * fields and the date order, builds RequestParams and posts them; BaseHttp reads the reply, shows
 * a toast and closes the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.zhy.tree_view.Tree_List_Activity;

import org.apache.http.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FindJobWorkResumeAddActivity extends BaseActivity {
	
	/**
	 * Used both to show dates and to parse them back during submit, so the date listeners must
	 * build text in exactly this shape.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");  
	
	public @InjectView(R.id.title) TextView title;
	public @InjectView(R.id.start) TextView start;
	
	public @InjectView(R.id.end) TextView end;
	/**
	 * Filled in onCreate from the logged-in user and sent as "userno" on every submit.
	 */
	String userKey;
	public @InjectView(R.id.danwei) EditText danwei;
	public @InjectView(R.id.bumen) EditText bumen;
	/**
	 * Set only by the result-code-1 branch; sent as "qylx" only when non-empty.
	 */
	String enterpriseTypeKey;
	public @InjectView(R.id.xlayout) LinearLayout xlayout;
	public @InjectView(R.id.clayout) LinearLayout clayout;
	public @InjectView(R.id.itext) TextView itext;
	public @InjectView(R.id.xtext) TextView xtext;
	public @InjectView(R.id.ctext) TextView ctext;
	public @InjectView(R.id.industry_layout) LinearLayout industryLayout;
	
	
	public @InjectView(R.id.zhiwu) EditText zhiwu;
	public @InjectView(R.id.btn_submit) Button submitbtn;
	public @InjectView(R.id.btn_reset) Button resetbtn;

	/**
	 * Set by the result-code-0 branch and passed as "cResult" to the career picker; it is null
	 * until an industry has been chosen.
	 */
	String industryName ;
	/**
	 * Set by the result-code-438 or result-code-2 branch and sent as "career" only when non-empty.
	 */
	String careerKey;
	// 初始化开始日期数据
	int selectedYear;
	/**
	 * Shared by both date listeners, so they hold whichever picker fired last.
	 */
	int selectedMonth;
	int selectedDay;
	/**
	 * These values are taken once, when the activity object is built. currentMonth is 1-based, so
	 * the dialogs subtract 1 to get the 0-based month DatePickerDialog expects.
	 */
	Calendar calendar = Calendar.getInstance();
	String today = dateFormat.format(new Date());
	String currentYear =  calendar.get(Calendar.YEAR) + "";
	String currentMonth =  (calendar.get(Calendar.MONTH) + 1)+"";
	String currentDay =  calendar.get(Calendar.DAY_OF_MONTH)+"";
	
	// 开始日期选择回调
	DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
		// monthOfYear arrives 0-based, so it is shifted by 1 and padded to two digits; for example
		// monthOfYear 8 becomes 9 and then "09", and dayOfMonth 5 becomes "05". The result matches
		// the dateFormat pattern, so submit can parse it.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			selectedYear = year;
			selectedMonth = monthOfYear + 1;
			selectedDay = dayOfMonth;
			showStartDate(selectedYear + "" ,
					selectedMonth < 10 ? "0" + selectedMonth : "" + selectedMonth,
					selectedDay < 10 ? "0" + selectedDay : "" + selectedDay);
		}

		private void showStartDate(String year, String month, String day) {
			start.setText(year + "年" + month + "月" + day + "日");
		}
	};
	
	// 结束日期选择回调
	DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
		// Same conversion as the start listener, but it writes into the end field.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			selectedYear = year;
			selectedMonth = monthOfYear + 1;
			selectedDay = dayOfMonth;
			showEndDate(selectedYear + "" ,
					selectedMonth < 10 ? "0" + selectedMonth : "" + selectedMonth,
					selectedDay < 10 ? "0" + selectedDay : "" + selectedDay);
		}

		private void showEndDate(String year, String month, String day) {
			end.setText(year + "年" + month + "月" + day + "日");
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_job_resume_add);
		// Must follow setContentView so the views exist, and must come before any injected field
		// is used below.
		ButterKnife.inject(this);
		IsLogin(true);
		userKey = ((AppContext)this.getApplication()).getMobileUser().getUserkey();
		
		title.setText("工作经历");
		
		// 初始化日期选择
		start.setText(dateFormat.format(new Date()));
		end.setText(dateFormat.format(new Date()));
		
		start.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both dialogs always open at the date captured when the activity was built, not
				// at the date currently shown in the field.
				new DatePickerDialog(FindJobWorkResumeAddActivity.this,
						startDateListener, Integer.valueOf(currentYear),
						Integer.valueOf(currentMonth) - 1,
						Integer.valueOf(currentDay)).show();
			}
		});
		end.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(FindJobWorkResumeAddActivity.this,
						endDateListener, Integer.valueOf(currentYear),
						Integer.valueOf(currentMonth) - 1,
						Integer.valueOf(currentDay)).show();
			}
		});
		
		submitbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in a fixed order: start, end, date order, unit, department, then
				// position. The first failure shows a toast and returns before anything is posted.
				RequestParams params = new RequestParams();
				params.put("userno",userKey);
				if(StringUtils.isNotEmpty(start.getText().toString())){
					params.put("start", start.getText().toString());
				}else{
					ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "请选择开始时间", 2);
					return;
				}
				if(StringUtils.isNotEmpty(end.getText().toString())){
					params.put("end", end.getText().toString());
				}else{
					ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "请选择结束时间", 2);
					return;
				}
				
				try {
					if(StringUtils.isNotEmpty(end.getText().toString())&&StringUtils.isNotEmpty(start.getText().toString())){
						// after() is strict, so equal start and end dates are accepted.
						if(dateFormat.parse(start.getText().toString()).after(dateFormat.parse(end.getText().toString()))){
							ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "结束时间不能小于开始时间", 2);
							return;
						}else{
							// The parsed end date is midnight of that day, so choosing today is
							// not after the current time and passes.
							if(dateFormat.parse(end.getText().toString()).after(new Date())){
								ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "日期不能大于当前时间", 2);
								return;
							}
						}
					}
				} catch (ParseException e1) {
					// A ParseException is only printed, and submission carries on without the date
					// checks.
					e1.printStackTrace();
				}

				
				
				if(StringUtils.isNotEmpty(danwei.getText().toString())){
					params.put("danwei", danwei.getText().toString());
				}else{
					ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "请输入工作单位名称", 2);
					return;
				}
				if(StringUtils.isNotEmpty(enterpriseTypeKey)){
					params.put("qylx", enterpriseTypeKey);
				}
				if(StringUtils.isNotEmpty(bumen.getText().toString())){
					params.put("bumen", bumen.getText().toString());
				}else{
					ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "请输入单位部门名称", 2);
					return;
				}
				
				if(StringUtils.isNotEmpty(careerKey)){
					params.put("career", careerKey);
				}
				
				if(StringUtils.isNotEmpty(zhiwu.getText().toString())){
					params.put("zhiwu", zhiwu.getText().toString());
				}else{
					ToastUtils.show(FindJobWorkResumeAddActivity.this.getApplicationContext(), "请输入担任职务名称", 2);
					return;
				}
				
				// The loading flag is passed as true; the reply is handled in BaseHttp.onSuccess.
				AsyncHttpClientUtil.getClient(FindJobWorkResumeAddActivity.this.getApplicationContext()).post(FindJobWorkResumeAddActivity.this, BaseURL.addWorkResumeUrl, params, new BaseHttp(FindJobWorkResumeAddActivity.this,true));
			}
		});
		
		resetbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resetForm();
			}
		});
		
		
		industryLayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The row's second child holds the current industry text, which is passed to the
				// picker as "position".
				TextView tv = (TextView)industryLayout.getChildAt(1);
				Intent intent = new Intent(FindJobWorkResumeAddActivity.this,
						FindJobIndustryActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("position", tv.getText().toString());
				intent.putExtras(bundle);
				FindJobWorkResumeAddActivity.this.startActivityForResult(intent, 0);
			}
		});
		
		clayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FindJobWorkResumeAddActivity.this,
						Tree_List_Activity.class);
				Bundle bundle = new Bundle();
				// industryName is passed so the career picker can use the chosen industry; this
				// launch uses request code 2.
				bundle.putString("cResult", industryName);
				bundle.putString("position", ctext.getText().toString());
				intent.putExtras(bundle);
				FindJobWorkResumeAddActivity.this.startActivityForResult(intent, 2);
			}
		});

		xlayout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FindJobWorkResumeAddActivity.this,
						FindJobGsxzActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("qylx", xtext.getText().toString());
				intent.putExtras(bundle);
				// This launch uses request code 1 and passes the current company-type text as
				// "qylx".
				FindJobWorkResumeAddActivity.this.startActivityForResult(intent, 1);
			}
		});
		
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each branch is chosen by resultCode, not requestCode, so a result code of 0 that comes
		// with data is read as an industry answer whichever screen sent it.
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		// 职业类别
		if(438==resultCode)
		{
			// Career answer that carries "name" and "id" instead of the "career" and "key" read by
			// the result-code-2 branch.
			Bundle bl = data.getExtras();
			String result = bl.getString("name");
			int ckey = bl.getInt("id");
			ctext.setText(result);
			careerKey = ckey+"";
		}
		
		if (resultCode == 0) {
			Bundle bl = data.getExtras();
			String result = bl.getString("position");
			TextView industryTextView = (TextView) industryLayout.getChildAt(1);
			industryTextView.setText(result);
			// Any real industry choice puts the career prompt back in place.
			if(!"请选择".equals(result)){
				ctext.setText("请选择职业类别");
			}
			industryName = result;
		}
		if(2==resultCode)
		{
			Bundle bl = data.getExtras();
			// Career answer from the tree picker; the int key is stored as text for the request.
			String result = bl.getString("career");
			int ckey = bl.getInt("key");
			ctext.setText(result);
			careerKey = ckey+"";
		}
		
		if(1==resultCode)
		{
			Bundle bl = data.getExtras();
			// Company-type answer; "xkey" becomes enterpriseTypeKey.
			String result = bl.getString("qylx");
			int ckey = bl.getInt("xkey");
			xtext.setText(result);
			enterpriseTypeKey = ckey+"";
		}
	}
	
	@OnClick(R.id.topbar_back) public void onTopBackClick(){
		onBackPressed();
	}
	
	@OnClick(R.id.topbar_home) public void onTopHomeClick(){
		// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing HomeActivity in the
		// task, and the "BackHome" extra goes with the intent.
		Intent intent = new Intent(this, HomeActivity.class)
		.putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	// http请求回调
	class BaseHttp extends BaseJsonHttpRequest {
		/**
		 * Kept so the callback can show toasts with the activity's application context and finish
		 * the activity.
		 */
		final FindJobWorkResumeAddActivity activity;
		BaseHttp(FindJobWorkResumeAddActivity activity, boolean showLoading) {
			super(activity, showLoading);
			this.activity = activity;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
				String baseModelStr, JsonObject baseModelJson) {
			// Reads the reply only when SysJson accepts it. A success value of "true" or "false"
			// shows a toast and closes the screen; any other value leaves the screen open.
			if (SysJson(baseModelStr)) {
				VOUtils utils = VOUtils.getInstance();
				PageResult pl = utils.fromJson(baseModelStr, PageResult.class);
				if ("true".equals(pl.getSuccess())) {
					ToastUtils.show(activity.getApplicationContext(), "保存成功");
					activity.finish();
				} else if("false".equals(pl.getSuccess())){
					ToastUtils.show(activity.getApplicationContext(), "保存失败");
					activity.finish();
				}
			}
		}
	}
	
	/**
	 * Empties both dates, so the next submit asks for them again, and puts the placeholders back.
	 * enterpriseTypeKey and careerKey keep their values and are still sent if non-empty.
	 */
	public void resetForm(){//重置表单
		start.setText("");
		end.setText("");
		danwei.setText("");
		bumen.setText("");
		itext.setText("请选择");
		ctext.setText("请先选择行业类型");
		xtext.setText("请选择");
		zhiwu.setText("");
	}
}
