/*
 * Screen where the user types an ID number and sends it to the query service. onCreate loads the
 * layout and lets ButterKnife attach the back-button listener. It then finds the input, search
 * button and menu views, hides the menu and hooks the search button to a validating listener. Once
 * the input passes validation, queryCardInfo posts the upper-cased number to jygjQueryUrl, and the
 * response handler decides which screen opens next. The back key finishes the screen.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;

/**
 *	输入身份证号码界面
 *
 *	拿到身份证号码之后，请求 jygjQueryUrl
 */
public class InputIdCardActivity extends BaseActivity{

	//请输入身份证号码
	EditText  idCardInput;
	Button  searchButton;
	LinearLayout hintLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_inputcard);
		// Must follow setContentView, because the injector looks up button_topBack in the inflated
		// layout.
		ButterKnife.inject(this);
		
		initViews();
	}

	private void initViews() {

		idCardInput =(EditText)findViewById(R.id.inputcard_editid);
		searchButton =(Button)findViewById(R.id.btn_findpassword_submit);
		hintLayout  =(LinearLayout)findViewById(R.id.menu_image);
		// The menu view is hidden, so this screen shows no pop-up menu entry.
		hintLayout.setVisibility(View.GONE);
		
		searchButton.setOnClickListener(new InputIdCardActivity$1(this));
	}
	
	/**
	 * 从网络获取卡信息 
	 */
	final void queryCardInfo() {
		
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams params = new RequestParams();
		
		params.put("siibusiid","SBKYW02");
		// Upper-casing means an ID ending in x is sent in the same form as one typed with X.
		params.put("condition1", idCardInput.getText().toString().toUpperCase());

		// The handler receives the activity twice, as its owner and as its Context, and true is
		// passed as isShowDialog.
		client.post(this, BaseURL.jygjQueryUrl, params, new InputIdCardActivity$BaseHttp(this, this, true));
	}

	@OnClick(R.id.back)
	public void goback(View v) {
		 finish();
	}
	
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent keyEvent) {
		switch (KeyCode) {
		case KeyEvent.KEYCODE_BACK:    //返回键，结束界面
			this.finish();
			break;

		default:
			break;
		}
		// Returning false for every key, including back, reports the key as unhandled to the
		// system.
		return false;
	}

}
