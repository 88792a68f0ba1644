/*
 * Shows the signed-in user's masked profile, a grid of service menus loaded from the server, and a
 * ring that scores how complete the profile is. Menus arrive through requestMenus and
 * InsuranceInfoMenuHttp, which refills the static menuList and installs the grid adapter. Tapping
 * the info panel runs requestCount; InsuranceInfoCountHttp fills the ring upward with message 3,
 * stores the score in currentScore and sends message 1, which counts the ring down to that score
 * with message 2. The counter threads and the handler share the progress field, and the label in
 * completenessText decides what a tap on the panel does.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mobstat.StatService;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.SingleDragAdapter;
import com.belvalin.framework.core.demo.CompletePersonInfoAcitivty;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.facerecognize.PersonalSummryActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileMenu;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.RoundProgressBar;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceInfoActivity extends BaseActivity {
	@InjectView(R.id.top_title)
	public TextView top_title;
	TextView nameText, idText, phoneText, completenessText;
	@InjectView(R.id.grid_item)
	public GridView grid_view;
	RoundProgressBar progressBar;
	RelativeLayout infoLayout;
	LinearLayout backLayout, menuLayout;
	boolean isLoaded = false;
	/**
	 * currentScore is written by InsuranceInfoCountHttp from the server's score; progress is the
	 * running value each animateProgress thread steps and sends as arg1.
	 */
	int currentScore = 0, progress = 0;
	SingleDragAdapter gridAdapter;
	/**
	 * Static, so the list outlives any one instance and is shared with InsuranceInfoMenuHttp,
	 * which clears and refills it on each successful menu response; the grid adapter wraps this
	 * same list.
	 */
	public static List<MobileMenu> menuList = new ArrayList<>();
	long startTime;

	/**
	 * Created on the main thread, so it handles messages there; the worker threads from
	 * animateProgress only post to it, and the view updates happen on the UI thread.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Sent once a score arrives. It counts down from 85 to the score, each step as
				// message 2; e.g. a score of 60 gives 26 steps, 85 down to 60, 30 ms apart, about
				// 780 ms in all, while a score of 85 sends a single message.
				animateProgress(85, currentScore, 2);
				break;
			case 2:
				// Runs on every step of the countdown, so the label shows the complete text only
				// when the score equals the top of the scale, 85.
				if (currentScore == 85) {
					completenessText.setText("恭喜！信息已经完整.");
					// After 8 s the label reverts to the idle text, which makes the next tap on
					// the info panel run a new check instead of opening the completion screen.
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							completenessText.setText("信息完整度检测");
						}
					}, 8000);

				} else {
					completenessText.setText("信息不完整，请点击完善");
				}

				
				// A fresh fade-in starts on each step message and repeats five more times after
				// its first run.
				ObjectAnimator anim = ObjectAnimator.ofFloat(completenessText, "alpha", 0f, 1f);
				anim.setDuration(1000);
				anim.setRepeatCount(5);
				anim.start();

				progressBar.setProgress(msg.arg1);
				break;
			case 3:
				// Message 3 only moves the ring; it drives the upward fill that starts when the
				// count request begins.
				progressBar.setProgress(msg.arg1);
				break;
			}
		}
	};

	/**
	 * Posts with no parameters; InsuranceInfoMenuHttp handles the reply and rebuilds the grid, so
	 * the grid stays empty until a successful response arrives.
	 */
	private void requestMenus() {
		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(InsuranceInfoActivity.this);
		RequestParams params = new RequestParams();
		client.post(InsuranceInfoActivity.this, BaseURL.personalMenusUrl,
				params, new InsuranceInfoMenuHttp(InsuranceInfoActivity.this,
						InsuranceInfoActivity.this, true));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the records are the user's: without one, log in first
		if (!((AppContext) getApplicationContext()).isLoggedIn()) {
			IsLogin(true);
			// Returning skips the layout and all view setup below.
			return;
		}
		setContentView(R.layout.activity_ti2pc_insurance_info);
		ButterKnife.inject(this);
		top_title.setText("个人信息");
		startTime = System.currentTimeMillis();
		infoLayout = (RelativeLayout) findViewById(R.id.rel2);
		backLayout = (LinearLayout) findViewById(R.id.topbar_back);
		menuLayout = (LinearLayout) findViewById(R.id.layout_personal_info);
		completenessText = (TextView) findViewById(R.id.completenessText);
		progressBar = (RoundProgressBar) findViewById(R.id.roundProgressBar1);
		// 85 is the top of the ring's scale, the start of the countdown, and the score treated as
		// complete.
		progressBar.setMax(85);
		nameText = (TextView) findViewById(R.id.nameText);
		idText = (TextView) findViewById(R.id.idText);
		phoneText = (TextView) findViewById(R.id.phoneText);
		final android.graphics.Typeface mTypeface = android.graphics.Typeface
				.createFromAsset(getAssets(), "fonts/huakangyuanti.ttf");
		nameText.setTypeface(mTypeface);
		idText.setTypeface(mTypeface);
		phoneText.setTypeface(mTypeface);
		MobileUserDTO user = ((AppContext) getApplicationContext())
				.getMobileUser();
		// Drops the first character of the name; an empty name throws
		// StringIndexOutOfBoundsException.
		nameText.setText(user.getName().substring(1));
		// Keeps the first 6 characters and characters 14 to 17 with 8 asterisks between, so an
		// 18-character value stays 18 long; anything shorter than 18 throws.
		String strID = user.getLoginname().substring(0, 6) + "********"
				+ user.getLoginname().substring(14, 18);
		idText.setText(strID);
		// An empty phone shows the not-bound prompt instead of a masked number.
		if (user.getPhone().length() == 0) {
			phoneText.setText("您还没有绑定手机");
		} else {
			// Keeps the first 3 characters and everything from index 8 around 5 asterisks, so an
			// 11-digit number shows 3 + 5 + 3 characters; fewer than 8 characters throws.
			String strPhone = user.getPhone().substring(0, 3) + "*****"
					+ user.getPhone().substring(8);
			phoneText.setText(strPhone);
		}

		backLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
		// Requested here and again from onResume, which also runs after onCreate.
		requestMenus();
		menuLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				PopMenuUtils.showPopMenu(InsuranceInfoActivity.this, menuLayout);
			}
		});

		infoLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label is the switch: the idle text starts a new score check, and any result
				// text opens the screen for completing the profile.
				if (completenessText.getText().equals("信息完整度检测")) {
					requestCount();
				} else {
					Intent intent = new Intent();
					intent.setClass(InsuranceInfoActivity.this,
							CompletePersonInfoAcitivty.class);
					startActivity(intent);
				}

			}
		});

		// The gesture check opens only while HomeActivity.backHomeFlag is null; setting the flag
		// afterwards keeps later passes through here from opening it again while it stays set.
		if (GestureLockUtils
				.isGestureEnabled(getApplicationContext())
				&& ((AppContext) getApplicationContext()).isLoggedIn()
				&& HomeActivity.backHomeFlag == null) {
			Intent intent = new Intent();
			intent.setClass(this, CheckGestureLockActivity.class);
			startActivity(intent);
			HomeActivity.backHomeFlag = "true";
		}
		grid_view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Dispatch goes by the visible label of the tapped cell, not by position or the
				// menu item, so a label that matches no branch falls through to the web page case.
				String app_name = (String) ((TextView) view
						.findViewById(R.id.textview)).getText();
				if (app_name.equals("个人基本信息")) {// 基本信息查询
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleBaseInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("个人参保信息")) {// 参保信息查询
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleInsuranceInfore.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("养老缴费信息")) {// 养老缴费信息
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleYangLaoActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("职业年金缴费信息")) {// 职业年金缴费信息
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleZYNJActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("医疗缴费信息")) {// 医疗缴费信息
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleYiLiaoInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("本年度缴费基数")) {// 本年度缴费基数
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleThisYearPollingInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("失业缴费信息")) {// 失业缴费信息
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleShiYeInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if ("在职养老帐户".equals(app_name.trim())) {// 在职养老帐户
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleInJobYanglaoInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("就业登记查询")) {// 就业登记查询
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleJobPollingInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("失业登记查询")) {// 失业登记查询
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleOutJobActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("工伤待遇发放明细")) {// 工伤待遇发放明细
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleInjuryInforeActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("失业金申领明细")) {// 失业金申领明细
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleOutJobMoneyActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("养老金调待明细")) {// 养老金调待明细
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleOldPensionActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("养老金发放明细")) {// 养老金发放明细
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleOldPensionMoneyActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("劳动能力鉴定查询")) {
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleWorkAbilityActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("居民医保缴费明细")) {
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleYiBaoJiaoFeiMingXiActivity.class);
					// This screen serves two entries, told apart by the type extra: 1 here, 2 for
					// the last fixed entry below.
					persionInfoIntent.putExtra("type", 1);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("档案信息查询")) {
					Intent intent = new Intent(InsuranceInfoActivity.this,
							PeopleFileManagerActivity.class);
					startActivity(intent);

				} else if (app_name.equals("居民养老缴费明细")) {
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleEndowmentInsurenceActivity.class);
					startActivity(persionInfoIntent);
				} else if (app_name.equals("社保证明打印")) {
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PersonalSummryActivity.class);
					startActivity(persionInfoIntent);
				}
				else if (app_name.equals("公积金查询")) {//公积金查询
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleGjjActivity.class);
					startActivity(persionInfoIntent);
				}
				else if (app_name.equals("居民养老待遇发放明细")) {
					Intent persionInfoIntent = new Intent(
							InsuranceInfoActivity.this,
							PeopleYiBaoJiaoFeiMingXiActivity.class);
					persionInfoIntent.putExtra("type", 2);
					startActivity(persionInfoIntent);
				}
				else {
					// Any label not matched above opens the menu item as a web page; the item
					// comes from the adapter at the tapped position.
					MobileMenu menu = (MobileMenu) parent
							.getItemAtPosition(position);
					MobileUserDTO user = ((AppContext) getApplication())
							.getMobileUser();
					// The address gets the item's business id and the user's key as query values;
					// e.g. address u, id B1, key K gives u?siibusiid=B1&aac001=K.
					String strUrl = menu.getOpey_url() + "?siibusiid="
							+ menu.getSii_busiid() + "&aac001="
							+ user.getUserkey();
					Intent intent = new Intent(InsuranceInfoActivity.this,
							WebActivity.class);
					Bundle bd = new Bundle();
					// Records an analytics event named by the chosen menu before the page opens.
					StatService.onEvent(InsuranceInfoActivity.this, "A002",
							menu.getName(), 1);
					bd.putString("str_url", strUrl);
					bd.putString("title", menu.getName());
					intent.putExtras(bd);
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Sends the fixed business id to the query endpoint; InsuranceInfoCountHttp starts the upward
	 * ring fill when the request begins and, on success, stores the score and sends message 1.
	 */
	final void requestCount() {
		AsyncHttpClient client = AsyncHttpClientUtil
				.getClient(InsuranceInfoActivity.this);
		RequestParams params = new RequestParams();
		params.put("siibusiid", "SII00038");
		client.post((InsuranceInfoActivity.this), BaseURL.mobileQueryV3Url,
				params, new InsuranceInfoCountHttp(InsuranceInfoActivity.this,
						InsuranceInfoActivity.this, true));
	}

	/**
	 * Runs on its own thread and moves only the shared progress field. Each step is drawn by
	 * posting what to the handler with the step's value, spaced 30 ms apart. If fromPro equals
	 * toPro, a single message is sent.
	 */
	public void animateProgress(final int fromPro, final int toPro,
			final int what) {
		Thread t = new Thread() {
			@Override
			public void run() {
				if (fromPro < toPro) {
					progress = fromPro;

					// The bound is inclusive: 0 to 85 sends 86 messages, the last carrying 85, and
					// progress ends one past toPro.
					while (progress <= toPro) {

						// The value travels in arg1, which the handler passes to the ring.
						handler.sendMessage(handler.obtainMessage(what, progress, 0));

						try {
							Thread.sleep(30);
						} catch (InterruptedException e) {
							// An interruption only cuts that pause short; the loop carries on.
							e.printStackTrace();
						}
						progress++;
					}
				} else if (fromPro > toPro) {
					progress = fromPro;
					// Counting down is also inclusive, so the last message carries toPro itself.
					while (progress >= toPro) {

						handler.sendMessage(handler.obtainMessage(what, progress, 0));

						try {
							Thread.sleep(30);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						progress--;
					}
				} else {
					progress = fromPro;
					handler.sendMessage(handler.obtainMessage(what, progress, 0));

				}
			}
		};

		t.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		requestMenus();
		// Resets the label to the idle text, so coming back from any screen, including the
		// completion screen, makes the next tap on the info panel run a fresh check.
		completenessText.setText("信息完整度检测");
	};

}
