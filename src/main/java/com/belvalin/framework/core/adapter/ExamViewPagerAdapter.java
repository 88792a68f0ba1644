package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.belvalin.framework.core.drivexam.ExamFragment;
import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.List;

/**
 * One ExamFragment per ExamBean, so the page count always equals the list size.
 */
public class ExamViewPagerAdapter extends FragmentPagerAdapter{
	Context context;
	List<ExamBean> examList;
	int primaryPosition = -1;

	public ExamViewPagerAdapter(FragmentManager fm, Context context,List<ExamBean> examList) {
		super(fm);
		this.context = context;
		this.examList = examList;
	}

	@Override
	public Fragment getItem(int position) {
		// getItem runs when the pager first creates the fragment for a position, which can happen
		// before that page is shown.
		// Stores the 1-based question number on the bean before the fragment is built, so position
		// 0 becomes "1".
		examList.get(position).setQue008(new StringBuilder().append(position+1).toString());
		return new ExamFragment().newInstance(examList.get(position),position+1);
	}

	@Override
	public int getCount() {
		return examList.size();
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if(position != primaryPosition){
			primaryPosition = position;
			if(position == examList.size() - 1){
				ToastUtils.show(context, "题目已经显示完毕");
			}
		}
	}

}
