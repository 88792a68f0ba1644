/*
 * Lets a logged-in user choose a face-recognition path: their own certification, entering another
 * person's details, the ZPBD screen, or a lookup screen. For the user's own path, a notice dialog
 * may come first, then verifyIdentity asks the server about the user's identity card and name.
 * BaseHttp1 handles that reply and, on a non-zero return code, calls submitApply, which posts the
 * device id. CommitHttp1 then starts StartRecognizeAcitivity. Later steps read the shared fields
 * idCard and displayName rather than their own arguments, so these must be set before the query is
 * sent.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.qdzsrs.ui.FindYLActivity;
import com.belvalin.framework.core.utils.PhoneInfo;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPersonAcvtivity extends BaseActivity implements OnClickListener{

	LinearLayout selfLayout;/**自然人**/
	LinearLayout elderlyLayout;/**社保供养老人**/
	LinearLayout backLayout;/**返回**/
	LinearLayout menuLayout;/**主菜单**/
	LinearLayout zpbdLayout;
	LinearLayout inputLayout;
	SharedPreferences recogPrefs;
	TextView titleView;
	LinearLayout findLayout;
	private int counter = 0;
	
	private Intent pendingIntent = null;
	boolean noticeRead = false;
	boolean gestureChecked = true;
	String displayName = "";
	String idCard = "";
	
	private boolean reserved = false;
	 
	private String noticeText = "";
	int retCode = 0;
	
	private String accountStatus = "";
	private String payAmount = "";
	private String accountNo = "";
	String retMsg = "";/**提示信息**/
	private String fundType = "";
	private String bankName = "";
	String personName = "";
	private String phone = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the certification is the user's: without one, log in first
		if (!((AppContext) getApplicationContext()).isLoggedIn()) {
			IsLogin(true);
			// Returning here skips setContentView and every findViewById, so no view gets a click
			// listener in this case.
			return;
		}
		setContentView(R.layout.activity_person_select);
		selfLayout=(LinearLayout)findViewById(R.id.self);
		elderlyLayout=(LinearLayout)findViewById(R.id.elderly);
		zpbdLayout = (LinearLayout) findViewById(R.id.zpbd);
		inputLayout = (LinearLayout) findViewById(R.id.input);
		backLayout=(LinearLayout) findViewById(R.id.top_back);
		menuLayout=(LinearLayout) findViewById(R.id.top_menu);
		titleView=(TextView) findViewById(R.id.top_title);
		findLayout = (LinearLayout) findViewById(R.id.find);
		
		titleView.setText("人脸认证");
		selfLayout.setOnClickListener(this);
		elderlyLayout.setOnClickListener(this);
		zpbdLayout.setOnClickListener(this);
		inputLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		menuLayout.setOnClickListener(this);
		findLayout.setOnClickListener(this);
		
		// personName stays as set here and is what the notice dialog passes to verifyIdentity.
		// idCard and displayName are set again on each click of the self entry.
		MobileUserDTO user = ((AppContext)getApplicationContext()).getMobileUser();
		personName = user.getName();
		phone = user.getPhone();
		idCard = user.getLoginname();
		
		displayName = user.getName();
		// An optional "data" extra from the starting intent is shown as a toast once the screen
		// opens.
		if(getIntent().getStringExtra("data") !=null){
			ToastUtils.show(getApplicationContext(), getIntent().getStringExtra("data"));
		}
		recogPrefs = getSharedPreferences("recog_other", Context.MODE_PRIVATE);
		
		// Shown by showNoticeDialog before the self or elderly path whenever the GestureLockUtils
		// notice flag is not set.
		noticeText = "1、认证时，须保持平静表情，正视识别设备1-5 秒左右，低头、抬头、头部左、右偏斜角度不要大于10度。大笑、闭眼、斜视、歪头、皱眉、打手机、抽烟、咀嚼等动作均会影响识别速度；"
				+"\n2、请保持脸部在视频的绿色矩形框内，保持脸上各部分没有被帽子墨镜或者其它物体遮挡；"
				+"\n3、请保持视频中只有需要认证的一个人，其它人员请远离摄像头视频范围；"
				+"\n4、请不要试图用照片代替真人进行认证，系统会自动判定并记录下来，会造成您无法完成认证，并会受到处理；"
				+"\n5、认证模块系统提示“认证成功”的提示信息，才能算是认证成功；"
				+"\n6、如有疑问，请拨打12333咨询。";

	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.self:
			gestureChecked = true;
			MobileUserDTO userDto = ((AppContext)getApplicationContext()).getMobileUser();
			// Refreshed from the current user because CommitHttp1 reads idCard and displayName,
			// not its arguments, when it launches recognition.
			idCard = userDto.getLoginname();
			displayName = userDto.getName();
			
			// If the flag is false, the dialog is shown and its button later calls verifyIdentity.
			// Once the user has ticked the dialog's check box, the query runs at once.
			if(!GestureLockUtils.isYanglaoAlert(getApplicationContext())){
				showNoticeDialog(noticeText,0,userDto.getLoginname());
			}else{
				verifyIdentity(userDto.getLoginname(),userDto.getName());
			}
			break;
		case R.id.elderly:
			// Both branches end in InputPersonInfoRecogActivity with yanglao true; the dialog
			// (type 1) only adds the notice step.
			if(!GestureLockUtils.isYanglaoAlert(getApplicationContext())){
				showNoticeDialog(noticeText,1,"");
			}else{
				Intent intent = new Intent(this,InputPersonInfoRecogActivity.class);
				intent.putExtra("yanglao", true);
				startActivity(intent);
			}
			break;
		case R.id.zpbd:
			Intent intent = new Intent();
			intent.setClass(this, StartZPBDRecognizeAcitivity.class);
			startActivity(intent);
			break;
		case R.id.input:
			// The manual-entry path differs from the elderly path only in passing yanglao false.
			Intent intent1 = new Intent(this,InputPersonInfoRecogActivity.class);
			intent1.putExtra("yanglao", false);
			startActivity(intent1);
			break;
		case R.id.top_back:
			finish();
			break;
		case R.id.top_menu:
			PopMenuUtils.showPopMenu(this, menuLayout);
			break;
		case R.id.find:
			Intent intent2 = new Intent(this,FindYLActivity.class);
			startActivity(intent2);
			break;
		}
	}
	
	/** 查询是否绑定为养老认证 **/
	final void verifyIdentity(String loginname, String name){
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		params.put("aac002", loginname);
		params.put("aac003", name);
		client.post(this, BaseURL.ylMobileQueryUrl, params, new BaseHttp1(SelectPersonAcvtivity.this,true));
	}
	class BaseHttp1 extends BaseJsonHttpRequest{
		public BaseHttp1(Context context, boolean isShow) {
			super(context, isShow);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject response) {
			Log.e("result", responseString);
			try {
				// The body is parsed only if SysJson accepts it; otherwise the user sees a
				// format-error toast.
				if(SysJson(responseString)){
					JSONObject jsonObject = new JSONObject(responseString);
					boolean b = (Boolean) jsonObject.get("success");
					if(b){
						JSONArray jsonArray = (JSONArray) jsonObject.get("result");
						// Only the first element of "result" is read. An empty array makes get(0)
						// throw JSONException, which the catch below only prints.
						JSONObject object = (JSONObject) jsonArray.get(0);
						retMsg = object.getString("retmsg");
						retCode = Integer.valueOf(object.getString("retcode"));
						
						// A return code of 0 stops here with a dialog showing the server message,
						// or a default text if it is empty. Any other code, for example 1, goes on
						// to submitApply with the idCard and displayName fields.
						if(retCode == 0){
							if(retMsg.length() <= 0){
								retMsg = "您不存在待遇申领信息，暂无法使用本功能";
							}
							new AlertDialog.Builder(SelectPersonAcvtivity.this).setMessage(retMsg.toString())
							.setNegativeButton("退出", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) { }
							}).show();
						}else{
							submitApply(idCard,displayName);
						}
					}else{
						ToastUtils.show(SelectPersonAcvtivity.this, "数据获取失败");
					}
				}else{
					ToastUtils.show(SelectPersonAcvtivity.this, "数据格式错误");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, JsonObject response) {
			super.onFailure(statusCode, headers, throwable, responseString, response);
			ToastUtils.show(SelectPersonAcvtivity.this, "数据获取失败");
		}
	}

	/** 向服务器提交硬件信息 **/
	public void submitApply(String cardNo, String name) {
		
		// An empty or null device id is replaced by a fixed placeholder, so the request always
		// carries a value.
		String deviceId = PhoneInfo.getInstance(this).deviceId;
		if (deviceId == null || deviceId.length() <= 0) {
			deviceId = "000000";
		}
		
		// Both values must be non-empty. With an empty name the request is not sent and an
		// "incomplete information" toast appears.
		if (cardNo.length() > 0 && name.length() > 0) {
			// 执行请求
			AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
			RequestParams params = new RequestParams();
			params.put("cac219", "");
			params.put("aac147", cardNo);// idcard
			params.put("aae005", "");
			params.put("aac003", name);
			params.put("aae006", deviceId);
			params.put("flag", "0");
			client.post(this, BaseURL.addRlsbrzLogUrl, params, new CommitHttp1(SelectPersonAcvtivity.this,true));

		} else {
			ToastUtils.show(SelectPersonAcvtivity.this, "身份证、姓名信息不完整");
		}
	}

	class CommitHttp1 extends BaseJsonHttpRequest{
		public CommitHttp1(Context context, boolean isShow) {
			super(context, isShow);
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject response) {
			Log.e("result", responseString);
			if(SysJson(responseString)){
				ResultDTO result = VOUtils.getInstance().fromJson(responseString,ResultDTO.class);
				// Success is compared as text, so only the exact string "true" starts recognition;
				// anything else shows an error toast.
				if("true".equals(result.getSuccess())){
					Intent intent = new Intent(SelectPersonAcvtivity.this, StartRecognizeAcitivity.class);
					intent.putExtra("idcard", idCard);
					intent.putExtra("name", displayName);
					intent.putExtra("yanglao", true);
					intent.putExtra("CameraId", 1);
					startActivity(intent);
				}else{
					ToastUtils.show(getApplicationContext(), "信息有误,请稍后再试");
				}
			}
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, JsonObject response) {
			super.onFailure(statusCode, headers, throwable, responseString, response);
		}
	}
	
	/**
	 * Builds the notice dialog. The type argument picks what the read button does: 0 calls
	 * verifyIdentity with icard and personName, and any other value opens
	 * InputPersonInfoRecogActivity for the elderly path.
	 */
	public void showNoticeDialog(String text,final int type,final String icard){
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		final View view = LinearLayout.inflate(this, R.layout.dialog_confirm_noticemsg, null);
		TextView messageView = (TextView) view.findViewById(R.id.dialog_msg);
		TextView ml = (TextView) view.findViewById(R.id.ml);
		TextView phoneOldBtn = (TextView) view.findViewById(R.id.phoneOldBtn);
		
		phoneOldBtn.setVisibility(View.GONE);
		ml.setText("注意事项");
		messageView.setText(text);
		
		CheckBox cb = (CheckBox) view.findViewById(R.id.noNotice);
		cb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only a tick is saved. Unticking afterwards writes nothing, so once set the flag
				// stays set as far as this dialog is concerned.
				if (isChecked) {
					GestureLockUtils.setYanglaoAlert(getApplicationContext(),isChecked);
				}
			}
		});
		
		Button okBtn = (Button) view.findViewById(R.id.okBtn);
		Button cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
		cancelBtn.setVisibility(View.GONE);
		okBtn.setText("已阅读");
		
		if(type == 0){
			okBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					verifyIdentity(icard,personName);
				}
			});
		}else{
			okBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					Intent intent = new Intent(SelectPersonAcvtivity.this,InputPersonInfoRecogActivity.class);
					intent.putExtra("yanglao", true);
					startActivity(intent);
				}
			});
		}
		
		cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { }
		});
		dialog.setView(view);
		// The cancel button is hidden and back or outside taps are disabled, so the read button is
		// the only way to close the dialog.
		dialog.setCancelable(false);
		dialog.show();
	}
}
