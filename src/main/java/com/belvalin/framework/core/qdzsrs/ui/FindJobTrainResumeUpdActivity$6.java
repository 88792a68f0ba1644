/*
 * Validates the edit form and posts the updated training entry. Checks run in a fixed order, and
 * the first failure shows a toast and returns without sending: start date, end date, start not
 * after end, end not after now, institution, then content. The level is sent only when levelKey is
 * set. User and entry ids come from the ResumesDTO passed in, and the BaseHttp callback handles
 * the reply.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.text.ParseException;
import java.util.Date;

class FindJobTrainResumeUpdActivity$6 implements View.OnClickListener {
  final FindJobTrainResumeUpdActivity activity;
	private final ResumesDTO resumeDto;
				
	FindJobTrainResumeUpdActivity$6(
			FindJobTrainResumeUpdActivity activity, ResumesDTO resumeDto) {
		super();
		this.activity = activity;
		this.resumeDto = resumeDto;
	}

  @Override
  public void onClick(
    View view
  ) {
    RequestParams params = new RequestParams();
    params.put("userno", resumeDto.getAac001());
    params.put("id", resumeDto.getBcc301());

    // The labels hold the display format written by the date listeners, which is the shape
    // displayDateFormat parses below.
    if(StringUtils.isNotEmpty(activity.start.getText().toString())){
      params.put("start", activity.start.getText().toString());
    } else{
      ToastUtils.show(activity.getApplicationContext(), "请输入开始时间", 2);
      return;
    }
    if(StringUtils.isNotEmpty(activity.end.getText().toString())){
      params.put("end", activity.end.getText().toString());
    } else{
      ToastUtils.show(activity.getApplicationContext(), "请输入结束时间", 2);
      return;
    }
    try {
      if(StringUtils.isNotEmpty(activity.end.getText().toString()) && StringUtils.isNotEmpty(activity.start.getText().toString())){
        // after is strict, so equal dates pass. A start of 2020年03月05日 with an end of 2020年03月01日
        // is rejected.
        if(activity.displayDateFormat.parse(activity.start.getText().toString()).after(
          activity.displayDateFormat.parse(activity.end.getText().toString()))){
          ToastUtils.show(activity.getApplicationContext(), "结束时间不能小于开始时间", 2);
          return;
        }
        if(activity.displayDateFormat.parse(activity.end.getText().toString()).after(new Date())){
          ToastUtils.show(activity.getApplicationContext(), "日期不能大于当前时间", 2);
          return;
        }
      }
    } catch (ParseException e) {
      // If either label does not parse, the two order checks are skipped and validation goes on to
      // the institution.
      e.printStackTrace();
    }
    if(StringUtils.isNotEmpty(activity.jigou.getText().toString())){
      params.put("jigou", activity.jigou.getText().toString());
    } else{
      ToastUtils.show(activity.getApplicationContext(), "请输入培训机构名称", 2);
      return;
    }
    // An empty levelKey, as after resetFields, just leaves out the dengji parameter rather than
    // blocking the submit.
    if(StringUtils.isNotEmpty(activity.levelKey)){
      params.put("dengji", activity.levelKey);
    }
    if(StringUtils.isNotEmpty(activity.neirong.getText().toString())){
      params.put("neirong", activity.neirong.getText().toString());
    } else{
      ToastUtils.show(activity.getApplicationContext(), "请输入培训具体内容", 2);
      return;
    }
    AsyncHttpClientUtil.getClient(activity.getApplicationContext()).post(activity, BaseURL.updTrainResumeUrl, params,
      new FindJobTrainResumeUpdActivity$BaseHttp(activity, activity, true));
  }
}
