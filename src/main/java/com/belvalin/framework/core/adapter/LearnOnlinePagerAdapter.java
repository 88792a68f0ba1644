/*
 * Pages through a list of ExamBean, building one LearnFragment per position with a 1-based
 * question number. It shows a toast when the last page's fragment is built.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.belvalin.framework.core.drivexam.LearnFragment;
import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.List;

/** 
* @类说明:在线学习ViewPagerAdapter
*/ 
public class LearnOnlinePagerAdapter extends FragmentPagerAdapter {
	Context context;
	List<ExamBean> exams;
	public LearnOnlinePagerAdapter(FragmentManager fm,Context context, List<ExamBean> exams) {
		super(fm);
		this.context = context;
		this.exams = exams;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls getItem only when it has no fragment for a page yet. The
		// toast therefore fires when the last page is first created, which may happen while the
		// page next to it is showing.
		if(position==exams.size()-1) ToastUtils.show(context, "题目已经显示完毕");
		// position + 1 gives the number passed on, so position 0 becomes question 1.
		return new LearnFragment().newInstance(exams.get(position),position+1); 
	}
	
	@Override
	public int getCount() {
		return exams.size();
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}
}
