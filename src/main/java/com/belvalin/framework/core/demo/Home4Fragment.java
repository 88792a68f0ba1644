/*
 * Renders the account tab of the app and routes its taps to account, binding, gesture-lock and
 * health screens. refreshUserInfo reads the user held by AppContext. With no user it blanks every
 * field; otherwise it fills masked profile values, the gesture-lock state and the avatar, which
 * loadAvatar fetches from the server when FileUtils has no local copy. refreshUserInfo runs from
 * onCreateView and again on every onResume, so returning from any launched screen redraws the tab.
 * Most tap handlers first check AppContext.isLoggedIn and divert to openLogin. Logout and
 * social-card unbinding post to the server and act only on a successful reply, through the inner
 * handlers send_http and BaseHttpCancel, which update the shared AppContext user and the on-screen
 * labels.
 */
package com.belvalin.framework.core.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.ybt.EBTActivity;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.FragmentListener;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.ui.AboutActivity;
import com.belvalin.framework.core.qdzsrs.ui.ChangePassword;
import com.belvalin.framework.core.qdzsrs.ui.DZBDActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.qdzsrs.ui.SJBDActivity;
import com.belvalin.framework.core.qdzsrs.ui.ShowErWeiMaActivity;
import com.belvalin.framework.core.qdzsrs.ui.UserHelpActivity;
import com.belvalin.framework.core.qdzsrs.ui.PayDebtsListActivity;
import com.belvalin.framework.core.qdzsrs.ui.YLCheckActivity;
import com.belvalin.framework.core.qdzsrs.ui.YXBDActivity;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.FileUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.core.utils.VersionUpdata;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;
import com.belvalin.framework.gesturelock.SetGestureLockActivity;

import java.io.IOException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement FragmentListener; onAttach enforces this by throwing
 * ClassCastException while attaching.
 */
public class Home4Fragment extends Fragment implements FragmentListener{
	
	/**
	 * Name of the user last rendered by refreshUserInfo; it is also the key FileUtils uses to
	 * check for, load and save the avatar image.
	 */
	String userName;
	FileUtils fileUtils;
	LinearLayout qrCodeLayout;
	LinearLayout aboutLayout;
	LinearLayout helpLayout;
	
	@InjectView(R.id.id_linlay_home)
	LinearLayout layout;
	@InjectView(R.id.logout)
	LinearLayout logout;
	
	@InjectView(R.id.roundImageView)
	ImageView roundImageView;
	@InjectView(R.id.wd_phone)
	public TextView wd_phone;
	@InjectView(R.id.wd_mail)
	public TextView wd_mail;
	@InjectView(R.id.version_code)
	TextView version_code;
	@InjectView(R.id.lock_txt)
	TextView lock_txt;
	@InjectView(R.id.home_user_name)
	TextView home_user_name;
	@InjectView(R.id.home_user_id)
	TextView home_user_id;
	@InjectView(R.id.wd_bdsbk)
	public TextView wd_bdsbk;
	@InjectView(R.id.wd_address)
	public TextView wd_address;
	@InjectView(R.id.lock)
	LinearLayout lock;
	private FragmentListener listener;
	/**
	 * Builds the fragment with its single argument stored under "hello"; onCreateView reads it
	 * back into greeting.
	 */
	static Home4Fragment newInstance(String string) {
		Home4Fragment f = new Home4Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("hello", string);
        f.setArguments(bundle);
        return f;
	}
	private String greeting;
	private String defaultValue = "default value";
	/**
	 * Set from the logged-in user in refreshUserInfo and left in place after that user disappears,
	 * so the logged-out branch can still clear the gesture stored for them.
	 */
	private String userKey = null;
	private String cachedKey = null;

