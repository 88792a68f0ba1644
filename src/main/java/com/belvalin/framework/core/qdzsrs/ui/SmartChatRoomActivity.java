/*
 * Runs a question-and-answer chat screen. Text typed into the input, or a message handed back by
 * the adapter through linkMessage, is appended to the shared messages list as an OUTPUT entry and
 * then posted as the question parameter to the robot URL. A successful reply with non-empty
 * content is appended as an INPUT entry. Every append is followed by notifyDataSetChanged and a
 * scroll to the last index, so the list and its adapter stay in step.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.SmartChatRoomAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ChatMessage;
import com.belvalin.framework.core.qdzsrs.model.ChatMessage.Type;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.model.SmartResult;
import com.belvalin.framework.core.utils.IdcardUtils;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.core.widget.LinkRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

public class SmartChatRoomActivity extends BaseActivity{
	
	/**
	 * Looked up by hand in onCreate rather than injected.
	 */
	LinearLayout menuLayout;
	
	@InjectView(R.id.smartchat_input_edit)
	public EditText nMsg;
	
	@InjectView(R.id.smartchat_send_btn)
	public Button btn;
	
	@InjectView(R.id.top_title)
	TextView top_title;
	
	@InjectView(R.id.smartchat_listview)
	public ListView listView;
	
	/**
	 * Set only by the send button, to the exact text just sent.
	 */
	String lastQuestion;
	
	/**
	 * Handed to the adapter. It appends an OUTPUT entry with a date but no sender name, then asks
	 * the same text as a question.
	 */
	private LinkRequest linkMessage = new LinkRequest(){
		@Override
		public void sendMsg(String msg) {
			ChatMessage chatMessage = new ChatMessage(Type.OUTPUT, msg);
			chatMessage.setDate(new Date());
			messages.add(chatMessage);
			adapter.notifyDataSetChanged();
			// Scrolls to the newest entry: after the greeting and one question, size is 2, so
			// index 1 is selected.
			listView.setSelection(messages.size() - 1);
			askQuestion(msg);
		}
	};
	
	@OnClick(R.id.top_left_btn)
	public void button_topBack() {
		SmartChatRoomActivity.this.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Makes the window pan, rather than resize, so the focused input stays visible when the
		// keyboard opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_smartchat_room);
		
		// Must follow setContentView, because views are looked up in the inflated layout; the
		// fields used below would be null otherwise.
		ButterKnife.inject(this);
		
		top_title.setText("政策咨询");
		
		// The greeting is added before the adapter is built, so the list starts with one INPUT
		// entry at index 0.
		messages.add(new ChatMessage(Type.INPUT, "请输入咨询内容的关键词"));
		adapter = new SmartChatRoomAdapter(this, messages, linkMessage);
		
		listView.setAdapter(adapter);		
		
		menuLayout = (LinearLayout) findViewById(R.id.navi_title_menu_layout);
		menuLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SmartChatRoomActivity.this, menuLayout);
			}
		});
		
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a truly empty string is rejected; whitespace-only text is still sent.
				if(TextUtils.isEmpty(nMsg.getText().toString())) {
					ToastUtils.show(getApplicationContext(), "请输入聊天信息");
				}else {
					ChatMessage msg = new ChatMessage(Type.OUTPUT, nMsg.getText().toString());
					lastQuestion = nMsg.getText().toString();
					MobileUserDTO vo = ((AppContext)getApplicationContext()).getMobileUser();
					// The sender label falls into three cases. With no logged-in user it is the
					// visitor label. With a non-empty name it is the first character of the
					// trimmed name plus a title picked from the gender code of the login name:
					// "Wang Fang" with "F" becomes "W" plus the female title. Otherwise it stays
					// empty.
					String name = "";
					if(vo == null) {
						name = "访客";
					}else {
						if(StringUtils.isNotEmpty(vo.getName())) {
							 name = vo.getName().trim().substring(0, 1);
							 String sex = IdcardUtils.getGender(vo.getLoginname());
							 if("M".equals(sex)) {
								 name += "先生";
							 }else if("F".equals(sex)) {
								 name += "女士";
							 }
						}
					}
					
					msg.setName(name);
					msg.setDate(new Date());
					messages.add(msg);
					adapter.notifyDataSetChanged();
					listView.setSelection(messages.size() - 1);
					// Cleared only after the text has been copied into msg and lastQuestion.
					nMsg.setText("");//清空内容
					
					InputMethodManager inputManager = (InputMethodManager) SmartChatRoomActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					if(inputManager.isActive()) { 
						inputManager.hideSoftInputFromWindow(nMsg.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
					
					// lastQuestion equals the text just shown, so the question sent matches the
					// entry displayed.
					askQuestion(lastQuestion);
						
				}
			}
		});
		
	}
	
	/**
	 * Posts the question and handles the reply. When success is "true", the generic result is
	 * serialised back to JSON and parsed as a SmartResult to obtain typed content. When it is
	 * "false", an error toast is shown, and any other value is ignored.
	 */
	final void askQuestion(String question) {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams param = new RequestParams();
		param.add("question", question);
		client.post(SmartChatRoomActivity.this, BaseURL.askRobotUrl, param, new BaseJsonHttpRequest(SmartChatRoomActivity.this, true){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String resultStr, JsonObject result) {
				if(SysJson(resultStr)) {
					ResultDTO resultDTO = VOUtils.getInstance().fromJson(resultStr, ResultDTO.class);
					if("true".equals(resultDTO.getSuccess())) {
						String resultJson = VOUtils.getInstance().toJson(resultDTO.getResult());
						SmartResult resultVo = VOUtils.getInstance().fromJson(resultJson, SmartResult.class);
						
						// Only an exactly empty string is skipped.
						if(!"".equals(resultVo.getContent())) {
							ChatMessage chatMessage = new ChatMessage(Type.INPUT, resultVo.getContent());
							chatMessage.setDate(new Date());
							messages.add(chatMessage);
							adapter.notifyDataSetChanged();
							listView.setSelection(messages.size() - 1);
							nMsg.setText("");//清空内容
						}
					}else if("false".equals(resultDTO.getSuccess())) {
						ToastUtils.show(getApplicationContext(), "系统错误");
					}
					
				}
			}
		});		
	}

	/**
	 * Shared by the adapter and by every append path; mutate it only on the UI thread and notify
	 * the adapter afterwards.
	 */
	List<ChatMessage> messages = new ArrayList<ChatMessage>();
	SmartChatRoomAdapter adapter;

	/**
	 * Appends a ChatMessage carried in the message's obj field, so obj must hold a ChatMessage.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message itemMessage) {
			ChatMessage msg = (ChatMessage) itemMessage.obj;
			messages.add(msg);
			adapter.notifyDataSetChanged();
			listView.setSelection(messages.size() - 1);
		};
	};
}
