/*
 * Shows a form for adding a training record to the user's resume: dates, institution, level and
 * content. onCreate binds the widgets, fills both date fields with today and attaches the
 * listeners. Those listeners read and write this activity's package-private fields directly. The
 * level is chosen in FindJobPeixunActivity and comes back through onActivityResult into dengji and
 * levelKey, which the submit listener then reads.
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

public class FindJobTrainResumeAddActivity extends BaseActivity {

	/**
	 * userKey is set in onCreate; levelKey stays null until a level result arrives.
	 */
	String userKey, levelKey;
	@InjectView(R.id.ft_aptitude_train_jigou)
	public EditText jigou;
	@InjectView(R.id.ft_aptitude_train_start)
	public TextView start;
	@InjectView(R.id.ft_aptitude_train_end)
	public TextView end;
	@InjectView(R.id.ft_aptitude_train_resetbtn)
	public Button resetbtn;
	@InjectView(R.id.ft_aptitude_train_llayout)
	public LinearLayout llayout;
	@InjectView(R.id.header_title)
	public TextView title;
	@InjectView(R.id.ft_aptitude_train_neirong)
	public EditText neirong;
	@InjectView(R.id.ft_aptitude_train_dengji)
	public TextView dengji;
	@InjectView(R.id.ft_aptitude_train_submitbtn)
	public Button submitbtn;
	/**
	 * This pattern must match the text the date listeners write, because the submit check parses
	 * the date fields with it.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	/**
	 * These values are computed once, when the activity is built, and both date pickers open at
	 * them.
	 */
	Calendar calendar = Calendar.getInstance();
	String currentDate = dateFormat.format(new Date());
	String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
	String currentMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
	String currentDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
	/**
	 * Written by whichever date listener ran last; the shown code never reads them back.
	 */
	int selectedYear;
	int selectedMonth;
	int selectedDay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ft_find_job_train_resume_add);
		// Must run after setContentView and before any bound field is used below.
		ButterKnife.inject(this);
		userKey = ((AppContext) getApplication()).getMobileUser().getUserkey();
		title.setText("培训经历");
		// Both dates start at today, so a submit with no edits passes the date checks.
		start.setText(dateFormat.format(new Date()));
		end.setText(dateFormat.format(new Date()));
		llayout.setOnClickListener(new FindJobTrainResumeAddActivity$3(this));
		start.setOnClickListener(new FindJobTrainResumeAddActivity$4(this));
		end.setOnClickListener(new FindJobTrainResumeAddActivity$5(this));
		submitbtn.setOnClickListener(new FindJobTrainResumeAddActivity$6(this)); // 提交
		resetbtn.setOnClickListener(new FindJobTrainResumeAddActivity$7(this)); // 重置
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (intent == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		// Reads the level name for display and its integer key, which is kept as a string for
		// submission.
		if (resultCode == 0) {
			Bundle bundle = intent.getExtras();
			String jname = bundle.getString("level"); // 名称
			int id = bundle.getInt("lkey"); // key
			dengji.setText(jname);
			levelKey = String.valueOf(id);
		}
	}

	@OnClick(R.id.header_btn_left)
	public void onTopBackClick() {
		onBackPressed();
	}

	@OnClick(R.id.header_btn_right)
	public void onTopHomeClick() {
		// With CLEAR_TOP, any existing HomeActivity is brought forward and the activities above it
		// are finished; "BackHome" is passed as "1".
		Intent intentManager = new Intent(FindJobTrainResumeAddActivity.this, HomeActivity.class).putExtra("BackHome", "1");
		intentManager.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intentManager);
	}

	/**
	 * Built as field initializers, so the listeners exist before onCreate attaches the click
	 * handlers that pass them to the pickers.
	 */
	DatePickerDialog.OnDateSetListener startDateListener = new FindJobTrainResumeAddActivity$1(this);

	DatePickerDialog.OnDateSetListener endDateListener = new FindJobTrainResumeAddActivity$2(this);

	/**
	 * Empties both dates, so a submit right after a reset stops at the start-date check; levelKey
	 * is kept, so a level picked earlier is still sent.
	 */
	public void resetForm() {
		start.setText("");
		end.setText("");
		jigou.setText("");
		neirong.setText("");
		dengji.setText("请选择");

	}

}
