/*
 * Collects an ID number and a phone for the course passed in the extras and posts them with the
 * course data to the sign-up URL. onCreate reads the extras, prefills the two inputs from the
 * logged-in user and wires both buttons. submit checks the inputs locally before any request is
 * made, then sends five parameters and reacts to the JSON reply in onSuccess.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训报名: signs up for the course TrainDetailActivity shows (extras schoolName, gongzhongName and
 * bookId, the course id). The ID number and phone start from the logged-in user; both are
 * required, the phone with 11 digits. The server's msg is shown; a sign-up taken closes the form.
 */
public class PeixunBaomingActivity extends BaseActivity {

	/**
	 * Bound once in onCreate and read by submit, so submit may only run after onCreate.
	 */
	EditText idcard;
	EditText mobile;
	Button signUp;
	/**
	 * Copied from the extras in onCreate and sent unchanged with every submit.
	 */
	String schoolName, gongzhongName, bookId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_peixunbaoming);
		((TextView) findViewById(R.id.top_title)).setText("培训报名");
		idcard = (EditText) findViewById(R.id.idcard);
		mobile = (EditText) findViewById(R.id.mobile);
		signUp = (Button) findViewById(R.id.bm);

		// The bundle is used without a null check, so starting this activity without extras throws
		// here.
		Bundle bundle = getIntent().getExtras();
		schoolName = bundle.getString("schoolName");
		gongzhongName = bundle.getString("gongzhongName");
		bookId = bundle.getString("bookId");
		((TextView) findViewById(R.id.jidi)).setText(schoolName);
		((TextView) findViewById(R.id.peixun_id)).setText(gongzhongName);

		// With no logged-in user both inputs start empty and must be typed in.
		MobileUserDTO user = ((AppContext) getApplication()).getMobileUser();
		if (user != null) {
			// The ID field is prefilled from the user's login name.
			idcard.setText(user.getLoginname());
			mobile.setText(user.getPhone());
		}
		signUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
		findViewById(R.id.button_topBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Both values are trimmed first, so input made only of spaces counts as empty. The phone is
	 * checked only by length: "13800000000" passes, and so would any other 11 characters.
	 */
	void submit() {
		String id = idcard.getText().toString().trim();
		String phone = mobile.getText().toString().trim();
		if (id.length() == 0) {
			ToastUtils.show(this, "请输入身份证号");
			return;
		}
		if (phone.length() != 11) {
			ToastUtils.show(this, "请输入11位号码的联系电话");
			return;
		}
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("bookId", bookId);
		params.put("schoolName", schoolName);
		params.put("gongzhongName", gongzhongName);
		params.put("idcard", id);
		params.put("mobile", phone);
		// Sends bookId, schoolName, gongzhongName, idcard and mobile as POST parameters.
		client.post(this, BaseURL.peixunBaomingUrl, params, new BaseJsonHttpRequest(this, true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String response, JsonObject json) {
				// The reply is parsed only when SysJson accepts the response.
				if (SysJson(response)) {
					try {
						JSONObject reply = new JSONObject(response);
						ToastUtils.show(PeixunBaomingActivity.this, reply.optString("msg"));
						// A missing success key reads as false, so the form stays open and only
						// the message is shown.
						if (reply.optBoolean("success")) {
							finish();
						}
					} catch (JSONException e) {
						// A reply that is not valid JSON is only printed, and the user sees no
						// message.
						e.printStackTrace();
					}
				}
			}
		});
	}
}
