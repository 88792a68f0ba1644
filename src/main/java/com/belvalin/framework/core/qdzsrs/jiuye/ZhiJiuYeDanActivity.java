/*
 * Shows one record looked up on the server by a business code that the launching screen passes in.
 * onCreate inflates the layout, injects the views and reads the "param" extra. It then wires the
 * option menu and posts the code as "siibusiid" to the query URL. The BaseHttp callback parses the
 * JSON reply and fills four text views from the first result. If success is not "true", it shows
 * noArchiveMessage in a dialog instead.
 */
package com.belvalin.framework.core.qdzsrs.jiuye;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.PopMenuUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhiJiuYeDanActivity extends Activity {

	@InjectView(R.id.tewhere) public TextView tewhere;
	@InjectView(R.id.tename) public TextView tename;
	@InjectView(R.id.tetime) public TextView tetime;
	@InjectView(R.id.option_btn) public LinearLayout option_btn;
	@InjectView(R.id.tecard) public TextView tecard;
	private String busiId;
	/**
	 * Shown in a dialog whenever the reply's success field is anything other than the string
	 * "true".
	 */
	String noArchiveMessage = "您未有档案存放在青岛市就业服务中心和平度市档案管理机构。\n如您近期在市人才交流中心、市外企服务中心办理解聘备案手续或在街道劳动保障中心进行失业登记，请在一个月后再进行查询。";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.jiu_ye_dan_activity);

		// Must follow setContentView, because injection finds the annotated views in the inflated
		// layout; earlier they would stay null.
		ButterKnife.inject(this);

		Intent intent = getIntent();

		Bundle bundle = intent.getExtras();
		// If the activity is started without extras, no query is sent and the option button gets
		// no listener.
		if (bundle != null) {
			busiId = bundle.getString("param");
			option_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					PopMenuUtils.showPopMenu(ZhiJiuYeDanActivity.this, option_btn);
				}
			});
			queryBusiness(busiId);
		}
	}
	private void queryBusiness(String code){
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", code);
		// The reply arrives later on BaseHttp's callbacks, not as a return value; true turns on
		// the loading mask.
		client.post(this, BaseURL.mobileQueryJyUrl, params, new BaseHttp(this, true));
	}
	/**
	 * 返回
	 */
	@OnClick(R.id.button_top_back)
	public void onBackClick() {
		onBackPressed();
	}
	private class BaseHttp extends BaseJsonHttpRequest {
		protected BaseHttp(Context context, boolean bShowLoadingMask) {
			super(context, bShowLoadingMask);
		}

		@SuppressLint("NewApi")
		@Override
		public void onSuccess(int i, Header[] headers, String s, JsonObject jsonObject) {
			// SysJson comes from the base request class; the body is parsed only when it returns
			// true.
			boolean SysJson =SysJson(s);

			if(SysJson==true){
				try {
					JSONObject jsonObject1 = new JSONObject(s);
					// The value must equal the Java string "true"; any other value, including a
					// JSON boolean, goes to the dialog branch.
					if(jsonObject1.get("success").equals("true")){
						JSONArray jsonArray = (JSONArray)jsonObject1.get("result");
						// Only the first element is shown; an empty array leaves the views
						// unchanged and shows no dialog.
						if(jsonArray.length()>0){
							JSONObject jsonObject2 = (JSONObject)jsonArray.get(0);
							// A missing key makes get throw JSONException, caught below, so fields
							// set before it keep their new text and later ones keep their old
							// text.
							tename.setText(jsonObject2.get("data01").toString());
							tecard.setText(jsonObject2.get("data02").toString());
							tewhere.setText(jsonObject2.get("data03").toString());
							tetime.setText(jsonObject2.get("data04").toString());
						}
					}else{
						AlertDialog.Builder builder = new AlertDialog.Builder(ZhiJiuYeDanActivity.this);
						builder.setMessage(noArchiveMessage);
						builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								dialog.dismiss();
							}
						});
						builder.show();
					}
				} catch (JSONException e) {
					// Parse errors are only logged; the user sees nothing.
					e.printStackTrace();
				}
			}
		}
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, JsonObject jsonObject) {
			// Failure handling is left entirely to the base class.
			super.onFailure(statusCode, headers, throwable, s, jsonObject);
		}
	}
}
