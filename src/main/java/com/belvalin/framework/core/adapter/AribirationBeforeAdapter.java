/*
 * Lists ArabitrationBean applications, one row per bean, showing its number, department, approval
 * status, time and unit name, with a change view that opens ArabitrationActivity for that
 * application. getView turns the bean's getSpzt code into a status label and decides from it
 * whether a change tap may proceed, capturing that decision and the row's bean in the click
 * listener. Rows reuse their views through a holder kept in the view's tag.
 */
package com.belvalin.framework.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.ui.ArabitrationActivity;
import com.belvalin.framework.core.utils.ToastUtils;

import java.util.List;

public class AribirationBeforeAdapter extends ArrayAdapter {

	Context context;
	private int layoutResId;
	private List<ArabitrationBean> items;

	@Override
	public Object getItem(int position) {
		return getBeanAt(position);
	}

	public AribirationBeforeAdapter(Context context, int layoutResId,
			List items) {
		super(context, layoutResId, items);
		this.context = context;
		this.layoutResId = layoutResId;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public ArabitrationBean getBeanAt(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Reassigned on every getView call, so it refers to whichever row was bound last, not to any
	 * fixed row.
	 */
	ArabitrationBean currentBean;

	private boolean submitting = false;// 记录是否有受理中的请求

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		AribirationBeforeAdapter$ViewHolder viewHolder;
		currentBean = items.get(position);
		LayoutInflater li = LayoutInflater.from(context);
		if (view != null) {
			viewHolder = (AribirationBeforeAdapter$ViewHolder) view.getTag();
		} else {
			view = li.inflate(layoutResId, viewGroup, false);
			viewHolder = new AribirationBeforeAdapter$ViewHolder(view);
			view.setTag(viewHolder);
		}
		viewHolder.textView6.setText(""+currentBean.getAef033());// AEF033 业务编号
		viewHolder.textView7.setText(currentBean.getSqbm());// 申请部门
		boolean canEdit = true;// 能否修改
		// A null getSpzt throws NullPointerException here. "0" and any unknown code show not
		// approved and stay editable; "1" approved and "2" not reviewed block editing; "3" shows
		// submitting, stays editable and sets submitting. Example: spzt "2" labels the row not
		// reviewed, and a change tap only shows a toast.
		switch (currentBean.getSpzt()) {
		case "0":
			viewHolder.textView8.setText("审核不通过");
			break;
		case "1":
			viewHolder.textView8.setText("审核通过");
			canEdit = false;
			break;
		case "2":
			viewHolder.textView8.setText("未审核");
			canEdit = false;
			break;
		case "3":
			viewHolder.textView8.setText("提交中");
			submitting = true;
			break;
		default:
			viewHolder.textView8.setText("审核不通过");
			break;
		}// 审批状态
		viewHolder.textView9.setText(currentBean.getAae012());// 申报时间
		viewHolder.textView10.setText(currentBean.getAac011());// 申请单位名称
		// Anonymous listeners can capture only effectively final locals, and currentBean is a
		// field reassigned for each row, so these copies pin this row's flag and bean.
		final boolean editable = canEdit;
		final ArabitrationBean rowBean = currentBean;
		viewHolder.changeTextView
				.setOnClickListener(new View.OnClickListener() {
					// 修改
					@Override
					public void onClick(View v) {

						if (editable) {// 可以修改的情况---下一步修改
							Intent intent = new Intent(context,
									ArabitrationActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString("flag", "1");
							bundle.putString("lsh", "" + rowBean.getLsh());// 将申请流水号传递过去
							intent.putExtras(bundle); // 将Bundle添加到intent当中
							((Activity) context).startActivity(intent);
						} else {
							ToastUtils.show(context, "您的申请不符合修改条件，不能进行此操作");
						}

					}
				});
		return view;
	}

}
