/*
 * Lets the user edit one work-experience entry of a resume and post it to the server. onCreate
 * reads a ResumesDTO from the "dto" extra, binds the views, fills the form from the DTO and wires
 * the listeners. The date fields open pickers whose listeners write the chosen date back as text.
 * Three rows open picker screens whose answers arrive in onActivityResult and set industry,
 * careerKey and ownershipType. Submit validates the form and posts it, and BaseHttp shows the
 * outcome and closes the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.zhy.tree_view.Tree_List_Activity;

import org.apache.http.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FindJobWorkResumeUpdActivity extends BaseActivity {
	@InjectView(R.id.findjob_industry_type)
	public TextView itext;
	@InjectView(R.id.findjob_career_type)
	public LinearLayout clayout;
	@InjectView(R.id.findjob_sdw_text)
	public EditText danwei;
	@InjectView(R.id.findjob_sdw_zw_text)
	public EditText zhiwu;
	@InjectView(R.id.findjob_career_text)
	public TextView ctext;
	@InjectView(R.id.findjob_sdw_bumen_text)
	public EditText bumen;
	@InjectView(R.id.findjob_title)
	public TextView title;
	@InjectView(R.id.findjob_resetbtn)
	public Button resetbtn;
	@InjectView(R.id.ll_hangye)
	public LinearLayout industryLayout;
	@InjectView(R.id.findjob_user_borntime)
	public TextView start;
	@InjectView(R.id.findjob_user_hetime)
	public TextView end;
	@InjectView(R.id.fc_xz_type)
	public LinearLayout xlayout;
	@InjectView(R.id.findjob_submitbtn)
	public Button submitbtn;
	@InjectView(R.id.findjob_xz_text)
	public TextView xtext;
	/**
	 * Last date chosen in either picker, with the month stored 1-based; the submit reads the date
	 * text fields, not these.
	 */
	int year;
	int month;
	int day;

	/**
	 * Stored dates use yyyyMMdd, e.g. "20150305"; displayDateFormat renders that as 2015年03月05日,
	 * the form shown in the start and end fields and parsed again on submit.
	 */
	private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
	SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	/**
	 * industry holds the display text from the industry picker and is passed on to the career
	 * picker; ownershipType and careerKey hold numeric keys as strings.
	 */
	String industry;
	String ownershipType;
	String careerKey;

	/**
	 * Static, so the unit-type list is loaded once when the class is initialised and shared by
	 * every instance.
	 */
	public static List<SpinnerBean> options = CreateDB.getUnitTypes();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findjobworkresume);

		// Neither getExtras nor the dto is null-checked, so the caller has to put a ResumesDTO
		// under "dto".
		final ResumesDTO dto = (ResumesDTO) getIntent().getExtras().getSerializable("dto");

		String aac001 = dto.getAac001();
		// These two are final because the date click listeners read them later.
		final String bcc303 = dto.getBcc303();
		final String bcc304 = dto.getBcc304();
		String cab004 = dto.getCab004();
		String cae047 = dto.getCae047();
		String bcc307 = dto.getBcc307();
		String aca111 = dto.getAca111();
		String aab019 = dto.getAab019();

		// Injection has to come before the setText calls below, which use the bound fields.
		ButterKnife.inject(this);

		// A stored date that does not parse leaves the field with its layout text and only prints
		// the trace.
		if (StringUtils.isNotEmpty(bcc303)) {
			try {
				start.setText(displayDateFormat.format(compactDateFormat.parse(bcc303)));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if (StringUtils.isNotEmpty(bcc304)) {
			try {
				end.setText(displayDateFormat.format(compactDateFormat.parse(bcc304)));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		danwei.setText(cab004);
		bumen.setText(cae047);
		zhiwu.setText(bcc307);
		ctext.setText(aca111);
		title.setText("工作经历");
		// Compares each option key as a string with aab019, e.g. key 3 matches "3". With several
		// matches the last one wins; with none, ownershipType stays null and xtext keeps its
		// layout text.
		for (SpinnerBean item : options) {
			if (String.valueOf(item.getKey()).equals(aab019)) {
				xtext.setText(item.getValue());
				ownershipType = item.getKey() + "";
			}
		}
		start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Splits the original yyyyMMdd value, e.g. "20150305" gives 2015, month index 3 -
				// 1 = 2, and day 5. The picker opens at the DTO's date, or at today when none is
				// stored, not at a date picked since.
				String src = StringUtils.isNotEmpty(bcc303) ? bcc303 : compactDateFormat.format(new Date());
				// The split needs an eight-digit yyyyMMdd value: substring(0, 4) and substring(4,
				// 6) need at least six characters.
				String tmp = src.substring(0, 4);
				String month = src.substring(4, 6);
				String day = src.substring(6);

				DatePickerDialog dpd = new DatePickerDialog(FindJobWorkResumeUpdActivity.this, startDateListener,
						Integer.valueOf(tmp), Integer.valueOf(month) - 1, Integer.valueOf(day));
				dpd.show();
			}
		});

		end.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same split as the start picker, seeded from bcc304 or from today.
				String src = StringUtils.isNotEmpty(bcc304) ? bcc304 : compactDateFormat.format(new Date());
				String tmp = src.substring(0, 4);
				String month = src.substring(4, 6);
				String day = src.substring(6);

				DatePickerDialog dpd = new DatePickerDialog(FindJobWorkResumeUpdActivity.this, endDateListener,
						Integer.valueOf(tmp), Integer.valueOf(month) - 1, Integer.valueOf(day));
				dpd.show();
			}
		});

		submitbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// userno and id come from the dto. Each later check either adds a parameter or
				// shows a toast and returns before any request is sent.
				RequestParams params = new RequestParams();
				params.put("userno", dto.getAac001());
				params.put("id", dto.getBcc301());
				// After a load or a pick the field holds text such as 2015年03月05日, and that
				// display form is what is posted.
				if (StringUtils.isNotEmpty(start.getText().toString())) {
					params.put("start", start.getText().toString());
				} else {
					ToastUtils.show(getApplicationContext(), "请选择开始时间", 2);
					return;
				}
				if (StringUtils.isNotEmpty(end.getText().toString())) {
					params.put("end", end.getText().toString());
				} else {
					ToastUtils.show(getApplicationContext(), "请选择结束时间", 2);
					return;
				}

				try {
					// Date.after is strict, so equal dates pass, while start 2015年03月05日 with end
					// 2015年03月04日 is rejected.
					if (StringUtils.isNotEmpty(end.getText().toString()) && StringUtils.isNotEmpty(start.getText().toString())) {
						if (displayDateFormat.parse(start.getText().toString())
								.after(displayDateFormat.parse(end.getText().toString()))) {
							ToastUtils.show(getApplicationContext(), "结束时间不能小于开始时间", 2);
							return;
						}
						Date currentDate = new Date();
						// The end date parses to midnight, so today's date is not after the
						// current time and passes.
						if (displayDateFormat.parse(end.getText().toString()).after(currentDate)) {
							ToastUtils.show(getApplicationContext(), "日期不能大于当前时间", 2);
							return;
						}
					}
				} catch (ParseException e) {
					// Text that does not parse in the display format skips both date checks, and
					// the request still goes ahead.
					e.printStackTrace();
				}

				if (StringUtils.isNotEmpty(danwei.getText().toString())) {
					params.put("danwei", danwei.getText().toString());
				} else {
					ToastUtils.show(getApplicationContext(), "请输入工作单位名称", 2);
					return;
				}
				// Ownership type and career are optional: each is sent only when a key was loaded
				// or picked.
				if (StringUtils.isNotEmpty(ownershipType)) {
					params.put("qylx", ownershipType);
				}
				if (StringUtils.isNotEmpty(bumen.getText().toString())) {
					params.put("bumen", bumen.getText().toString());
				} else {
					ToastUtils.show(getApplicationContext(), "请输入单位部门名称", 2);
					return;
				}
				if (StringUtils.isNotEmpty(careerKey)) {
					params.put("career", careerKey);
				}
				if (StringUtils.isNotEmpty(zhiwu.getText().toString())) {
					params.put("zhiwu", zhiwu.getText().toString());
				} else {
					ToastUtils.show(getApplicationContext(), "请输入担任职务名称", 2);
					return;
				}

				// The request is tied to this activity, and BaseHttp receives the response.
				AsyncHttpClientUtil.getClient(getApplicationContext()).post(FindJobWorkResumeUpdActivity.this,
						BaseURL.updWorkResumeUrl, params, new BaseHttp(FindJobWorkResumeUpdActivity.this, true));
			}
		});

		resetbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				resetForm();
			}
		});

		industryLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(FindJobWorkResumeUpdActivity.this, FindJobIndustryActivity.class);
				// Reads the current choice from the industry row's second child, which is cast to
				// TextView, and hands its text to the picker as "position".
				TextView tv = (TextView) industryLayout.getChildAt(1);
				Bundle bundle = new Bundle();
				bundle.putString("position", tv.getText().toString());
				intent.putExtras(bundle);
				// onActivityResult branches on the result code that each picker sets, not on this
				// request code.
				startActivityForResult(intent, 0);
			}
		});

		clayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(FindJobWorkResumeUpdActivity.this, Tree_List_Activity.class);
				Bundle b = new Bundle();
				// industry is null until an industry has been picked in this session.
				b.putString("cResult", industry);
				b.putString("position", ctext.getText().toString());
				i.putExtras(b);
				startActivityForResult(i, 2);
			}
		});

		xlayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(FindJobWorkResumeUpdActivity.this, FindJobGsxzActivity.class);
				Bundle b = new Bundle();
				b.putString("qylx", xtext.getText().toString());
				i.putExtras(b);
				startActivityForResult(i, 1);
			}
		});

	}

	// The picker screens report their selection through the result code.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) return; // a picker left by back answers RESULT_CANCELED (0) with no data

		// Result codes 438 and 2 both set the career, reading "name"/"id" and "career"/"key"
		// respectively.
		if (438 == resultCode) {
			Bundle b = data.getExtras();
			String career = b.getString("name");
			int ckey = b.getInt("id");
			ctext.setText(career);
			careerKey = ckey + "";
		}
		// Result code 0 carries the industry text in "position". Picking one resets the career
		// prompt so the career is chosen again, but careerKey keeps its old value.
		if (resultCode == 0) {
			Bundle b = data.getExtras();
			String result = b.getString("position");
			TextView t = (TextView) industryLayout.getChildAt(1);
			t.setText(result);
			// Any result other than the placeholder, null included, resets the career text.
			if (!"请选择".equals(result))
				ctext.setText("请选择职业类别");

			industry = result;
		}
		if (2 == resultCode) {
			Bundle b = data.getExtras();
			String career = b.getString("career");
			int ckey = b.getInt("key");
			ctext.setText(career);
			careerKey = ckey + "";
		}
		// Result code 1 carries the ownership label and its numeric key.
		if (1 == resultCode) {
			Bundle b = data.getExtras();
			String qylx = b.getString("qylx");
			int xkey = b.getInt("xkey");
			xtext.setText(qylx);
			ownershipType = xkey + "";

		}
	}

	DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			FindJobWorkResumeUpdActivity.this.year = year;
			// DatePicker months are 0-based, so monthOfYear 2 becomes 3.
			FindJobWorkResumeUpdActivity.this.month = monthOfYear + 1;
			FindJobWorkResumeUpdActivity.this.day = dayOfMonth;
			// Pads month and day to two digits, so 2015, 3, 5 becomes 2015年03月05日 and matches
			// displayDateFormat for the submit check.
			updateStartText(
					FindJobWorkResumeUpdActivity.this.year + "",
					FindJobWorkResumeUpdActivity.this.month < 10 ? "0"
							+ FindJobWorkResumeUpdActivity.this.month : FindJobWorkResumeUpdActivity.this.month + "",
					FindJobWorkResumeUpdActivity.this.day < 10 ? "0" + FindJobWorkResumeUpdActivity.this.day
							: FindJobWorkResumeUpdActivity.this.day + "");
		}

		private void updateStartText(String year, String month, String day) {
			start.setText(new StringBuilder().append(year).append("年").append(month).append("月").append(day).append("日").toString());
		}
	};

	DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			// Same conversion as startDateListener; both listeners write the shared year, month
			// and day fields.
			FindJobWorkResumeUpdActivity.this.year = year;
			FindJobWorkResumeUpdActivity.this.month = monthOfYear + 1;
			FindJobWorkResumeUpdActivity.this.day = dayOfMonth;

			updateEndText(
					FindJobWorkResumeUpdActivity.this.year + "",
					FindJobWorkResumeUpdActivity.this.month < 10 ? "0"
							+ FindJobWorkResumeUpdActivity.this.month : FindJobWorkResumeUpdActivity.this.month + "",
					FindJobWorkResumeUpdActivity.this.day < 10 ? "0" + FindJobWorkResumeUpdActivity.this.day
							: FindJobWorkResumeUpdActivity.this.day + "");

		}

		private void updateEndText(String year, String month, String day) {
			end.setText(new StringBuilder().append(year).append("年").append(month).append("月").append(day).append("日").toString());
		}
	};

	// Handles the server's answer to the save request.
	class BaseHttp extends BaseJsonHttpRequest {
		BaseHttp(Context context, boolean wraped) {
			super(context, wraped);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
			// The body is parsed into PageResult only after SysJson accepts the raw response.
			if (SysJson(rawJsonResponse)) {
				PageResult pParam = VOUtils.getInstance().fromJson(rawJsonResponse, PageResult.class);
				// success is compared as a string: "true" and "false" each show a toast and close
				// the screen, and any other value leaves it open with no message.
				if ("true".equals(pParam.getSuccess())) {
					ToastUtils.show(getApplicationContext(), "保存成功");
					finish();
				} else if ("false".equals(pParam.getSuccess())) {
					ToastUtils.show(getApplicationContext(), "保存失败");
					finish();
				}
			}
		}
	}

	@OnClick(R.id.head_back_btn)
	public void onBackButtonClick() {
		onBackPressed();
	}

	@OnClick(R.id.home_btn)
	public void onHomeButtonClick() {
		Intent intent = new Intent(FindJobWorkResumeUpdActivity.this, HomeActivity.class).putExtra("BackHome", "1");// 跳转到主页面
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清空之前的页面
		startActivity(intent);
	}

	// Clears all inputs back to their placeholder texts.
	public void resetForm() {
		// Empty dates make the next submit stop at its first check. Clearing the three keys also
		// drops qylx and career from the request until they are picked again.
		start.setText("");
		end.setText("");
		danwei.setText("");
		bumen.setText("");
		itext.setText("请选择");
		ctext.setText("请先行业选择类型");
		xtext.setText("请选择");
		zhiwu.setText("");
		ownershipType = null;
		careerKey = null;
		industry = null;
	}

}
