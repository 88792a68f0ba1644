/*
 * Shows a screen of three fragment pages in a view pager, kept in step with a row of three radio
 * buttons. Checking a button moves the pager and swaps the button backgrounds. Swiping the pager
 * checks the matching button, which fires the check listener in turn. onCreate must inject the
 * views before setupTabListener and initViewPager, since both use the injected fields. A top-right
 * anchor opens a pop-up menu.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.BaseViewPager;
import com.belvalin.framework.core.demo.HomeFragmentPagerAdapter;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;

public class JyGjSubscribeActivity extends FragmentActivity{
	
	@InjectView(R.id.tab_group)
	public RadioGroup group;
	@InjectView(R.id.topView)
	public TextView topTextView;
	@InjectView(R.id.baseViewPager)
	public BaseViewPager baseViewPager;
	/**
	 * Not injected; it is looked up by hand in onCreate once the layout is set.
	 */
	LinearLayout popMenuAnchor;
	private ArrayList<Fragment> fragments;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jygj_subscribe);
		// Must follow setContentView so the fields resolve against this layout, and precede every
		// use of group, topTextView or baseViewPager below.
		ButterKnife.inject(this);
		topTextView.setText("专属管家");
		setupTabListener();
		initViewPager();
		popMenuAnchor=(LinearLayout) findViewById(R.id.dingbu_right);
		
		
		popMenuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(JyGjSubscribeActivity.this, popMenuAnchor);
			}
		});
		
	}
	
	
	/*
	 * 底部分栏点击
	 * */
	public void setupTabListener() {
		
		// Each case selects a page by index, gives the checked button the highlighted background
		// and gives the other two the plain one; an id outside the three cases changes nothing.
		group.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.tab_rb1:
					baseViewPager.setCurrentItem(0);
					((RadioButton)findViewById(R.id.tab_rb1)).setBackgroundResource(R.drawable.one_click);
					((RadioButton)findViewById(R.id.tab_rb2)).setBackgroundResource(R.drawable.two_clicknot);
					((RadioButton)findViewById(R.id.tab_rb3)).setBackgroundResource(R.drawable.two_clicknot);

					break;
				case R.id.tab_rb2:
					baseViewPager.setCurrentItem(1);
					((RadioButton)findViewById(R.id.tab_rb2)).setBackgroundResource(R.drawable.one_click);
					((RadioButton)findViewById(R.id.tab_rb1)).setBackgroundResource(R.drawable.two_clicknot);
					((RadioButton)findViewById(R.id.tab_rb3)).setBackgroundResource(R.drawable.two_clicknot);
					break;
				case R.id.tab_rb3:
					baseViewPager.setCurrentItem(2);
					((RadioButton)findViewById(R.id.tab_rb3)).setBackgroundResource(R.drawable.one_click);
					((RadioButton)findViewById(R.id.tab_rb2)).setBackgroundResource(R.drawable.two_clicknot);
					((RadioButton)findViewById(R.id.tab_rb1)).setBackgroundResource(R.drawable.two_clicknot);

					break;
				
				}
			}
		});
	}
	
	
	public void initViewPager() {
		// The add order fixes the page indices: 0, 1 and 2 belong to tab_rb1, tab_rb2 and tab_rb3
		// in both the tab listener and onPageSelected.
		fragments=new ArrayList<Fragment>();
		JyGjSubFragment1 fragment1=JyGjSubFragment1.newInstance("可享受政策");
		JyGjSubFragment2 fragment2=JyGjSubFragment2.newInstance("已定制信息");
		JyGjSubFragment3 fragment3=JyGjSubFragment3.newInstance("正在办理事项");
		
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		
		baseViewPager.setAdapter(new HomeFragmentPagerAdapter(JyGjSubscribeActivity.this.getSupportFragmentManager(), fragments));
		// No check event has fired yet, so the starting backgrounds are set by hand to match page
		// 0.
		baseViewPager.setCurrentItem(0);
		
		((RadioButton)findViewById(R.id.tab_rb1)).setBackgroundResource(R.drawable.one_click);
		((RadioButton)findViewById(R.id.tab_rb2)).setBackgroundResource(R.drawable.two_clicknot);
		((RadioButton)findViewById(R.id.tab_rb3)).setBackgroundResource(R.drawable.two_clicknot);
		
		// Registered last, after the adapter and starting page are in place.
		baseViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}
	
	public class MyOnPageChangeListener implements OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageSelected(int position) {
			// Shifts the zero-based page index to one-based cases, e.g. page 2 gives 3 and checks
			// tab_rb3; any other index falls to default and does nothing.
			switch (position+1) {
			case 1:
				((RadioButton)findViewById(R.id.tab_rb1)).setChecked(true);
				break;
			case 2:
				((RadioButton)findViewById(R.id.tab_rb2)).setChecked(true);
				break;
			case 3:
				((RadioButton)findViewById(R.id.tab_rb3)).setChecked(true);
				break;

			default:
				break;
			}
		}
	}
	
	/*
	 * activity返回*/
	@OnClick(R.id.BackImg)
	public void button_topBack(View view) {
		// Goes back exactly as the system back key would.
		onBackPressed();
	}
	
}
