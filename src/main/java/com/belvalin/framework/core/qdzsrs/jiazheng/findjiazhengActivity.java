/*
 * Runs the service order form, where the user fills in contact details, picks a date, an area with
 * its street, and three levels of service type, then submits. Area and service choices come back
 * from FindJzadressActivity and FindJzServiceActivity through onActivityResult; area choices can
 * also come from the popups that AddressHttpRequest fills after loadAddresses. The listener
 * classes in this package write package-private fields such as orderDate, cityCode, streetCode and
 * parentCode, which validateAndSubmit checks. Codes start as "0", meaning nothing chosen, and
 * postOrder sends the order as JSON in one blocking HTTP POST.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;
import com.belvalin.framework.core.qdzsrs.model.JzfwDTO;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.ToastUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class findjiazhengActivity extends BaseActivity implements View.OnClickListener {

	@InjectView(R.id.linkman)
	EditText linkman;

	@InjectView(R.id.tebigname)
	TextView tebigname;

	@InjectView(R.id.order_time)
	EditText order_time;

	@InjectView(R.id.address)
	EditText address;

	@InjectView(R.id.service_content)
	EditText service_content;

	@InjectView(R.id.order_time_Linear)
	LinearLayout order_time_Linear;

	@InjectView(R.id.tesmallname)
	TextView tesmallname;

	@InjectView(R.id.temidname)
	TextView temidname;

	@InjectView(R.id.ssbtn)
	Button ssbtn;

	@InjectView(R.id.phone)
	EditText phone;

	@InjectView(R.id.remark)
	EditText remark;

	/**
	 * Package-private so CategorySelectedListener can swap its adapter.
	 */
	Spinner typeSpinner;

	private Spinner categorySpinner, regionSpinner, subTypeSpinner;
	TextView areaText, streetText;// 地址选择框
	private JzfwDTO orderDto = new JzfwDTO();

	/**
	 * These are set by the spinner and date listeners. orderDate stays null until the date dialog
	 * is first opened, which stops submission at the date check.
	 */
	String serviceCategory, serviceType, serviceArea, orderDate;

	/**
	 * The type options for each category, built in onCreate and installed on typeSpinner only by
	 * CategorySelectedListener.
	 */
	ArrayAdapter<String> householdAdapter, elderlyAdapter, otherAdapter;

	// 保存从服务器更新的地址列表
	List<JzFwAdress> addressList = new ArrayList<JzFwAdress>();

	private List<JzFwAdress> subAddressList = new ArrayList<JzFwAdress>();

	/**
	 * "0" means no city or street chosen, and validateAndSubmit refuses to post while either code
	 * is still "0". The values come from onActivityResult or from the area and street popups.
	 */
	String cityCode = "0", cityTitle;
	String streetCode = "0", streetTitle = "";
	/**
	 * Sets the level of the next address reply. "0" means areas; any other value is the code of
	 * the area whose streets are listed.
	 */
	String parentCode = "0";

	// 地址选择框
	PopupWindow popupWindow;

	LinearLayout menuLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findhouse);
		// This runs after setContentView so the injector can find the views, and it also attaches
		// the button click listeners.
		ButterKnife.inject(this);

		// Disk reads, disk writes and network access on this thread are detected and reported to
		// the log.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());

		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
				.penaltyLog().build());

		categorySpinner = (Spinner) findViewById(R.id.zhiliao);
		typeSpinner = (Spinner) findViewById(R.id.hs_type);
		regionSpinner = (Spinner) findViewById(R.id.sz_region);
		subTypeSpinner = (Spinner) findViewById(R.id.sz_street);

		areaText = (TextView) findViewById(R.id.tearea);
		streetText = (TextView) findViewById(R.id.teareastreet);

		// 加载缓存用户信息
		AppContext appContext = (AppContext) getApplication();
		MobileUserDTO dto = appContext.getMobileUser();
		// The form is prefilled from the cached user only when one exists; otherwise the fields
		// stay empty.
		if (dto != null) {
			linkman.setText(dto.getName());
			phone.setText(dto.getPhone());
			address.setText(dto.getAddress());
		}

		menuLayout = (LinearLayout) findViewById(R.id.top_rightTextView);
		menuLayout.setOnClickListener(new PopMenuClickListener(this));

		// Clicking order_time opens the date dialog, which sets the field's text on confirm.
		order_time.setOnClickListener(new DatePickerClickListener(this));
		categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(
				this));
		typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(this));
		regionSpinner.setOnItemSelectedListener(new AreaSelectedListener(this));
		householdAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_item_middle, getResources().getStringArray(R.array.jiazheng_household_types));
		elderlyAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_item_middle, getResources().getStringArray(R.array.jiazheng_elderly_types));
		otherAdapter = new ArrayAdapter<String>(this, R.layout.my_simple_spinner_item_middle, getResources().getStringArray(R.array.jiazheng_other_types));

	}

	@OnClick(R.id.getAdress)
	public void openAddressPicker() {
		// Reset to "0" so a later address reply is handled at the area level.
		parentCode = "0";
		Intent intent = new Intent(this, FindJzadressActivity.class);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode, not requestCode. 0 carries the address extras and 1 carries the
		// three service levels; any other result leaves the fields as they are.
		switch (resultCode) {
		case 0:
			Bundle bundle = data.getExtras();
			cityCode = bundle.get("city_code").toString();
			cityTitle = bundle.get("city_title").toString();
			streetCode = bundle.get("street_code").toString();
			streetTitle = bundle.get("street_title").toString();
			// Shows both titles joined by a slash, so titles A and B display as "A/B".
			areaText.setText(cityTitle + "/" + streetTitle);
			break;
		case 1:
			Bundle serviceBundle = data.getExtras();
			serviceType1Code = serviceBundle.get("serviceType1_code").toString();
			serviceType1Title = serviceBundle.get("serviceType1_title")
					.toString();
			serviceType2Code = serviceBundle.get("serviceType2_code").toString();
			serviceType2Title = serviceBundle.get("serviceType2_title")
					.toString();
			serviceType3Code = serviceBundle.get("serviceType3_code").toString();
			serviceType3Title = serviceBundle.get("serviceType3_title")
					.toString();
			// Joins the three service titles the same way, for example "A/B/C".
			tebigname.setText(serviceType1Title + "/" + serviceType2Title + "/"
					+ serviceType3Title);
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.getService1)
	public void openServicePicker() {
		Intent intent = new Intent(this, FindJzServiceActivity.class);
		startActivityForResult(intent, 1);

	}

	/**
	 * The code becomes the last path segment of the list request. AddressHttpRequest parses the
	 * reply with a loading indicator and picks the popup type from parentCode rather than from
	 * this argument.
	 */
	private void loadAddresses(String code) {

		AsyncHttpClient client = new AsyncHttpClient();
		client.get(
				this,
				BaseURL.local("http://service.example/console/address/list/")
						+ code
						+ "?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&app_client=1",
				new AddressHttpRequest(this, this, true));
	}

	/**
	 * Copies the form into orderDto, then checks in order: name, phone present, phone exactly 11
	 * characters, address, date, service content, area codes and service codes. The first failure
	 * shows a toast and stops, so only a fully valid form reaches postOrder; for example, a
	 * 10-character phone stops at the length check.
	 */
	@OnClick(R.id.ssbtn)
	public void validateAndSubmit() {
		orderDto.setLinkman(linkman.getText().toString());
		orderDto.setAddress(address.getText().toString());
		orderDto.setPhone(phone.getText().toString());
		orderDto.setOrder_time(orderDate);
		orderDto.setRemark(remark.getText().toString());
		orderDto.setService_content(service_content.getText().toString());

		if (orderDto.getLinkman() == null || "".equals(orderDto.getLinkman())) {
			ToastUtils.show(this, "请输入联系人姓名");
		} else if (orderDto.getPhone() == null
				|| "".equals(orderDto.getPhone())) {
			ToastUtils.show(this, "请输入联系电话");
		} else if (orderDto.getPhone().length() != 11) {
			ToastUtils.show(this, "请输入11位号码的联系电话");
		} else if (orderDto.getAddress() == null
				|| "".equals(orderDto.getAddress())) {
			ToastUtils.show(this, "请输入详细地址");
		} else if (orderDto.getOrder_time() == null
				|| "".equals(orderDto.getOrder_time())) {
			ToastUtils.show(this, "请输入预约时间");
		} else if (orderDto.getService_content() == null
				|| "".equals(orderDto.getService_content())) {
			ToastUtils.show(this, "请输入具体要求");
		} else {
			// Codes still at "0" mean the area or service picker was never completed.
			if (cityCode.equals("0") || streetCode.equals("0")) {
				ToastUtils.show(this, "请输入完整的区域名称");
			} else if (serviceType1Code.equals("0")
					|| serviceType2Code.equals("0")
					|| serviceType3Code.equals("0")) {
				ToastUtils.show(this, "请输入完整服务类");
			} else {
				postOrder();
			}

		}
	}

	/**
	 * Builds the order JSON, posts it on the calling thread and reads the reply's ok field; "1"
	 * counts as success. A network failure, an empty body or any other ok value shows a failure
	 * toast, while a reply that is not JSON or lacks ok is only printed.
	 */
	@SuppressLint("ResourceAsColor")
    public void postOrder(){
		JSONObject jsonObject=new JSONObject();
		JSONObject sq=new JSONObject();
		JSONObject jd=new JSONObject();
		try {
			// shiqu and jiedao are nested objects, each holding the code and title of the chosen
			// city and street.
			sq.put("code", cityCode);
			sq.put("title", cityTitle);
			jd.put("code", streetCode);
			jd.put("title", streetTitle);
			jsonObject.put("name", orderDto.getLinkman());
			jsonObject.put("phone", orderDto.getPhone());
			jsonObject.put("serviceType1_code", serviceType1Code);
			jsonObject.put("serviceType1_title", serviceType1Title);
			jsonObject.put("serviceType2_code", serviceType2Code);
			jsonObject.put("serviceType2_title", serviceType2Title);
			jsonObject.put("serviceType3_code", serviceType3Code);
			jsonObject.put("serviceType3_title", serviceType3Title);
			jsonObject.put("shiqu", sq);
			jsonObject.put("jiedao", jd);
			jsonObject.put("time", orderDto.getOrder_time());
			jsonObject.put("detail", orderDto.getService_content());
			jsonObject.put("address", orderDto.getAddress());
			// The username is always sent as an empty string.
			jsonObject.put("username", "");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		HttpResponse httpResponse=null;
		String result=null;
		String str = "";
		HttpClient client=new DefaultHttpClient();
		final String loginServer=BaseURL.local("http://service.example/order/reservation/yunpingtai/edit/0?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&app_client=1");
		HttpPost httpPost = new HttpPost(loginServer);
		try {
			// The body is sent as UTF-8 JSON, and the Content-type header is also set explicitly.
			httpPost.setEntity(new StringEntity(jsonObject.toString(), "application/json", "UTF-8"));
			httpPost.setHeader("Content-type", "application/json");
			try {
				// execute blocks until the reply arrives; on a protocol or I/O failure the method
				// toasts and returns without reading a body.
				httpResponse=client.execute(httpPost);
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				ToastUtils.show(findjiazhengActivity.this, "提交失败");
				return;
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtils.show(findjiazhengActivity.this, "提交失败");
				return;
			}
			try {
				result = EntityUtils.toString(httpResponse.getEntity());
				if(result.length() >0){
					
				try {
					JSONObject resultobject = new JSONObject(result);
					// get throws JSONException when ok is absent, which the catch below only
					// prints.
					str = resultobject.get("ok").toString();
					if(str.equals("1")){
						ToastUtils.show(findjiazhengActivity.this, "提交成功");
						// After success the button is greyed and made unclickable, so the same
						// form cannot be posted again.
						ssbtn.setBackgroundColor(getResources().getColor(R.color.grey));
						ssbtn.setClickable(false);
					}else{
						ToastUtils.show(findjiazhengActivity.this, "提交失败");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				}else{
					ToastUtils.show(findjiazhengActivity.this, "提交失败");
				}
			
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// result is still null here if reading the body failed.
			Log.e("test", String.valueOf(result));
			System.out.println(result);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * Parses time with yyyy-MM-dd and returns true when it is at or after date1. Any exception,
	 * such as a parse failure or a null date1, is caught and yields false; for example, today's
	 * date against today's midnight gives true.
	 */
	public static boolean isOnOrAfter(String time, Date date1) {// 判断时间大小，date1当前时间

		boolean isOnOrAfter = false;

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式

		try {
			Date servicetime = sdf.parse(time);
			if (servicetime.getTime() >= date1.getTime()) {// 预约时间比当前大
				isOnOrAfter = true;
			} else if (servicetime.getTime() < date1.getTime()) {
				isOnOrAfter = false;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return isOnOrAfter;

	}

	@OnClick(R.id.top_backButton)
	public void onBackClicked() {
		// Behaves the same as the system back key.
		onBackPressed();
	}

	private String pendingCode = "0";
	private int pendingIndex = 0;

	/**
	 * The service codes stay "0" until case 1 of onActivityResult fills them, and
	 * validateAndSubmit refuses any that are still "0".
	 */
	private String serviceType1Code = "0", serviceType1Title = "";
	private String serviceType2Code = "0", serviceType2Title = "";
	private String serviceType3Code = "0", serviceType3Title = "";

	@Override
	public void onClick(View v) {
		// Only the region spinner id is handled, loading the address list with code "0"; clicks
		// from any other view are ignored.
		switch (v.getId()) {
		case R.id.sz_region:
			loadAddresses("0");
			break;
		}

	}
}
