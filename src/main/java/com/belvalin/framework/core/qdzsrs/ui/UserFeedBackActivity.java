/*
 * Collects a feedback category and free text, checks the text length, and posts both for the
 * logged-in user. onCreate wires the header, a one-entry category spinner and the submit button.
 * The spinner listener stores the category, and the submit listener validates the text before
 * calling submitFeedback. submitFeedback either opens the login screen when the application
 * context has no mobile user, or posts the form to BaseURL.mobileSaveUrl. TypeHttp handles the
 * reply and closes the screen only when the JSON reports success.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.ToastUtils;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedBackActivity extends Activity {
	private LinearLayout backButton;
	private LinearLayout extraLayout;
	private TextView titleView;
	private Spinner typeSpinner;
	private Button submitButton;
	/**
	 * Category last reported by the spinner; it stays null until the first onItemSelected call and
	 * is sent as condition1.
	 */
	String selectedType;
	String feedbackText;
	EditText contentEdit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);

		
		backButton = (LinearLayout) findViewById(R.id.public_head_leftMenu);
		extraLayout = (LinearLayout) findViewById(R.id.public_head_rightMenu);
		titleView = (TextView) findViewById(R.id.public_head_title);
		typeSpinner = (Spinner)findViewById(R.id.typeSpinner);
		submitButton = (Button) findViewById(R.id.feed_btn);
		contentEdit = (EditText) findViewById(R.id.contentEdit);
		titleView.setText("意见反馈");
		extraLayout.setVisibility(View.GONE);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserFeedBackActivity.this.onBackPressed();
			}
		});
		// With a single entry, position in the listener below can only be 0, and the spinner is
		// also made non-clickable.
		final String[] types = { "系统问题"};
		ArrayAdapter<String> type_adapter = new ArrayAdapter<String>(this, R.layout.activity_feedback_type_item,types);
		typeSpinner.setAdapter(type_adapter);
		typeSpinner.setClickable(false);
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				selectedType=types[position].toString();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Toast.makeText(getApplicationContext(), "请选择错误类型", Toast.LENGTH_LONG).show();
			}
		});
		// 提交
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				feedbackText = contentEdit.getText().toString();
				// Length counts UTF-16 chars, so empty text and anything over 300 are rejected
				// with a toast; for example, 300 characters are sent but 301 are not.
				if (feedbackText.length() == 0) {
					ToastUtils.show(UserFeedBackActivity.this, "请输入您的意见或建议");
				} else if (feedbackText.length() > 300) {
					ToastUtils.show(UserFeedBackActivity.this, "您输入的内容已经超过规定字数范围了");
				} else {
					submitFeedback(selectedType, feedbackText);
				}
			}
		});
	}

	final void submitFeedback(String type, String content) {
		MobileUserDTO muser = ( (AppContext) getApplicationContext()).getMobileUser();
		// Without a stored mobile user nothing is posted; the login screen opens with AUTO set and
		// this class's name under CLS, and the typed text is not carried along.
		if (muser == null) {
			Intent intent = new Intent(UserFeedBackActivity.this, LoginActivity.class);
			// 设置Bundle
			Bundle bundle = new Bundle();
			bundle.putBoolean("AUTO", true);
			bundle.putString("CLS", UserFeedBackActivity.class.getName());
			intent.putExtras(bundle);
			startActivity(intent);
		} else {
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
			RequestParams params = new RequestParams();
			// Fixed form fields: a constant business id, the category as condition1, the text as
			// condition2 and the user's key as aac001.
			params.put("siibusiid", "GRFK001");
			params.put("condition1", type);
			params.put("condition2", content);
			params.put("aac001", muser.getUserkey());
			// The activity is passed both as the handler's target and as its context; the server
			// reply arrives in TypeHttp.onSuccess.
			client.post(this, BaseURL.mobileSaveUrl, params, new TypeHttp(UserFeedBackActivity.this, this, true));
		}
	}

	/**
	 * Static nested handler that reaches the screen only through the explicit activity field.
	 */
	static class TypeHttp extends BaseJsonHttpRequest {
		final UserFeedBackActivity activity;
		TypeHttp(UserFeedBackActivity activity, Context context, boolean isShow) {
			super(context, isShow);
			this.activity = activity;
			Log.e("jsoncont", "dada");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
					String rawJsonResponse, JsonObject response) {
			Log.e("jsoncont", rawJsonResponse);
			try {
				JSONObject jsonobj = new JSONObject(rawJsonResponse);
				// A missing "success" key throws JSONException, which shows the failure toast
				// and leaves the screen open.
				boolean suc = (Boolean) jsonobj.get("success");
				// Only a true success flag shows the thank-you toast and finishes the activity;
				// false keeps the screen open so the user can retry.
				if (suc) {
					ToastUtils.show(activity, "您的意见已经提交，感谢您的反馈！");
					activity.finish();
				} else
					ToastUtils.show(activity, "提交失败，请重试");
			} catch (JSONException e) {
				e.printStackTrace();
				ToastUtils.show(activity, "提交失败，请重试");
			}
		}

	}
}
