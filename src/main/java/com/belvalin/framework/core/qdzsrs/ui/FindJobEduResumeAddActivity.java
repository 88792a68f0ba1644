/*
 * Screen for adding one education entry to the user's resume. onCreate inflates the layout, binds
 * the widgets, reads the user key, fills both dates with today and attaches the numbered listener
 * classes. Those classes read and write this activity's package-visible fields directly. The date
 * pickers fill start and end, and the two picker activities return labels and keys through
 * onActivityResult. Submit then validates everything and posts it.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FindJobEduResumeAddActivity extends BaseActivity {

	@InjectView(R.id.eduresumeadd_title) public TextView title;
	@InjectView(R.id.eduadd_view_start) public TextView start;
	@InjectView(R.id.eduadd_view_end) public TextView end;
	@InjectView(R.id.eduadd_et_daxue) public EditText daxue;
	@InjectView(R.id.eduadd_et_zhuanye) public EditText zhuanye;
	@InjectView(R.id.eduadd_ll_waiyu) public LinearLayout wlayout;
	@InjectView(R.id.eduadd_tv_waiyu) public TextView waiyu;
	@InjectView(R.id.eduadd_ll_biye) public LinearLayout blayout;
	@InjectView(R.id.eduadd_tv_biye) public TextView biye;
	@InjectView(R.id.eduadd_btn_submit) public Button submitbtn;
	@InjectView(R.id.eduadd_btn_reset) public Button resetbtn;
	String userKey;
	/**
	 * Shared by the initial dates, the text the date listeners build, and the parser used on
	 * submit, so all three must keep the same layout.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	Calendar calendar = Calendar.getInstance();
	String currentDate = dateFormat.format(new Date());
	/**
	 * Last date chosen in either picker, written by both date listeners.
	 */
	int selectedYear;
	int selectedMonth;
	int selectedDay;
	/**
	 * Set once when the activity is constructed, so the pickers open on the creation day. The
	 * additions run left to right before the string concatenation, so a Calendar.MONTH of 2 gives
	 * "3".
	 */
	String year = calendar.get(Calendar.YEAR)+"";
	String month = calendar.get(Calendar.MONTH)+1+"";
	String day = calendar.get(Calendar.DATE)+"";
	/**
	 * Keys returned by the pickers as ints and kept as strings. They are null until a pick is made
	 * or after reset.
	 */
	String foreignLanguageKey;
	String graduateKey;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eduresume_add_activity);
		// Must run before any use of the widget fields, which stay null until it does.
		ButterKnife.inject(FindJobEduResumeAddActivity.this);
		userKey = ((AppContext) super.getApplication()).getMobileUser().getUserkey();
		title.setText("教育经历");
		// Both dates start as today. A fresh form therefore passes the non-empty checks, the order
		// check and the not-after-now check, since today parses to midnight.
		start.setText(dateFormat.format(new Date()));
		end.setText(dateFormat.format(new Date()));
		wlayout.setOnClickListener(new FindJobEduResumeAddActivity$3(this));
		blayout.setOnClickListener(new FindJobEduResumeAddActivity$4(this));
		start.setOnClickListener(new FindJobEduResumeAddActivity$5(this));
		end.setOnClickListener(new FindJobEduResumeAddActivity$6(this));
		submitbtn.setOnClickListener(new FindJobEduResumeAddActivity$7(this));
		resetbtn.setOnClickListener(new FindJobEduResumeAddActivity$8(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		// result 0 carries the foreign language level, result 1 the graduation status
		if(resultCode == 0){
			Bundle bundle = data.getExtras();
			// The dengji text is shown, and wkey is kept for submit.
			String dengji = bundle.getString("dengji");
			int key = bundle.getInt("wkey");
			waiyu.setText(dengji);
			foreignLanguageKey = key+"";
		}
		if(1 == resultCode){
			Bundle bundle = data.getExtras();
			String biyetext = bundle.getString("biye");
			int bhkey = bundle.getInt("bkey");
			biye.setText(biyetext);
			graduateKey = bhkey+"";
		}
	}
	
	/**
	 * This also blanks the dates, so submit refuses until both are picked again.
	 * foreignLanguageKey and graduateKey are cleared too, so they are left out until picked again.
	 */
	public void resetForm(){
		start.setText("");
		end.setText("");
		daxue.setText("");
		zhuanye.setText("");
		waiyu.setText("请选择");
		biye.setText("请选择");
		foreignLanguageKey = null;
		graduateKey = null;
	}
	
	/**
	 * Field initializers run during construction, before onCreate, so both listeners exist before
	 * any date field can be clicked.
	 */
	DatePickerDialog.OnDateSetListener startDateListener = new FindJobEduResumeAddActivity$1(this);
	
	DatePickerDialog.OnDateSetListener endDateListener = new FindJobEduResumeAddActivity$2(this);
	
	/**
	 * Reached through the debounced top-bar listener that the injector attaches.
	 */
	@OnClick(R.id.button_topBack)
	public void onBackClick(){
		this.onBackPressed();
	}
	
	@OnClick(R.id.button_topHome)
	public void onHomeClick(){
		// With CLEAR_TOP, an existing HomeActivity in the task comes forward and the activities
		// above it are closed. BackHome is passed as the string "1".
		Intent intent = new Intent(FindJobEduResumeAddActivity.this,HomeActivity.class).putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
