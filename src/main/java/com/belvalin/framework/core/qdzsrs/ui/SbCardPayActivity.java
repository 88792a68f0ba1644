/*
 * Shows a payment QR code for the logged-in user and polls the server until a trade on it is
 * reported. refreshStatus asks for a code. UpdateHttp draws it, saves it in lastMsg and, after
 * three seconds, calls queryTrade. That request's QueryTradeHttp either opens the trade detail
 * screen or posts another query one second later. All delayed work goes through pollHandler, and
 * pollId marks the current chain so replies from an older one are dropped; tapping the status text
 * fetches a fresh code and restarts the chain.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Ewmyy;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.QRCodeUtil;
import com.belvalin.framework.core.utils.ToastUtils;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SbCardPayActivity extends Activity {

	@InjectView(R.id.erweima)
	public ImageView erweima;

	@InjectView(R.id.top_title)
	public TextView top_title;

	/**
	 * Counts every accepted trade-status reply across all chains and is never reset here.
	 * UpdateHttp starts a chain only while it is below 30, and QueryTradeHttp repeats only while
	 * it is below 20.
	 */
	public int retryCount = 0;
	/**
	 * Holds the latest pay code. Delayed runnables read it when they run, so a queued poll always
	 * queries the newest code.
	 */
	String lastMsg;

	/**
	 * Identifies the current polling chain; responses from an older chain do not reschedule.
	 */
	int pollId = 0;

	/**
	 * Set in onDestroy and checked by both success handlers, because HTTP replies can arrive after
	 * the screen is gone.
	 */
	boolean destroyed = false;

	/**
	 * Created with the activity, so posted runnables run on the main thread and may touch views.
	 * onDestroy and each new code clear its queue.
	 */
	final Handler pollHandler = new Handler();

	TextView updateText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbcardpay);
		ButterKnife.inject(this);
		top_title.setText("社保卡付款");
		updateText = (TextView) findViewById(R.id.querystatus);

		refreshStatus();
		updateText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refreshStatus();
			}
		});
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		pollHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@OnClick(R.id.btn_topBack)
	public void button_topBack(View view) {
		onBackPressed();
	}

	@OnClick(R.id.btn_topHome)
	public void goHome() {
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome", "1");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * getMobileUser must return a user, or getUserkey throws. The reply is handled by UpdateHttp.
	 */
	final void refreshStatus() {
		AppContext context = (AppContext) getApplicationContext();
		MobileUserDTO user = context.getMobileUser();
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("userkey", user.getUserkey());
		client.post(this, BaseURL.applyQrNoUrl, params, new UpdateHttp(this, this, true));
	}

	public void showQrCode(String payCode) {
		Bitmap bitmap = QRCodeUtil
				.createQRImage(payCode,
						700,
						700,
						BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher),
						null);
		erweima.setImageBitmap(bitmap);
	}

	/**
	 * Each call builds a QueryTradeHttp, which captures pollId as it is at this moment.
	 */
	final void queryTrade(String qrno) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("qrno", qrno);
		client.post(this, BaseURL.c2bGetStatuUrl, params, new QueryTradeHttp(this, this, true));
	}

	private static class UpdateHttp extends BaseJsonHttpRequest {
		final SbCardPayActivity activity;

		UpdateHttp(SbCardPayActivity activity, Context context, boolean isShowDefaultProgram) {
			super(context, isShowDefaultProgram);
			this.activity = activity;
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString,
				JsonObject response) {
			if (activity.destroyed) {
				return;
			}
			try {
				JSONObject jsonObject = new JSONObject(responseString);
				// Nothing happens unless success equals the string "true"; msg is then taken as
				// the new pay code.
				if (jsonObject.get("success").equals("true")) {
					activity.showQrCode(jsonObject.get("msg").toString());
					activity.lastMsg = jsonObject.get("msg").toString();
					if (!activity.updateText.isShown()) {
						activity.updateText.setVisibility(View.VISIBLE);
					} else {
						activity.updateText.setText("已更新");
					}
					// Start polling the trade status for the new code
					if (activity.retryCount < 30) {
						// Pending runnables from the previous code's chain are cancelled, and
						// pollId is bumped so replies still in flight for it are ignored. Example:
						// after a first chain brings retryCount to 20, a refresh still starts a
						// chain because 20 < 30. That chain gets only one query, since its reply
						// raises the count to 21, which is not below 20. Once the count reaches
						// 30, new codes start no polling.
						activity.pollHandler.removeCallbacksAndMessages(null);
						activity.pollId++;
						activity.pollHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								activity.queryTrade(activity.lastMsg);
								activity.updateText.setText("每三分钟自动更新，点击立即更新");
							}
						}, 3 * 1000);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				String responseString, JsonObject errorResponse) {
			super.onFailure(statusCode, headers, throwable, responseString, errorResponse);
			ToastUtils.show(activity.getApplicationContext(), "连接不到服务器，请检查网络");
		}
	}

	private static class QueryTradeHttp extends BaseJsonHttpRequest {
		final SbCardPayActivity activity;
		final int pollId;

		QueryTradeHttp(SbCardPayActivity activity, Context context, boolean isShowDefaultProgram) {
			super(context, isShowDefaultProgram);
			this.activity = activity;
			this.pollId = activity.pollId;
		}

		@Override
		public void onStart() {
			super.onStart();
			// The base onStart runs first, then its dialog is dismissed for every status request.
			super.dialogUtils.dismiss();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString,
				JsonObject response) {
			// A reply is stale when its captured pollId differs from the activity's, e.g. it
			// captured 1 but a refresh has since set 2.
			if (activity.destroyed || pollId != activity.pollId) {
				return;
			}
			activity.retryCount++;
			Log.e("json", responseString);
			try {
				JSONObject json = new JSONObject(responseString);
				// Comparing through toString accepts success as a boolean or as a string, in any
				// letter case.
				if (json.get("success").toString().equalsIgnoreCase("true")) {
					JSONObject result = json.getJSONObject("result");
					ToastUtils.show(activity, "交易通知。qrno:" + result.getString("qrno"));
					Ewmyy ewmyy = new Ewmyy();
					ewmyy.setTxnamt(new StringBuilder(String.valueOf(result.get("txnamt").toString()))
							.toString());
					ewmyy.setQrno(new StringBuilder(String.valueOf(result.getString("qrno")))
							.toString());
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					Date date = null;
					try {
						// If aae036 does not match the pattern, the exception is printed and the
						// stored date stays null.
						date = new Date(formatter.parse(result.getString("aae036")).getTime());
					} catch (ParseException e) {
						e.printStackTrace();
					}
					ewmyy.setAae036(date);
					ewmyy.setOrigrespmsg(new StringBuilder(String.valueOf(result
							.getString("origrespmsg"))).toString());
					ewmyy.setMername(new StringBuilder(String.valueOf(result.getString("mername")))
							.toString());
					// No further poll is posted here, so the chain ends once the detail screen
					// opens.
					activity.openPayItem(ewmyy);
				} else if (json.get("success").toString().equalsIgnoreCase("false")) {
					// Not paid yet: ask again after a second, up to the retry limit
					if (activity.retryCount < 20) {
						activity.pollHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								activity.queryTrade(activity.lastMsg);
							}
						}, 1000);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable,
				String responseString, JsonObject errorResponse) {

			super.onFailure(statusCode, headers, throwable, responseString, errorResponse);

			// Nothing is reposted after a failed status request, so polling stops until a new code
			// is fetched.
			ToastUtils.show(activity.getApplicationContext(), "连接不到服务器，请检查网络");

		}
	}

	/**
	 * Passes the trade to SbcardPayItemOneActivity as a Serializable extra under the key "ewmyy".
	 * This activity stays open.
	 */
	private void openPayItem(Ewmyy ewmyy) {
		Intent intent = new Intent(this, SbcardPayItemOneActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("ewmyy", ewmyy);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
