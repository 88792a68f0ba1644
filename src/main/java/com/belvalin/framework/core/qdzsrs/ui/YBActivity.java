package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.SbPersonalListHeadersAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileMenu;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class YBActivity extends BaseActivity {

	@InjectView(R.id.top_title)
	public TextView top_title;

	LinearLayout menuLayout;

	/**
	 * Static and shared by every instance; buildMenus clears it before filling, so a second
	 * onCreate does not duplicate entries.
	 */
	public static List<MobileMenu> menuList = new ArrayList<MobileMenu>();

	private SbPersonalListHeadersAdapter adapter;

	private String userKey = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sb_personal_main_listheaders);
		ButterKnife.inject(this);
		top_title.setText("医保");

		menuLayout = (LinearLayout) this.findViewById(R.id.menu_layout);
		menuLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(YBActivity.this, menuLayout);
			}
		});

		// The lock check opens only while backHomeFlag is null, and setting it to "true" keeps
		// later onCreate calls from opening it again.
		if (GestureLockUtils.isGestureEnabled(getApplicationContext())
				&& ((AppContext) getApplicationContext()).isLoggedIn()
				&& HomeActivity.backHomeFlag == null) {
			Intent intent = new Intent();
			intent.setClass(this, CheckGestureLockActivity.class);
			startActivity(intent);
			HomeActivity.backHomeFlag = "true";
		}

		AppContext ac = (AppContext) getApplicationContext();
		// the menus are the user's: without one, log in first
		if (!ac.isLoggedIn()) {
			IsLogin(true);
			// Returning here leaves the list without an adapter or click listener.
			return;
		}
		// buildMenus appends userKey to the web addresses, so it must be set first.
		userKey = ac.getMobileUser().getUserkey();

		buildMenus();

		StickyListHeadersListView stickyList = (StickyListHeadersListView) findViewById(R.id.list);

		adapter = new SbPersonalListHeadersAdapter(getApplicationContext(),
				R.layout.sb_personal_item_listheaders, menuList);
		stickyList.setAdapter(adapter);
		stickyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MobileMenu menu = (MobileMenu) parent
						.getItemAtPosition(position);

				AppContext ac = (AppContext) getApplicationContext();
				MobileUserDTO userDataBackEntity = ac.getMobileUser();
				String url = menu.getOpey_url();
				// web menus open in YBWebActivity, the others are activity class names
				if (url.indexOf("http://") > -1) {
					Intent intent = new Intent(YBActivity.this,
							YBWebActivity.class);
					Bundle bundle = new Bundle();
					// Records one "A002" statistics event labelled with the menu's name before
					// opening the page.
					StatService
							.onEvent(YBActivity.this, "A002", menu.getName(), 1);
					intent.putExtra("uid", userDataBackEntity.getUserkey());
					intent.putExtra("memberid",
							userDataBackEntity.getLoginname());
					intent.putExtra("name", userDataBackEntity.getName());
					intent.putExtra("medicareCardNo", userDataBackEntity.getSbkkh());
					// YBWebActivity gets the address under "url", along with the user's key, login
					// name, name and card number.
					intent.putExtra("url", url);
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClassName(YBActivity.this, url);
					startActivity(intent);
				}

			}
		});

	}

	@OnClick(R.id.button_topBack)
	public void topBack() {
		// Closes the screen just as the system back key would.
		this.onBackPressed();
	}

	public void buildMenus() {
		// Clearing first keeps the list at exactly the nine entries added below, in that order.
		menuList.clear();
		
		// Each web address is resolved by BaseURL.local, and the user's key is appended as the
		// aac001 parameter.
		menuList.add(new MobileMenu(
				BaseURL.local("http://203.0.113.10:9008/ydjsApp/yb/queryMzqy.action?aac001=") + userKey, "yb_1",
				"1001", "医保办事", "社区门诊签约"));
		
		menuList
				.add(new MobileMenu(
						BaseURL.local("http://203.0.113.10:9008/ydjsApp/yb/ybsp_index.action?aac001=")
								+ userKey, "yb_2", "1002", "医保查询", "医保审批查询"));
		menuList
				.add(new MobileMenu(
						BaseURL.local("http://203.0.113.10:9008/ydjsApp/yb/ybjs_index.action?aac001=")
								+ userKey, "yb_3", "1002", "医保查询", "医保结算查询"));
		menuList
				.add(new MobileMenu(
						BaseURL.local("http://203.0.113.10:9008/ydjsApp/yb/ylnd_index.action?aac001=")
								+ userKey, "yb_4", "1002", "医保查询", "医疗年度查询"));
		// These entries store a fully qualified activity class name instead of an address, which
		// the click handler starts directly.
		menuList.add(new MobileMenu(KindOfIllActivity.class.getName(),
				"yb_7", "1002", "医保查询", "病种目录"));
		menuList.add(new MobileMenu(KindOfBornActivity.class.getName(),
				"yb_8", "1002", "医保查询", "生育病种"));
		menuList.add(new MobileMenu(SearchItemActivity.class.getName(),
				"yb_6", "1002", "医保查询", "诊疗项目"));
		menuList.add(new MobileMenu(SearchConsumActivity.class.getName(),
				"yb_9", "1002", "医保查询", "医保耗材"));
		menuList.add(new MobileMenu(SearchDrugActivity.class.getName(),
				"yb_5", "1002", "医保查询", "药品查询"));
	}
}