	Bitmap avatar = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
	}
	@Override
	public void onResume() {
		super.onResume();
		Log.e("life", "resume");
		refreshUserInfo();
	}
	
	/**
	 * Must run after ButterKnife.inject, because every view it writes is injected. It branches on
	 * AppContext.getMobileUser(): null means logged out and resets the tab, anything else fills
	 * it.
	 */
	public void refreshUserInfo(){
		AppContext application = ((AppContext)getActivity().getApplication());
		MobileUserDTO mobileUserDTO = application.getMobileUser();
		if(mobileUserDTO == null){
			home_user_name.setText("");
			home_user_id.setText("");
			wd_address.setText("");
			wd_mail.setText("");
			wd_phone.setText("");
			wd_bdsbk.setText("");
			logout.setVisibility(View.GONE);
			roundImageView.setImageResource(R.drawable.logo7);
			lock_txt.setText("");
			boolean hasSetGesture = GestureLockUtils.isGestureEnabled(getActivity());//检查设备是否有手势密码
			// Clears the gesture only if the device has one and a user was rendered earlier in
			// this fragment's life. It passes the previous user's key and a fixed value to
			// setGesture.
			if(hasSetGesture==true&&userKey!=null){/*登出的时候如果设备有手势密码就需要清除掉*/
				GestureLockUtils.setGesture(getActivity(), false, userKey, "999999999");
			}
		}else{
			
			fileUtils = new FileUtils(getActivity());
			
			// Hides the last four characters of the address. For example, a 10-character address
			// shows its first 6 characters followed by "***". Addresses of 4 or fewer characters
			// are shown in full.
			if(mobileUserDTO.getAddress().length()>4){
			wd_address.setText(mobileUserDTO.getAddress().substring(0,mobileUserDTO.getAddress().length()-4)+"***");}
			else{
				wd_address.setText(mobileUserDTO.getAddress());
			}
			wd_mail.setText(mobileUserDTO.getMail());
			// An empty phone shows a "not verified" hint. Otherwise the number is masked to its
			// first three and last three digits, which needs at least 11 characters. For example,
			// "13812345678" becomes "138*****678".
			if(mobileUserDTO.getPhone().length()==0){
				wd_phone.setText("您没有认证手机");
			}else{
				String s=mobileUserDTO.getPhone().substring(0,3)+"*****"+mobileUserDTO.getPhone().substring(8,11);
				wd_phone.setText(s);
			}
			Typeface mTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/huakangyuanti.ttf");
			home_user_name.setTypeface(mTypeface);
			// Drops the first character of the name and shows the rest in the bundled asset font.
			home_user_name.setText(mobileUserDTO.getName().substring(1));
			// Keeps characters 0–5 and 14–17 of the login name, so it needs at least 18
			// characters. For example, "123456789012345678" becomes "123456********5678".
			home_user_id.setText(mobileUserDTO.getLoginname().substring(0, 6)+"********"+mobileUserDTO.getLoginname().substring(14, 18));
			// Empty or null bankId shows 未认证, anything else 已认证. onBdsbkClick later branches on
			// this label text, not on the user record.
			if(("".equals(mobileUserDTO.getBankId()))||mobileUserDTO.getBankId()==null){
				wd_bdsbk.setText("未认证");
			}else {
				wd_bdsbk.setText("已认证");
			}

			logout.setVisibility(View.VISIBLE);
		
			// userKey and userName must be set before the avatar step below, because loadAvatar's
			// callback saves the image under userName.
			userKey = mobileUserDTO.getUserkey();
			userName = mobileUserDTO.getName();
			boolean hasSetGesture = GestureLockUtils.isGestureEnabled(getActivity());//检查设备是否有手势密码
			lock_txt.setText(hasSetGesture?"已开启" : "未开启");
		
			//本地没有保存头像,就从服务器加载
			if(!fileUtils.avatarExists(userName)){
				loadAvatar();
			}else{
				Bitmap avatar = fileUtils.loadBitmap(userName);
				roundImageView.setImageBitmap(avatar);
			
			}
	
		}
		
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle b = getArguments();
		// Falls back to defaultValue when the fragment was created without arguments, for example
		// through the default constructor rather than newInstance.
		greeting = (b != null) ? b.getString("hello") : defaultValue;
		View view = inflater.inflate(R.layout.fragment_four, container, false);

		// Injection has to happen before refreshUserInfo below, which dereferences the injected
		// views.
		ButterKnife.inject(this, view);
		qrCodeLayout = (LinearLayout)view.findViewById(R.id.qr_code);
		
	
      aboutLayout = (LinearLayout)view.findViewById(R.id.layout_about);
     
		//显示用户头像和用户信息(用户名,手机号码,邮箱地址,银行卡绑定情况)
		refreshUserInfo();

		// Shows the version name held by AppContext.
		version_code.setText(((AppContext)getActivity().getApplication()).getVersionName());
		logout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				logout();
			}
		});
		
		
     
		

		aboutLayout = (LinearLayout)view.findViewById(R.id.layout_about);
		helpLayout = (LinearLayout)view.findViewById(R.id.layout_help);
		helpLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Intent  intent = new Intent(getActivity(), UserHelpActivity.class);
	           
	            startActivity(intent);
				
			}
			
		});
		//生成二维码
		qrCodeLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

				Intent  intent = new Intent(getActivity(), ShowErWeiMaActivity.class);
	           
	            startActivity(intent);
				
			}
			
		});
		//关于我们
		aboutLayout.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				Intent  intent = new Intent(getActivity(), AboutActivity.class);
	           
	            startActivity(intent);
				
			}
			
		});
		
		//手势密码
		lock.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				boolean hasSetGesture = GestureLockUtils.isGestureEnabled(getActivity());//检查设备是否有手势密码
				AppContext context = ((AppContext)getActivity().getApplicationContext());
				// A logged-out user goes straight to LoginActivity; unlike openLogin, this intent
				// carries no AUTO extra.
				if(context.isLoggedIn()){
					// When a gesture exists, two things happen in sequence: the gesture check
					// screen is started with a hint, and a confirm dialog for turning the lock off
					// is shown on this activity.
					if(hasSetGesture==true){
					Intent intent = new Intent();
					intent.setClass(getActivity(), CheckGestureLockActivity.class);
					intent.putExtra("hint", "请先确认手势密码");              
		            startActivity(intent); 
					
					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

					builder.setMessage("您确定关闭手势密码?");
					builder.setTitle("提示");
					builder.setPositiveButton("是", new DialogInterface.OnClickListener()
						     {  
						         @Override 
						         public void onClick(DialogInterface dialog, int which)
						         { 
						             dialog.dismiss();
						             // Disables the gesture for the current user's key, then
						             // re-reads the device state so lock_txt reflects the result
						             // at once.
						             GestureLockUtils.setGesture(getActivity(), false, ((AppContext)getActivity().getApplicationContext()).getMobileUser().getUserkey(), "999999999");
						             boolean hasSetGesture = GestureLockUtils.isGestureEnabled(getActivity());//检查设备是否有手势密码
						     		lock_txt.setText(hasSetGesture?"已开启" : "未开启");
						     		
						         }
						     });
							builder.setNegativeButton("否", new DialogInterface.OnClickListener() 
						     {
						         @Override
						         public void onClick(DialogInterface dialog, int which) 
						         { 
						             dialog.dismiss(); 
						         } 
						     }); 
							builder.create().show();
					}else{
						 // With no gesture set, the dialog only offers to open
						 // SetGestureLockActivity. lock_txt is not touched here; onResume's
						 // refreshUserInfo updates it when the user comes back.
						 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

							builder.setMessage("您确定开启手势密码?");
							builder.setTitle("提示");
							builder.setPositiveButton("是", new DialogInterface.OnClickListener()
								     { 
								         @Override 
								         public void onClick(DialogInterface dialog, int which)
								         {  
								             dialog.dismiss(); 
								             Intent intent = new Intent(getActivity(), SetGestureLockActivity.class);
								         	startActivity(intent);
								         }
								     });
							builder.setNegativeButton("否", new DialogInterface.OnClickListener()
								     {
								         @Override
								         public void onClick(DialogInterface dialog, int which)
								         { 
								             dialog.dismiss();
								             
								         } 
								     }); 
							builder.create().show();                       
					}
				}else{
					Intent intent = new Intent(getActivity(), LoginActivity.class);
					    startActivity(intent);
				
				}
			}
			
		});
	
	

		return view;
	}

	
	/**
	 * Posts the fixed siibusiid code to mobileSaveV2Url. BaseHttpCancel clears the local bank
	 * binding only if the server reports success.
	 */
	public void unbindSocialCard(){
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SBKYW04");
		String url = BaseURL.mobileSaveV2Url;
		client.post(getActivity(), url, params, new BaseHttpCancel (getActivity(), true)); 

	}
	
	/**
	 * Posts to logoutUrl with a progress message. All local logout work waits for send_http to see
	 * a successful reply.
	 */
	public void logout(){	
	
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
		String url =  BaseURL.logoutUrl;
		
		client.post(url, new send_http(getActivity(), true,"正在注销"));
	}
	
	/**
	 * Handles the logout reply. Local state is cleared only after the server confirms and the user
	 * dismisses the message dialog.
	 */
	public class send_http extends BaseJsonHttpRequest{


		protected send_http(Context context, boolean showProgress,
				String message) {
			super(context, showProgress, message);
		
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
		
			// Continues only when SysJson accepts the raw body. success is then compared as the
			// string "true", so a missing or other value does nothing.
			if(SysJson(rawJsonResponse)){
				ResultDTO dto = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);
				if("true".equals(dto.getSuccess())){
					
					
					AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance(getActivity(), true);
					alertDialogUtils.showMessage(dto.getMsg(), new VOData(){

						@Override
						public void onResult(String s) {

							((AppContext)getActivity().getApplication()).logout();
							// After AppContext.logout, opens the login screen with AUTO=false.
							// refreshUserInfo then redraws this tab from whatever user the
							// application now holds.
							Intent intent = new Intent(getActivity(), LoginActivity.class);
							Bundle bundle = new Bundle(); 					//创建Bundle对象  
							bundle.putBoolean("AUTO", false);
							intent.putExtras(bundle);
							startActivity(intent);	
							refreshUserInfo();
							
						}
						
					});
					
				}
			}
			
		}

	}
	
	
	/**
	 * Opens phone binding with which="2", the user's stored phone and hasPhoneNum=false, after
	 * logging statistics event D001.
	 */
	@OnClick(R.id.linlay_bdsj)
	public void onBdsjClick(LinearLayout ll){ 
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){ 
			openLogin();
		}
		else{ 
				MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser(); 
				StatService.onEvent(getActivity(), "D001", "pass", 1);     
				Intent intent = new Intent(getActivity(), SJBDActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("which", "2");
				bundle.putString("userPhone",mobileUserDTO.getPhone());         
	        	bundle.putBoolean("hasPhoneNum", false);   
	        	intent.putExtras(bundle);
				startActivity(intent); 
		}
	}	   
	
	/**
	 * Branches on the displayed label, so a logged-out tab, whose label is empty, matches neither
	 * case and the tap does nothing. 已认证 asks for confirmation before unbinding; 未认证 starts
	 * verification.
	 */
	@OnClick(R.id.bdsbk)
	public void onBdsbkClick(LinearLayout ll){
		if(this.wd_bdsbk.getText().equals("已认证")){
			if(((AppContext)getActivity().getApplicationContext()).getMobileUser().getBankId().toString().length()>0){
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("提示");
			builder.setMessage("您已经通过实名认证并绑定社保卡，解除绑定后需要再次实名认证并绑定社保卡才能使用社保卡业务。确认取消吗？");
			builder.setPositiveButton("是", 
			     new DialogInterface.OnClickListener()
			     {
			         @Override 
			         public void onClick(DialogInterface dialog, int which)
			         {  
			        	 // The dialog is dismissed right after the request is sent. The label only
			        	 // changes later, when BaseHttpCancel gets a successful reply.
			        	 unbindSocialCard();
			             dialog.dismiss();
			             
			         } 
			     });
				builder.setNegativeButton("否", 
			     new DialogInterface.OnClickListener()
			     {
			         @Override
			         public void onClick(DialogInterface dialog, int which)
			         {
			             dialog.dismiss();
			         } 
			     });
				builder.show();
		}
		else if(this.wd_bdsbk.getText().equals("未认证")){
			// Passes the full, unmasked login name to YLCheckActivity as "card".
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser(); 
			Intent intent = new Intent(getActivity(),YLCheckActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("card", mobileUserDTO.getLoginname());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
				
	/**
	 * Requires login, logs event D002, then opens address binding.
	 */
	@OnClick(R.id.linlay_bddz)
	public void onDzbdClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){ 
			
			openLogin();
		}else{
			StatService.onEvent(getActivity(), "D002", "pass", 1);
			Intent intent = new Intent(getActivity(), DZBDActivity.class);
			Bundle bundle = new Bundle();
			// Sends the address as displayed, so an address longer than 4 characters arrives with
			// its "***" mask, not the stored value.
			bundle.putString("bddz", wd_address.getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}   
	
	/**
	 * Requires login, logs event D003, then opens mail binding with the mail text shown on screen.
	 */
	@OnClick(R.id.linlay_bdyx)
	public void onYxbdClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
		
			openLogin();		
			
		}
		else{
			StatService.onEvent(getActivity(), "D003", "pass", 1);
			Intent intent = new Intent(getActivity(), YXBDActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("bdyx", wd_mail.getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}
	
	/**
	 * Requires login, logs event D004, then opens the change-password screen.
	 */
	@OnClick(R.id.linlay_changepassword)
	public void onChangePasswordClick(LinearLayout ll){
		
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			
			openLogin();		
	
		}else{
			StatService.onEvent(getActivity(), "D004", "pass", 1);
			startActivity(new Intent(getActivity(), ChangePassword.class));
		}
		
	}
	

	/**
	 * Each EBTActivity launcher follows one pattern: require login, read the AppContext user, and
	 * pass uid, memberid, name and a headpic URL as extras, plus the page URL in a Bundle.
	 */
	@OnClick(R.id.My_yuyue)
	public void onMyYuyueClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			StatService.onEvent(getActivity(), "D006", "pass", 1);
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser();
			
			Intent intent = new Intent(getActivity(),EBTActivity.class);
			
			Bundle bundle = new Bundle();
			bundle.putString("url", BaseURL.subscribeListPageUrl);
			
			intent.putExtra("uid", mobileUserDTO.getUserkey());
			intent.putExtra("memberid", mobileUserDTO.getLoginname());
			intent.putExtra("name", mobileUserDTO.getName());
			// The headpic URL is built by AsyncHttpClientUtil.buildUrl from getSbkPhotoUrl and the
			// user key, with false as its third argument.
			intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getActivity().getApplicationContext(), BaseURL.getSbkPhotoUrl, false, mobileUserDTO.getUserkey()));
			intent.putExtras(bundle);
			startActivity(intent);	
		}
		
			
	}
	
	
	@OnClick(R.id.My_guahao)
	public void onMyGuahaoClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			StatService.onEvent(getActivity(), "D006", "pass", 1);
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser();
			
			Intent intent = new Intent(getActivity(),EBTActivity.class);
			
			Bundle bundle = new Bundle();
			bundle.putString("url", BaseURL.registrationListPageUrl);
			
			intent.putExtra("uid", mobileUserDTO.getUserkey());
			intent.putExtra("memberid", mobileUserDTO.getLoginname());
			intent.putExtra("name", mobileUserDTO.getName());
			intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getActivity().getApplicationContext(), BaseURL.getSbkPhotoUrl, false, mobileUserDTO.getUserkey()));
			intent.putExtras(bundle);
			startActivity(intent);	
		}
		
			
	}

	
	
	@OnClick(R.id.My_chufang)
	public void onMyChufangClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			StatService.onEvent(getActivity(), "D008", "pass", 1);
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser();
			
			Intent intent = new Intent(getActivity(),EBTActivity.class);
			
			Bundle bundle = new Bundle();
			bundle.putString("url", BaseURL.registrationListPageUrl);
			
			intent.putExtra("uid", mobileUserDTO.getUserkey());
			intent.putExtra("memberid", mobileUserDTO.getLoginname());
			intent.putExtra("name", mobileUserDTO.getName());
			intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getActivity().getApplicationContext(), BaseURL.getSbkPhotoUrl, false, mobileUserDTO.getUserkey()));
			intent.putExtras(bundle);
			startActivity(intent);	
		}
		
			
	}
	@OnClick(R.id.My_baogao)
	public void onMyBaogaoClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			StatService.onEvent(getActivity(), "D009", "pass", 1);
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser();
			
			Intent intent = new Intent(getActivity(),EBTActivity.class);
			
			Bundle bundle = new Bundle();
			bundle.putString("url", BaseURL.inspectionReportPageUrl);
			
			intent.putExtra("uid", mobileUserDTO.getUserkey());
			intent.putExtra("memberid", mobileUserDTO.getLoginname());
			intent.putExtra("name", mobileUserDTO.getName());
			intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getActivity().getApplicationContext(), BaseURL.getSbkPhotoUrl, false, mobileUserDTO.getUserkey()));
			intent.putExtras(bundle);
			startActivity(intent);	
		}
		
			
	}
	/**
	 * Same EBTActivity pattern with myCheckPageUrl; this handler logs no statistics event.
	 */
	@OnClick(R.id.My_zhangdan)
	public void onMyZhangdanClick(LinearLayout ll){
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplicationContext()).getMobileUser();
			
			Intent intent = new Intent(getActivity(),EBTActivity.class);
			
			Bundle bundle = new Bundle();
			bundle.putString("url", BaseURL.myCheckPageUrl);
			
			intent.putExtra("uid", mobileUserDTO.getUserkey());
			intent.putExtra("memberid", mobileUserDTO.getLoginname());
			intent.putExtra("name", mobileUserDTO.getName());
			intent.putExtra("headpic", AsyncHttpClientUtil.buildUrl(getActivity().getApplicationContext(), BaseURL.getSbkPhotoUrl, false, mobileUserDTO.getUserkey()));
			intent.putExtras(bundle);
			startActivity(intent);	
		}
		
			
	}
	
	/**
	 * The payments hub (缴费通), for a logged-in user: the payment screens open from there.
	 */
	@OnClick(R.id.My_jiaofei)
	public void onMyJiaofeiClick(LinearLayout ll){
		// Logged-out users go to openLogin; others open PayDebtsListActivity with no extras.
		if(!((AppContext)getActivity().getApplicationContext()).isLoggedIn()){
			openLogin();
		}else{
			startActivity(new Intent(getActivity(), PayDebtsListActivity.class));
		}
	}

	/**
	 * Handles the unbind reply. It reads "success" as a JSON boolean and, on true, updates both
	 * the cached user and the label.
	 */
	class BaseHttpCancel extends BaseJsonHttpRequest{

		protected BaseHttpCancel(Context context, boolean showProgress) {
			super(context, showProgress);		
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
			if(SysJson(rawJsonResponse)){
				try {

					JSONObject json = new JSONObject(rawJsonResponse);
					// The cast assumes "success" is a JSON boolean. A missing key throws
					// JSONException, which the catch below prints and otherwise ignores.
					Boolean b = (Boolean)json.get("success");
			                

					if(b){
					MobileUserDTO mobileUserDTO = (MobileUserDTO) ((AppContext)getActivity().getApplication()).getMobileUser(); 
					// Empties bankId and stores the updated user again through login(json), so
					// later refreshes read the unbound state. Setting the label to 未认证 makes the
					// next bdsbk tap start verification.
					mobileUserDTO.setBankId("");
					((AppContext)getActivity().getApplication()).login(VOUtils.getInstance().toJson(mobileUserDTO));
					wd_bdsbk.setText("未认证");
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}	
	}
	
	
	/**
	 * Casts the host to FragmentListener before calling super; any failure is rethrown as
	 * ClassCastException carrying the host's description.
	 */
	public void onAttach(Activity activity){
		try{
			listener = (FragmentListener)activity;
		}catch(Exception e){
			throw new ClassCastException(activity.toString() + "must implement mbtnListener");
		}
		super.onAttach(activity);
	}
	
	/**
	 * Starts LoginActivity from the host activity with AUTO=false; every login-guarded handler
	 * here uses it.
	 */
	public void openLogin(){
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		Bundle bundle = new Bundle(); 					//创建Bundle对象  
		bundle.putBoolean("AUTO", false);
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
	}
	
	/**
	 * Hands the version check to VersionUpdata with the host activity and true.
	 */
	@OnClick(R.id.getVersion)
	public void onVersionClick(View v){
		
		new VersionUpdata().checkVersion(getActivity(), true);
	}
	
	/**
	 * Depends on fileUtils and userName having been set by refreshUserInfo, which is the only
	 * caller shown. The GET to getSbkPhotoUrl carries no user parameter here.
	 */
	public void loadAvatar(){
		
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(getActivity());
         client.get(BaseURL.getSbkPhotoUrl, new BinaryHttpResponseHandler() {

             @Override
             public void onSuccess(int statusCode, Header[] headers,
             byte[] binaryData) {
                  
                 // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable
                 // image, and that result is still shown and passed to saveBitmap.
                 Bitmap bitmap = BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);   
                 roundImageView.setImageBitmap(bitmap);
                       
                 //将图片保存到本地
                 try {
					// Saving under userName is what lets the next refreshUserInfo find the avatar
					// locally and skip this request.
					fileUtils.saveBitmap(userName, bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}
                  
             }
            
             

              // A failed download is ignored, so the view keeps whatever image it already had.
              @Override
             public void onFailure(int statusCode, Header[] headers,
            byte[] binaryData, Throwable error) {
                  
             }
         }); 
	
		
	}
	
	

}
