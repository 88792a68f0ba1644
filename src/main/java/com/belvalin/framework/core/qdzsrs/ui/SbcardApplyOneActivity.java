/*
 * Shows a list of code-type entries fetched from the server and hands the tapped one back to the
 * calling screen as the serializable "codetype" extra. The "flag" extra picks the mode. With "0",
 * it posts encrypted user credentials, and SbcardApplyOneActivityBaseHttp fills gradeTypes. With
 * "1", it posts an aea001One value, and SbcardApplyOneActivityBaseHttpNew fills altGradeTypes.
 * Both handlers put their list behind gradelist, and each mode's click listener reads the same
 * list, so click positions match the adapter rows. The result code is 1 only for an item picked in
 * mode "1"; the back paths return 0 with no extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.CodeType;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;

public class SbcardApplyOneActivity extends Activity {
	
	/**
	 * Bound by ButterKnife.inject in onCreate and null before that; the response handlers set its
	 * adapter.
	 */
	@InjectView(R.id.tvGradeLists)
	public ListView gradelist;
	
	/**
	 * Appended to by SbcardApplyOneActivityBaseHttp in mode "0" and never cleared here; the mode
	 * "0" click listener indexes into it by row position.
	 */
	List<CodeType> gradeTypes = new ArrayList<CodeType>();
	/**
	 * Appended to by SbcardApplyOneActivityBaseHttpNew in mode "1"; the mode "1" click listener
	 * indexes into it.
	 */
	List<CodeType> altGradeTypes = new ArrayList<CodeType>();
	LinearLayout menuAnchor;
	
	/**
	 * Stays null when the intent has no extras, and the back handlers then take their else branch.
	 */
	private String flag;
	private String aac001One=null,loginName=null,password=null,aea001One = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person3_one);
        ButterKnife.inject(this);
		
		menuAnchor = (LinearLayout) findViewById(R.id.btn_title_menu);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SbcardApplyOneActivity.this, menuAnchor);
			}
		});
		
		// With no logged-in user onCreate returns here, so no request is sent, no click listener
		// is set and the list stays empty.
		final MobileUserDTO person3 = ((AppContext) this.getApplicationContext()).getMobileUser();
		if (person3 == null) {
			return;
		}
		// These defaults from the logged-in user are replaced by the intent extras in mode "0".
		aac001One = person3.getUserkey();
		loginName = person3.getLoginname();
		password = person3.getPasswords();
		
		Bundle bunde =this.getIntent().getExtras();
		if(bunde!=null){
			// The extras must hold "flag", since its value is read through toString.
			flag = bunde.get("flag").toString();
			if(flag.equals("0")){
				aac001One = bunde.get("aac001").toString();
				loginName = bunde.get("zjhm").toString();
				password = bunde.get("password").toString();
				/**
				 * 添加查询请求参数   
				 */
				SbcardApplyOneActivity.this.requestByCredentials(aac001One,loginName,password);
				gradelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CodeType clickTeacherType = gradeTypes.get(position);
						Intent intent = new Intent(SbcardApplyOneActivity.this,SbcardApplyActivity.class);
						Bundle bundle=new Bundle();    
		                bundle.putSerializable("codetype", clickTeacherType);
		                intent.putExtras(bundle);
		                // Result code 0 tells the caller the item came from the credentials query.
		                setResult(0, intent);
						finish();
					}
				});
			}else if(flag.equals("1")){
				aea001One = bunde.get("aea001One").toString();
				/**
				 * 添加查询请求参数   
				 */
				SbcardApplyOneActivity.this.requestByAea001(aea001One);
				gradelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						CodeType clickTeacherType = altGradeTypes.get(position);
						Intent intent = new Intent(SbcardApplyOneActivity.this,SbcardApplyActivity.class);
						Bundle bundle=new Bundle();    
						bundle.putSerializable("codetype", clickTeacherType);
						intent.putExtras(bundle);
						// Result code 1 tells the caller the item came from the aea001One query.
						setResult(1, intent);
						finish();
					}
				});
			}
			
			
		}
		
	}
	
	/**
	 * 网络请求
	 */
	private void requestByCredentials(String aac001,String zjhm,String password) {
		// Each value is trimmed and then encrypted by AppContext.encryptText before being posted
		// to personQuery2Url; the handler receives this activity so it can fill gradeTypes.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("aac001", ((AppContext) getApplicationContext()).encryptText(aac001.trim()));
		params.put("zjhm", ((AppContext) getApplicationContext()).encryptText(zjhm.trim()));
		params.put("password", ((AppContext) getApplicationContext()).encryptText(password.trim()));
		client.post(this, BaseURL.personQuery2Url, params, new SbcardApplyOneActivityBaseHttp(SbcardApplyOneActivity.this,
				SbcardApplyOneActivity.this, true));
	}
	
	/**
	 * Posts aea001One as given, with no trim or encryption, to fristChose2Url;
	 * SbcardApplyOneActivityBaseHttpNew fills altGradeTypes from the reply.
	 */
	private void requestByAea001(String aea001One) {
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams params = new RequestParams();
		params.put("aea001One", aea001One);
		client.post(this, BaseURL.fristChose2Url, params, new SbcardApplyOneActivityBaseHttpNew(SbcardApplyOneActivity.this,
				SbcardApplyOneActivity.this, true));
	}
	
	@OnClick(R.id.btn_title_back)
	public void goBack() {
		// Both branches set result code 0 on an intent with no extras, so the caller gets no
		// "codetype" when the user backs out.
		if("0".equals(flag)){
			Intent intent = new Intent(this,SbcardApplyActivity.class);
			Bundle bunde =new Bundle();
        	setResult(0, intent);
			finish();
		}else{
			Intent intent = new Intent(this,SbcardApplyActivity.class);
			Bundle bunde =new Bundle();
        	setResult(0, intent);
			finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key also sets result 0 and finishes, and the event is still passed to super
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if("0".equals(flag)){
				Intent intent = new Intent(this,SbcardApplyActivity.class);
				Bundle bunde =new Bundle();
	        	setResult(0, intent);
				finish();
			}else{
				Intent intent = new Intent(this,SbcardApplyActivity.class);
				Bundle bunde =new Bundle();
	        	setResult(0, intent);
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
