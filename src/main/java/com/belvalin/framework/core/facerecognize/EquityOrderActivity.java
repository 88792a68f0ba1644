/*
 * Screen where the user enters a mailing address and submits it as an order. onCreate binds the
 * views, pre-fills province, city and the logged-in user's phone, and wires the menu button.
 * submitAddress checks the fields in order and posts address, phone and post code to the order
 * URL. BaseHttp handles the reply: on success it disables the submit button and opens
 * PsOrderActivity.
 */
package com.belvalin.framework.core.facerecognize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

/**
 * 个人权益单制作页面
 */
public class EquityOrderActivity extends Activity {
	@InjectView(R.id.top_title)
	public TextView top_title;
	@InjectView(R.id.option_btn)
	public LinearLayout option_btn;
	// //////////////个人信息填写页面/////////////////
	@InjectView(R.id.sub_dz_infore)
	public Button subdzInfore;
	@InjectView(R.id.ps_adress_sheng)
	public EditText editsheng;
	@InjectView(R.id.ps_adress_shi)
	public EditText editshi;
	@InjectView(R.id.ps_adress_qu)
	public EditText editqu;
	@InjectView(R.id.ps_adress_lu)
	public EditText editlu;
	@InjectView(R.id.ps_adressxx)
	public EditText editxxdz;
	@InjectView(R.id.ps_adresszip)
	public EditText edityzbm;
	@InjectView(R.id.ps_adressdh)
	public EditText edityddh;
	/**
	 * Hold the values read on the latest submit tap; submitAddress overwrites all of them before
	 * any check.
	 */
	private String fullAddress = "";
	private String area = "";
	private String detailAddress = "";
	private String postCode = "";
	private String phone = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_ps_three);
		// Must follow setContentView so the ids resolve in the inflated layout; the view fields
		// are null until then.
		ButterKnife.inject(this);

		// Assumes the application object is an AppContext. mobileUser must be non-null here
		// because getPhone is called on it directly.
		AppContext context = (AppContext) this.getApplicationContext();
		final MobileUserDTO mobileUser = context.getMobileUser();
		top_title.setText("个人权益单订制");
		editsheng.setText("山东");
		editshi.setText("青岛");
		edityddh.setText(mobileUser.getPhone());
		option_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(EquityOrderActivity.this, option_btn);
			}
		});

	}

	/**
	 * 提交邮寄地址信息
	 */
	@OnClick(R.id.sub_dz_infore)
	public void submitAddress() {

		// The four parts are joined with no separator. Because province and city are pre-filled,
		// this string is rarely empty, which is why district and road are checked on their own.
		fullAddress = editsheng.getText().toString() + editshi.getText().toString() + editqu.getText().toString()
				+ editlu.getText().toString();
		detailAddress = editxxdz.getText().toString();
		postCode = edityzbm.getText().toString();
		phone = edityddh.getText().toString();
		// 校验数据的有效性
		if (fullAddress.equals("") || editqu.getText().toString().length() <= 0
				|| editlu.getText().toString().length() <= 0) {
			ToastUtils.show(this, "请将邮寄地址填写完整");
		} else {
			// The checks stop at the first missing value and show only its message, in the order
			// address, detail, post code, phone.
			if (detailAddress.length() <= 0) {
				ToastUtils.show(this, "请将详细地址填写完整");
			} else {
				if (postCode.length() <= 0) {
					ToastUtils.show(this, "请将邮政编码填写完整");
				} else {
					if (phone.length() <= 0) {
						ToastUtils.show(this, "请将移动电话填写完整");
					} else {
						Log.e("adresd", fullAddress + detailAddress);
						AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
						RequestParams params = new RequestParams();
						// Region and detail go to the server as one aae006 value, the phone as
						// aae005 and the post code as aae007.
						params.put("aae006", fullAddress + detailAddress);
						params.put("aae005", phone);
						params.put("aae007", postCode);
						client.post(this, BaseURL.addOrderUrl, params, new BaseHttp(this, true));
					}
				}
			}
		}

	}

	@OnClick(R.id.button_topBack)
	public void goBack() {
		onBackPressed();
	}

	/**
	 * 网络请求返回
	 * 
	 */
	class BaseHttp extends BaseJsonHttpRequest {
		final EquityOrderActivity activity;

		BaseHttp(Context context, boolean showProgress) {
			super(context, showProgress);
			this.activity = EquityOrderActivity.this;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void onSuccess(int statusCode, Header[] headers, String result, JsonObject response) {
			// SysJson, from BaseJsonHttpRequest, decides whether the body is usable. Only then is
			// it parsed, and success is compared as the string "true".
			if (SysJson(result)) {
				ResultDTO resultDTO = VOUtils.getInstance().fromJson(result, ResultDTO.class);
				if ("true".equals(resultDTO.getSuccess())) {
					// Greys out the button and makes it unclickable so further taps on this screen
					// send nothing.
					subdzInfore.setBackgroundColor(activity.getResources().getColor(R.color.bg_color));
					subdzInfore.setClickable(false);
					ToastUtils.show(activity, resultDTO.getMsg());
					Intent i = new Intent(activity, PsOrderActivity.class);
					startActivity(i);
				} else {
					ToastUtils.show(activity, resultDTO.getMsg());
				}
			} else {
				ToastUtils.show(activity, "提交错误");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable error, String content, JsonObject response) {
			super.onFailure(statusCode, headers, error, content, response);
		}
	}
}
