/*
 * Serves a ViewPager the fragments of a list by position: the page count is the list's size and
 * page n is element n of the list it keeps.
 */
package com.belvalin.framework.core.demo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

	ArrayList<Fragment> fragments;

	public HomeFragmentPagerAdapter(FragmentManager fm , ArrayList<Fragment> fragments) {

		super(fm);
		this.fragments=fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

}
