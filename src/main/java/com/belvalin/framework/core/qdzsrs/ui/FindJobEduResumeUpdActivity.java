/*
 * Screen for editing one education entry of a résumé. onCreate reads the entry from the launching
 * intent's extras and binds the views. It fills them with the entry's dates, school and major,
 * plus the labels for its language and graduation codes. It then installs the listeners that drive
 * the pickers, validation, submission and reset. Picker screens report back through
 * onActivityResult, which updates both the shown label and the key that submission sends. The
 * fields year, month, day, waiyuKey and biyeKey are shared with the listener classes.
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

import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 用户简历的编辑
 */
public class FindJobEduResumeUpdActivity extends BaseActivity {

	@InjectView(R.id.title)
	public TextView title;

	@InjectView(R.id.daxue)
	public EditText daxue;

	@InjectView(R.id.zhuanye)
	public EditText zhuanye;

	@InjectView(R.id.waiyu)
	public TextView waiyu;

	@InjectView(R.id.biye)
	public TextView biye;

	@InjectView(R.id.end)
	public TextView end;

	@InjectView(R.id.start)
	public TextView start;

	@InjectView(R.id.wlayout)
	public LinearLayout wlayout;

	@InjectView(R.id.blayout)
	public LinearLayout blayout;

	@InjectView(R.id.submitbtn)
	public Button submitbtn;

	@InjectView(R.id.resetbtn)
	public Button resetbtn;

	/**
	 * Static option lists that map numeric keys to labels. They are loaded once with the class and
	 * shared by every instance; onCreate looks up the record's codes in them.
	 */
	public static List<SpinnerBean> waiyuOptions = CreateDB
			.getProficiencySpinnerOptions();

	public static List<SpinnerBean> biyeOptions = CreateDB
			.getYesNoSpinnerOptions();

	/**
	 * Written by both date listeners, so these hold whichever date was picked last, start or end.
	 */
	int year, month, day;
	/**
	 * Pattern of the dates stored in the record, for example 20150307.
	 */
	private SimpleDateFormat compactDateFormat = new SimpleDateFormat(
			"yyyyMMdd");
	/**
	 * Pattern for the start and end views. Submission parses the same pattern, so it must match
	 * the text the date listeners write.
	 */
	SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

	/**
	 * Option keys as decimal strings, null until the record or a picker supplies one.
	 */
	String waiyuKey, biyeKey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_resume_edu_upd);

		Bundle bundle = getIntent().getExtras();

		// The launching intent must carry extras holding a serialized ResumesDTO under dto;
		// without it, the cast or the calls below fail.
		ResumesDTO dto = (ResumesDTO) bundle.getSerializable("dto");

		dto.getAac001();

		final String bcc303 = dto.getBcc303();
		String bcc304 = dto.getBcc304();
		String cab004 = dto.getCab004();
		String acc01g = dto.getAcc01g();
		String bcc305 = dto.getBcc305();
		String bcc306 = dto.getBcc306();

		// Views are bound only here, so no widget field may be used above this line.
		ButterKnife.inject(this);

		title.setText("教育经历");

		// Stored dates are reformatted for display, so 20150307 becomes 2015年03月07日. An empty
		// value leaves the view blank, and an unparsable one is only printed.
		if (StringUtils.isNotEmpty(bcc303)) {
			try {
				start.setText(displayDateFormat.format(compactDateFormat
						.parse(bcc303)));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		if (StringUtils.isNotEmpty(bcc304)) {
			try {
				end.setText(displayDateFormat.format(compactDateFormat
						.parse(bcc304)));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		daxue.setText(cab004);
		zhuanye.setText(acc01g);

		// Each option whose key equals the numeric code sets the label and waiyuKey. A code that
		// is not in the list leaves the label unchanged and waiyuKey null, and a non-numeric code
		// makes Integer.valueOf throw.
		for (SpinnerBean spinnerBean : waiyuOptions) {
			if (StringUtils.isNotEmpty(bcc305)) {
				if (Integer.valueOf(bcc305).intValue() == spinnerBean.getKey()) {
					waiyu.setText(spinnerBean.getValue());

					waiyuKey = spinnerBean.getKey() + "";
				}
			}
		}

		// Same lookup for the graduation code against biyeOptions, filling biyeKey.
		for (SpinnerBean spinnerBean : biyeOptions) {
			if (StringUtils.isNotEmpty(bcc306)) {
				if (Integer.valueOf(bcc306).intValue() == spinnerBean.getKey()) {

					biye.setText(spinnerBean.getValue());

					biyeKey = spinnerBean.getKey() + "";
				}
			}
		}

		wlayout.setOnClickListener(new FindJobEduResumeUpdActivity$3(this));

		blayout.setOnClickListener(new FindJobEduResumeUpdActivity$4(this));

		// Each date picker is seeded from the original compact value captured here, not from later
		// edits.
		start.setOnClickListener(new FindJobEduResumeUpdActivity$5(this, bcc303));

		end.setOnClickListener(new FindJobEduResumeUpdActivity$6(this, bcc304));

		// The submit handler keeps the loaded record so it can send its user number and id.
		submitbtn.setOnClickListener(new FindJobEduResumeUpdActivity$7(this, dto));

		resetbtn.setOnClickListener(new FindJobEduResumeUpdActivity$8(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data
		// Results are told apart by resultCode, not requestCode. Code 0 carries the language level
		// under dengji and wkey; code 1 carries the graduation label and key under biye and bkey.
		if (0 == resultCode) {
			Bundle b = data.getExtras();
			String dengji = b.getString("dengji");
			int wkey = b.getInt("wkey");
			waiyu.setText(dengji);
			waiyuKey = wkey + "";
		}

		if (1 == resultCode) {
			Bundle b = data.getExtras();
			String biye = b.getString("biye");
			int bkey = b.getInt("bkey");
			// this.biye is needed because the local string biye shadows the field.
			this.biye.setText(biye);
			biyeKey = bkey + "";
		}
	}

	/**
	 * Listeners are created with the instance, and the date dialogs read them from these fields.
	 */
	DatePickerDialog.OnDateSetListener startDateListener = new FindJobEduResumeUpdActivity$1(this);

	DatePickerDialog.OnDateSetListener endDateListener = new FindJobEduResumeUpdActivity$2(this);

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	@OnClick(R.id.top_home)
	public void goHome() {
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity to the front and finishes the
		// activities above it in the task, this one included. The BackHome extra is passed along
		// to it.
		Intent intent = new Intent(this, HomeActivity.class).putExtra(
				"BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Only the visible text is reset. waiyuKey, biyeKey and the year, month and day fields keep
	 * their values, so a later submit still sends the previous option keys unless a picker is used
	 * again.
	 */
	public void clearForm() {
		start.setText("");
		end.setText("");
		daxue.setText("");
		zhuanye.setText("");
		biye.setText("请选择");
		waiyu.setText("请选择");
	}
}
