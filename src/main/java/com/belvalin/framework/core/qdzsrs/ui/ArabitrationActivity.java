/*
 * Runs an arbitration application form. onCreate binds the views with ButterKnife and reads the
 * signed-in user's key and id. It then either seeds one blank company row or, in edit mode, asks
 * the server for the existing record and its rows by serial number, and in both modes it fetches
 * the applicant's data. Each picker is opened with startActivityForResult under a request code,
 * and onActivityResult uses that code to pick the field or company row to fill. An attachment
 * image is picked, recompressed, Base64-encoded and posted on its own. submit validates the form
 * and the last company row, turns both into JSON and posts them to a save or modify endpoint
 * chosen by mode.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.model.BC11Vo;
import com.belvalin.framework.core.qdzsrs.model.Ef03VO;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArabitrationActivity extends Activity {
	@InjectView(R.id.cksqr)
	public TextView cksqr;// 点击显示申请人

	@InjectView(R.id.applyinAllfore)
	public LinearLayout applyinAllfore;// 申请人信息

	@InjectView(R.id.ckbsqr)
	public TextView ckbsqr;// 点击显示被申请人

	@InjectView(R.id.applylastinfore)
	public LinearLayout applylastinfore;// 被申请信息

	@InjectView(R.id.linbsq)
	public LinearLayout linbsq;// 被申请人按钮

	@InjectView(R.id.ckfjsc)
	public TextView ckfjsc;// 点击显示附件上传

	@InjectView(R.id.linfj)
	public LinearLayout linfj;// 附件按钮

	@InjectView(R.id.fjinfore)
	public LinearLayout fjinfore;// 附件信息

	@InjectView(R.id.btnfjsc)
	public TextView btnfjsc;// 附件上传

	@InjectView(R.id.btnfjcx)
	public TextView btnfjcx;// 附件查询

	@InjectView(R.id.textViewname)
	public TextView textViewname;

	@InjectView(R.id.textViewcard)
	public TextView textViewcard;

	@InjectView(R.id.textViewxl)
	public TextView textViewxl;

	@InjectView(R.id.textViewjszz)
	public TextView textViewjszz;

	@InjectView(R.id.textViewnng)
	public TextView textViewnng;

	@InjectView(R.id.textViewmz)
	public TextView textViewmz;

	@InjectView(R.id.textViewsex)
	public TextView textViewsex;

	@InjectView(R.id.textViewsqzc)
	public TextView textViewsqzc;

	@InjectView(R.id.textViewfjlx)
	public TextView textViewfjlx;

	@InjectView(R.id.textViewwjmc)
	public TextView textViewwjmc;

	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;

	/**
	 * Static and reassigned in every onCreate, so it refers to the list of the most recently
	 * created instance.
	 */
	public static ListView listView;


	/**
	 * Index of the company row that results for request codes 1, 2 and 6 write into; it starts at
	 * 0 and, being static, is shared by all instances.
	 */
	static int selectedIndex = 0;

	/**
	 * addCompany and submit read the last element of this list, so it must hold at least one row
	 * when they run.
	 */
	List<BC11Vo> companies = new ArrayList<BC11Vo>();

	/**
	 * Created in onCreate only when mode is "0"; addCompany, removeCompany and onActivityResult
	 * call notifyDataSetChanged on it, so it must be set before they run.
	 */
	static ArabitrationActivity$AribirationAdapterNew adapter;

	@InjectView(R.id.top_title)
	public TextView top_title;

	// 劳动仲裁信息
	@InjectView(R.id.ara_next)
	public Button ara_next;

	@InjectView(R.id.textViewdh)
	public EditText textViewdh;

	@InjectView(R.id.textViewdz)
	public EditText textViewdz;

	@InjectView(R.id.textfbfs)
	public EditText textfbfs;

	@InjectView(R.id.textqqsx)
	public EditText textqqsx;

	@InjectView(R.id.texttdly)
	public EditText texttdly;

	@InjectView(R.id.textwjzs)
	public EditText textwjzs;

	@InjectView(R.id.textszjs)
	public EditText textszjs;

	/**
	 * Empty until onCreate reads "lsh" in edit mode; queryByLsh and openAttachmentList send it as
	 * "lsh", and a modify submit sends it as "oldLsh".
	 */
	String serialNo = "";
	/**
	 * The "flag" extra; submit compares it with "0" to choose between the save URL and the modify
	 * URL.
	 */
	String mode;

	// 获取修改或者查看的信息
	List<ArabitrationBean> beans = new ArrayList<ArabitrationBean>();
	List<Ef03VO> ef03List = new ArrayList<Ef03VO>();
	private List<Ef03VO> ef03Cache = new ArrayList<Ef03VO>();
	Bundle extras;

	private ArabitrationBean bean;

	String userKey = "";
	private String userId = "";

	/**
	 * Static initializers run once when the class loads, so these two lists are shared; the
	 * instance lists further down are loaded again for each activity.
	 */
	static List<Aa10DTO> enterpriseTypes_arabitration = CreateDB
			.getEnterpriseTypes();
	static List<Aa10DTO> positionTypes_arabitration = CreateDB
			.getPositions();

	/**
	 * Holds the full path for a moment after an image is picked, then only its last path segment;
	 * uploadAttachment refuses to post while it is empty.
	 */
	private String fileName = "";

	/**
	 * Codes filled by onActivityResult from chooser results; submit requires farmerWorkerFlag and
	 * committeeId to be non-empty and copies educationCode and techCertCode into the bean as they
	 * are, even when empty.
	 */
	String farmerWorkerFlag = "";
	String educationCode = "";
	String techCertCode = "";
	private String unitNatureCode = "";
	private String positionCode = "";
	private String laborDispatchCode = "";
	String committeeId = "";

	/**
	 * Set by request code 9; uploadAttachment needs it to be non-empty.
	 */
	private String attachmentType = "";

	private File file = null;
	List<Aa10DTO> educationLevels = CreateDB.getEducationAa10Options();
	List<Aa10DTO> jobGrades = CreateDB.getTitleGrades();
	List<Aa10DTO> committees = CreateDB.getArbitrationCommittees();
	byte[] fileBytes = null;
	/**
	 * Decoded from the picked file in onActivityResult and compressed again in uploadAttachment,
	 * so an image must be picked before uploading.
	 */
	private Bitmap bitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arabitration);
		ButterKnife.inject(this);
		top_title.setText("劳动仲裁申请");
		listView = (ListView) this.findViewById(R.id.listView);
		extras = getIntent().getExtras();

		MobileUserDTO mobileUser = ((AppContext) getApplicationContext())
				.getMobileUser();
		this.userKey = mobileUser.getUserkey();
		// Concatenating with "" turns the id into a String, whatever type the getter returns.
		this.userId = mobileUser.getUers_id() + "";
		// "flag" "0" starts a new application on one blank company row; "1" edits the one whose
		// serial number is "lsh": its record and company rows are loaded.
		mode = extras.getString("flag");
		// The launching intent must carry extras holding "flag"; without them this line throws.
		if (mode.equals("0")) {
			companies.add(blankCompany());
			adapter = new ArabitrationActivity$AribirationAdapterNew(this, R.layout.aribitation_one_new, companies);
			listView.setAdapter(adapter);
			// Sets the list's height to the sum of its rows, so every row shows without the list
			// scrolling on its own.
			setListViewHeight(listView);
		} else {
			serialNo = extras.getString("lsh");
			// Both requests are asynchronous and their handlers may finish in either order; the
			// company rows and record fields are filled in by those handlers, not here.
			postRequestSqr(BaseURL.RECORD_URL, "lsh", serialNo);
			queryByLsh(serialNo);
		}
		// Sent in both modes, with the user key under "aac001".
		postRequest(BaseURL.APPLICANT_URL, "aac001", userKey);

		// 初始化 申报信息弹出框
		showNoticeDialog(
				"申请须知",
				"    本平台仅提供立案材料的预先审查功能，请按提示正确填写信息并上传有关资料，“*”为必填项。提交后我院将在三个工作日内予以回复。\n"
						+ "    1、审核进度显示“审核通过”的，当事人需携带身份证件、用人单位工商注册登记信息、相关证据材料原件及复印件到仲裁立案窗口办理正式申请立案手续, 如有修改补正需求，请窗口工作人员现场协助。当事人签字确认之日为提出仲裁申请的实际日期。\n"
						+ "    2、审核进度显示“不通过”的，当事人可按提示修改再次提交。\n"
						+ "    3、审核进度显示“提交中”的，当事人仍可进行修改。",
				1);
		// The option menu maps item 0 to submit and item 1 to a fresh queryByLsh; in new mode
		// serialNo is still "", so the query sends an empty "lsh".
		option_btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				CharSequence[] items = new CharSequence[] { "提交", "查看" };
				new AlertDialog.Builder(ArabitrationActivity.this).setTitle("请选择操作")
						.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:
									submit();
									break;
								case 1:
									queryByLsh(serialNo);
									break;
								}
								// Dismissed after whichever action ran, so the menu never stays
								// open.
								dialog.dismiss();
							}
						}).show();
			}
		});
	}

	@OnClick(R.id.cksqr)
	public void toggleApplyInfo() {
		// Flips the section's visibility and shows a right arrow when collapsed and a down arrow
		// when expanded; setBounds is required because setCompoundDrawables draws nothing for a
		// drawable without bounds.
		if (applyinAllfore.getVisibility() == View.VISIBLE) {
			applyinAllfore.setVisibility(View.GONE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_right);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			cksqr.setCompoundDrawables(null, null, left, null);
		} else {
			applyinAllfore.setVisibility(View.VISIBLE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_down);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			cksqr.setCompoundDrawables(null, null, left, null);
		}
	}

	@OnClick(R.id.ckbsqr)
	public void toggleLastInfo() {
		// Works like toggleApplyInfo but also hides or shows the company list and its add/remove
		// buttons along with the section.
		if (applylastinfore.getVisibility() == View.VISIBLE) {
			applylastinfore.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			linbsq.setVisibility(View.GONE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_right);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			ckbsqr.setCompoundDrawables(null, null, left, null);
		} else {
			applylastinfore.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			linbsq.setVisibility(View.VISIBLE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_down);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			ckbsqr.setCompoundDrawables(null, null, left, null);
		}
	}

	@OnClick(R.id.ckfjsc)
	public void toggleAttachmentInfo() {
		// Same toggle pattern, also switching the attachment buttons row.
		if (fjinfore.getVisibility() == View.VISIBLE) {
			fjinfore.setVisibility(View.GONE);
			linfj.setVisibility(View.GONE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_right);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			ckfjsc.setCompoundDrawables(null, null, left, null);
		} else {
			fjinfore.setVisibility(View.VISIBLE);
			linfj.setVisibility(View.VISIBLE);
			Drawable left = getResources().getDrawable(
					R.drawable.icon_jt_single_down);
			left.setBounds(0, 0, left.getMinimumWidth(),
					left.getMinimumHeight());
			ckfjsc.setCompoundDrawables(null, null, left, null);
		}
	}

	/**
	 * 封装请求
	 * 
	 * @param url
	 * @param paramKey
	 * @param paramValue
	 */
	void postRequest(final String url, final String paramKey,
			final String paramValue) {
		// Each call builds a new client and posts one form field; it differs from postRequestSqr
		// only in the handler class that receives the response.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put(paramKey, paramValue);
		client.post(ArabitrationActivity.this, url, params,
				new ArabitrationActivity$BaseHttpDiv(ArabitrationActivity.this, ArabitrationActivity.this, false));
	}

	/**
	 * 封装请求
	 * 
	 * @param url
	 * @param paramKey
	 * @param paramValue
	 */
	final void postRequestSqr(final String url, final String paramKey,
			final String paramValue) {
		// onCreate uses this for the record lookup in edit mode; the response goes to
		// BaseHttpDivSQR instead of BaseHttpDiv.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put(paramKey, paramValue);
		client.post(ArabitrationActivity.this, url, params,
				new ArabitrationActivity$BaseHttpDivSQR(ArabitrationActivity.this, ArabitrationActivity.this, false));
	}

	// 劳动仲裁操作区

	@OnClick(R.id.btnfjsc)
	public void uploadAttachment() {
		// Picking an image sets fileName and request code 9 sets attachmentType; both must be done
		// before anything is posted.
		if (fileName == null || fileName.equals("") || attachmentType.equals("")) {
			ToastUtils.show(ArabitrationActivity.this, "请将上传附件名称填写完整");
		} else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Sends a re-encoded JPEG at quality 30 instead of the original file bytes, which
			// usually makes the upload much smaller.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
			try {
				baos.flush();
				baos.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			byte[] b = baos.toByteArray();
			// Flag 0 is Base64.DEFAULT, which adds line breaks; every 3 bytes become 4 characters,
			// so a 30,000-byte JPEG becomes 40,000 characters plus newlines.
			b = Base64.encode(b, 0);
			String s = new String(b);
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			params.put("fglx", attachmentType);
			params.put("filename", fileName);
			params.put("file", s);
			params.put("aac001", userKey);
			client.post(ArabitrationActivity.this, BaseURL.saveFjPhoneUrl,
					params, new ArabitrationActivity$BaseHttpFJDivNew(ArabitrationActivity.this, ArabitrationActivity.this, false));
		}
	}

	/**
	 * Reads the whole file into memory in 1000-byte chunks; a 2500-byte file is read as 1000, 1000
	 * and 500 bytes, and then read returns -1. It returns null when the file does not exist or
	 * reading fails.
	 */
	private byte[] readFileBytes(String fileName) { // 传入文件全路径名
		byte[] buffer = null;
		try {
			File file = new File(fileName);
			if (file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				ByteArrayOutputStream bos = new ByteArrayOutputStream(1000);
				byte[] b = new byte[1000];
				int n;
				while ((n = fis.read(b)) != -1) {
					bos.write(b, 0, n);
				}
				fis.close();
				bos.close();
				buffer = bos.toByteArray();
			}
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return buffer;
	}

	@OnClick(R.id.btnfjcx)
	public void openAttachmentList() {
		// The attachment list screen gets the same user key and serial number this form uses, so
		// in new mode it gets an empty "lsh".
		Intent intent = new Intent(ArabitrationActivity.this,
				ArabitrationFJActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("aac001", userKey);
		bundle.putString("lsh", serialNo);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 按流水号查询申请信息
	 * 
	 * @param lsh 流水号
	 */
	final void queryByLsh(String lsh) {
		// Posts the serial number to the apply-info list URL; onCreate and the option menu's
		// "view" item both reach this, and the response goes to BaseHttpDivNew.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("lsh", lsh);
		client.post(this, BaseURL.applyInfoListPhoneUrl, params,
				new ArabitrationActivity$BaseHttpDivNew(this, this, false));
	}

	private void showNoticeDialog(String title, String msg,
			final int submitType) {

		// setCancelable(false) below means back presses and outside taps do not close this dialog;
		// only the OK button can.
		final AlertDialog isExit = new AlertDialog.Builder(this).create();

		View noticeView = LinearLayout.inflate(this, R.layout.notice_dialog,
				null);

		TextView msgTV = (TextView) noticeView.findViewById(R.id.warning_msg);
		TextView titleTV = (TextView) noticeView.findViewById(R.id.title);
		titleTV.setText(title);
		msgTV.setText(msg);
		Button okBtn = (Button) noticeView.findViewById(R.id.ok_btn);
		okBtn.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				// Both submitType 0 and 1 just cancel the dialog; any other value makes OK do
				// nothing.
				if (submitType == 0) {
					isExit.cancel();
				} else if (submitType == 1) {
					isExit.cancel();
				}
			}
		});
		isExit.setView(noticeView);
		isExit.setCancelable(false);
		isExit.show();
	}

	/**
	 * 动态设置listview的高度
	 * 
	 * @param listView
	 */
	public static void setListViewHeight(ListView listView) {
		// 获取listview的adapter
		ListAdapter listAdapter = listView.getAdapter();
		// With no adapter there is nothing to measure, so the current height is kept.
		if (listAdapter == null) {
			return;
		}
		// 固定列表高度
		int totalHeight = 0;
		// Each row is inflated fresh, with a null convertView, and measured with measure(0, 0),
		// which is an unspecified spec, so each row reports its natural height.
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// 计算子项View的宽高
			listItem.measure(0, 0);
			// 统计所有子项的总高度
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds one divider between each pair of rows; for example, 3 rows of 120px with 2px
		// dividers give 360 + 2 × 2 = 364px.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}

	@OnClick(R.id.textViewxl)
	public void chooseEducation() {
		// Each chooser screen is opened with a "flag" equal to its request code (3 here), and
		// onActivityResult uses that code to decide which field gets the chosen item.
		Intent intent = new Intent(getApplicationContext(),
				Arabitration_Chose_Activity.class);
		Bundle data = new Bundle();
		data.putString("flag", "3");

		intent.putExtras(data);
		startActivityForResult(intent, 3);
	}

	@OnClick(R.id.textViewjszz)
	public void chooseTechCert() {
		// Flag and request code 4: the result fills textViewjszz and techCertCode.
		Intent intent = new Intent(getApplicationContext(),
				Arabitration_Chose_Activity.class);
		Bundle data = new Bundle();
		data.putString("flag", "4");

		intent.putExtras(data);
		startActivityForResult(intent, 4);
	}

	@OnClick(R.id.textViewnng)
	public void chooseFarmerWorker() {
		// Flag and request code 5: the result fills textViewnng and farmerWorkerFlag, which submit
		// requires.
		Intent intent = new Intent(getApplicationContext(),
				Arabitration_Chose_Activity.class);
		Bundle data = new Bundle();
		data.putString("flag", "5");

		intent.putExtras(data);
		startActivityForResult(intent, 5);
	}

	@OnClick(R.id.textViewsqzc)
	public void chooseCommittee() {
		// Flag and request code 7: the result fills textViewsqzc and committeeId, which submit
		// parses as a Long.
		Intent intent = new Intent(getApplicationContext(),
				Arabitration_Chose_Activity.class);
		Bundle data = new Bundle();
		data.putString("flag", "7");

		intent.putExtras(data);
		startActivityForResult(intent, 7);
	}

	@OnClick(R.id.btnadd)
	public void addCompany() {
		// nextID is the current row count, so nextID - 1 is the last row and inserting at nextID
		// appends; only that last row is checked, and the first empty field found is the one
		// reported.
		int nextID = companies.size();
		BC11Vo company = companies.get(nextID - 1);
		// The getters must not return null, because length() is called on each; blankCompany gives
		// new rows "" for this reason.
		if (company.getAab004().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将单位信息填写完整再添加");
		} else if (company.getAef113().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将单位类型信息填写完整再添加");
		} else if (company.getAab007().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将工商营业执照号信息填写完整再添加");
		} else if (company.getAac003().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将法人姓名信息填写完整再添加");
		} else if (company.getAef209().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将行政职务信息填写完整再添加");
		} else if (company.getAef047().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将劳务派遣信息填写完整再添加");
		} else if (company.getAef208().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将通讯地址填写完整再添加");
		} else if (company.getAae005().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将联系电话信息填写完整再添加");
		} else if (company.getCle058().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将联系人信息填写完整再添加");
		} else if (company.getAae006().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请将注册地、登记地信息填写完整再添加");
		} else {
			// After the adapter refreshes, the list height is measured again so the new row is not
			// cut off.
			companies.add(nextID, blankCompany());
			adapter.notifyDataSetChanged();
			setListViewHeight(listView);
		}
	}

	/** A company row whose fields start as "", so the length() checks can run on it. */
	static BC11Vo blankCompany() {
		BC11Vo item = new BC11Vo();
		item.setAab004("");
		item.setAef047("");
		item.setAef113("");
		item.setAab007("");
		item.setAab003("");
		item.setAac003("");
		item.setAef209("");
		item.setAef208("");
		item.setAae006("");
		item.setAae007("");
		item.setAae005("");
		item.setCle058("");
		return item;
	}

	@OnClick(R.id.btndel)
	public void removeCompany() {
		// Only the last row is removed, and never the only one, so this method cannot empty the
		// list.
		int nextID = companies.size();
		if (nextID > 1) {
			companies.remove(nextID - 1);
			adapter.notifyDataSetChanged();
			setListViewHeight(listView);
		} else {
			showNoticeDialog("友情提示", "已经删除到最后", 0);
		}
	}

	@OnClick(R.id.textViewfjlx)
	public void chooseAttachmentType() {
		// Flag and request code 9: the result sets the attachment type label and attachmentType.
		Intent intent = new Intent(getApplicationContext(),
				Arabitration_Chose_Activity.class);
		Bundle data = new Bundle();
		data.putString("flag", "9");
		intent.putExtras(data);
		startActivityForResult(intent, 9);
	}

	@OnClick(R.id.textViewwjmc)
	public void pickAttachment() {
		// Code 8 matches none of the chooser flags; its result carries a content Uri in data
		// instead of an "aa10" extra.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 8); // 8作为单独的附件上传识别码
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Aa10DTO selected = null;
		// For every code except 8, a missing intent or extras (for example, when the user backs
		// out) returns before the switch; code 8 skips this because the picker returns a Uri, not
		// extras.
		if (requestCode != 8) {
			if (data == null) {
				return;
			}
			Bundle extras = data.getExtras();
			if (extras == null) {
				return;
			}
			selected = (Aa10DTO) extras.getSerializable("aa10");
		}
		switch (requestCode) {
		case 1:
			// Codes 1, 2 and 6 write into the row at selectedIndex and refresh the adapter so the
			// list redraws; each also keeps the last chosen code in a field.
			companies.get(selectedIndex).setAef113(selected.getAaa102()); // 企业类型
			companies.get(selectedIndex).setDwxzname(selected.getAaa103()); // 企业类型名称
			adapter.notifyDataSetChanged();
			unitNatureCode = selected.getAaa102();
			break;

		case 2:
			companies.get(selectedIndex).setAac020(selected.getAaa102()); // 法人职务码
			companies.get(selectedIndex).setAef209(selected.getAaa102()); // 职务码
			companies.get(selectedIndex).setZwname(selected.getAaa103()); // 职务名称
			adapter.notifyDataSetChanged();
			positionCode = selected.getAaa102();
			break;

		case 3:
			textViewxl.setText(selected.getAaa103());
			educationCode = selected.getAaa102();
			break;

		case 4:
			textViewjszz.setText(selected.getAaa103());
			techCertCode = selected.getAaa102();
			break;

		case 5:
			textViewnng.setText(selected.getAaa103());
			farmerWorkerFlag = selected.getAaa102();
			break;

		case 6:
			companies.get(selectedIndex).setAef047(selected.getAaa102()); // 派遣码
			companies.get(selectedIndex).setLwpqname(selected.getAaa103());// 派遣名称
			adapter.notifyDataSetChanged();
			laborDispatchCode = selected.getAaa102();
			break;

		case 7:
			textViewsqzc.setText(selected.getAaa103());
			committeeId = selected.getAaa102();
			break;

		case 8:
			// Checked here because for code 8 the null-data guard above was skipped; a cancelled
			// pick leaves everything unchanged.
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				String[] proj = { MediaStore.Images.Media.DATA };
				// Asks the media provider for the DATA column of the picked Uri to get a file
				// path, which decodeFile and readFileBytes need.
				Cursor cursor = managedQuery(uri, proj, null, null, null);
				int column_index = cursor
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				String path = cursor.getString(column_index);
				file = new File(path);
				bitmap = BitmapFactory.decodeFile(path);
				fileBytes = readFileBytes(path);
				fileName = path;
				// For "/storage/emulated/0/DCIM/a.jpg" the split gives a leading "" and then the
				// path parts, and the last element "a.jpg" becomes both the label and fileName.
				String[] arry = fileName.split("/");
				textViewwjmc.setText(arry[arry.length - 1]);
				fileName = arry[arry.length - 1].toString();
			}
			break;
		case 9:
			textViewfjlx.setText(selected.getAaa103());
			attachmentType = selected.getAaa102();
			break;
		}

	}

	@OnClick(R.id.ara_next)
	public void submit() {
		// Checks run in order and stop at the first failure, which shows a toast.
		if (farmerWorkerFlag.length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请选择是否为农名工");
		} else if (committeeId.length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请选择仲裁机构");
		} else if (textfbfs.getText().toString().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请填写副本份数信息");
		} else if (textViewdh.getText().toString().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请填写电话信息");
		} else if (textszjs.getText().toString().length() <= 0) {
			ToastUtils.show(ArabitrationActivity.this, "请填写书证件数");
		} else {
			if (textwjzs.getText().toString().length() <= 0) {
				// An empty copy count defaults to "0" so the Integer conversion below gets a
				// number.
				textwjzs.setText("0");
			}
			if (textqqsx.getText().toString().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请填写申请事项");
				return;
			} else if (texttdly.getText().toString().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请填写申请理由");
				return;
			} else if (textViewwjmc.getText().length() > 0) {
				showNoticeDialog("提示", "请先将附件上传", 0);
				return;
			}
			bean = new ArabitrationBean();
			bean.setAac003(textViewname.getText().toString());
			bean.setAac147(textViewcard.getText().toString());
			bean.setAae005(textViewdh.getText().toString());
			bean.setAae006(textViewdz.getText().toString());
			bean.setAac028(farmerWorkerFlag);
			bean.setAac011(educationCode);
			bean.setAac014(techCertCode);
			// committeeId and the three count fields must hold decimal integers, or these
			// constructors throw NumberFormatException; "3" becomes 3.
			bean.setAea101(new Long(committeeId));
			bean.setAef058(new Integer(textfbfs.getText().toString()));
			bean.setAef059(new Integer(textwjzs.getText().toString()));
			bean.setAef060(new Integer(textszjs.getText().toString()));
			bean.setAef040(textqqsx.getText().toString());
			bean.setAef041(texttdly.getText().toString());

			// The applicant bean is serialized before the company checks, so a failed company
			// check drops it and the next submit builds it again.
			String subData = VOUtils.getInstance().toJson(bean);
			// Only the last company row is validated here, with the same fields and order as
			// addCompany.
			BC11Vo company = companies.get(companies.size() - 1);
			if (company.getAab004().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将单位名称信息填写完整");
			} else if (company.getAef113().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将单位性质信息填写完整");
			} else if (company.getAab007().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将工商营业执照号信息填写完整");
			} else if (company.getAac003().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将法人姓名信息填写完整");
			} else if (company.getAef209().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将行政职务信息填写完整");
			} else if (company.getAef047().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将劳务派遣信息填写完整");
			} else if (company.getAef208().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将通讯地址信息填写完整");
			} else if (company.getAae005().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将联系电话信息填写完整");
			} else if (company.getCle058().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将联系人信息填写完整");
			} else if (company.getAae006().length() <= 0) {
				ToastUtils.show(ArabitrationActivity.this, "请将注册地信息填写完整");
			} else {
				// The whole list is serialized, including every earlier row.
				String subDataList = VOUtils.getInstance().toJson(companies);
				Log.e("subDataListnew", "companies: " + companies.size());

				// Wraps both JSON strings in one object, encodes it as UTF-8 and Base64-encodes
				// the bytes into encryptBT.
				JSONObject allParams = new JSONObject();
				try {
					allParams.put("subData", subData);
					allParams.put("subDataList", subDataList);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String param = allParams.toString();
				Log.e("allparam", "length: " + param.length());

				byte[] in2b = null;
				try {
					in2b = param.getBytes("UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ByteArrayInputStream bais = new ByteArrayInputStream(in2b);
				byte[] buffer = new byte[1024];
				int len = 0;
				try {
					while ((len = bais.read(buffer)) > 0) {
						baos.write(buffer, 0, len);
						baos.flush();
						baos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				byte[] in3b = baos.toByteArray();
				in3b = Base64.encode(in3b, 0);
				String encryptBT = new String(in3b);

				AsyncHttpClient client = new AsyncHttpClient();
				RequestParams params = new RequestParams();
				// The two JSON strings are sent as separate form fields next to the user key and
				// user id.
				params.put("aac001", userKey);
				params.put("userid", userId);
				params.put("subData", subData);
				params.put("subDataList", subDataList);

				// Mode "0" posts to the save URL; any other mode posts to the modify URL with the
				// old serial number added; both responses go to BaseHttpDivSub.
				if (this.mode.equals("0")) {
					client.post(ArabitrationActivity.this,
							BaseURL.saveEf01VoPhoneUrl, params,
							new ArabitrationActivity$BaseHttpDivSub(ArabitrationActivity.this, ArabitrationActivity.this, false));
				} else {
					params.put("oldLsh", serialNo);
					client.post(ArabitrationActivity.this, BaseURL.doModifyPhoneUrl,
							params, new ArabitrationActivity$BaseHttpDivSub(ArabitrationActivity.this,
									ArabitrationActivity.this, false));
				}
			}
		}
	}

	@OnClick(R.id.back)
	public void onBackClick() {
		// Behaves the same as the system back action.
		onBackPressed();
	}
}
