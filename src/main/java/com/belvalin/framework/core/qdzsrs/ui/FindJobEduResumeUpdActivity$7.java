/*
 * Validates the education form and posts it to the update endpoint. Checks run in a fixed order:
 * start date, end date, date order and range, school, then major. The first failure shows a toast
 * and returns without sending anything. The language and graduation codes are optional and are
 * sent only when the loaded record or a picker has set them. The response goes to the activity's
 * BaseHttp callback.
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

class FindJobEduResumeUpdActivity$7 implements View.OnClickListener {
  final FindJobEduResumeUpdActivity activity;
  private final ResumesDTO resume;

  FindJobEduResumeUpdActivity$7(FindJobEduResumeUpdActivity activity, ResumesDTO dto) {
    this.activity = activity;
    this.resume = dto;
  }

  @Override
  public void onClick(View view) {
    RequestParams params = new RequestParams();
    // The user number and record id come from the record passed in at construction, so the update
    // targets the same entry that was loaded.
    params.put("userno", resume.getAac001());
    params.put("id", resume.getBcc301());

    // Dates are sent as the displayed text, for example 2015年03月07日, not in the compact yyyyMMdd
    // form they arrived in.
    if (StringUtils.isNotEmpty(activity.start.getText().toString())) {
      params.put("start", activity.start.getText().toString());
    } else {
      ToastUtils.show(activity.getApplicationContext(), "请输入开始时间", 2);
      return;
    }

    if (StringUtils.isNotEmpty(activity.end.getText().toString())) {
      params.put("end", activity.end.getText().toString());
    } else {
      ToastUtils.show(activity.getApplicationContext(), "请输入结束时间", 2);
      return;
    }
    try {
      if (StringUtils.isNotEmpty(activity.end.getText().toString())
          && StringUtils.isNotEmpty(activity.start.getText().toString())) {
        // Both texts are parsed with the display pattern. If either fails to parse, the exception
        // is only printed, the order and range checks are skipped, and submission goes on.
        Date startDate = activity.displayDateFormat.parse(activity.start.getText().toString());
        Date endDate = activity.displayDateFormat.parse(activity.end.getText().toString());
        // after is strict, so equal start and end dates pass. A start later than the end stops the
        // submit.
        if (startDate.after(endDate)) {
          ToastUtils.show(activity.getApplicationContext(), "结束时间不能小于开始时间", 2);
          return;
        }
        // The parsed end is midnight of its day, so today's date passes. Any day after today is
        // later than now and is rejected.
        if (endDate.after(new Date())) {
          ToastUtils.show(activity.getApplicationContext(), "日期不能大于当前时间", 2);
          return;
        }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }

    if (StringUtils.isNotEmpty(activity.daxue.getText().toString())) {
      params.put("xuexiao", activity.daxue.getText().toString());
    } else {
      ToastUtils.show(activity.getApplicationContext(), "请输入就读学校名称", 2);
      return;
    }

    // biyeKey and waiyuKey hold the numeric option keys as strings, not the shown labels. They are
    // filled in by onCreate or onActivityResult.
    if (StringUtils.isNotEmpty(activity.biyeKey)) {
      params.put("biye", activity.biyeKey);
    }

    if (StringUtils.isNotEmpty(activity.zhuanye.getText().toString())) {
      params.put("zhuanye", activity.zhuanye.getText().toString());
    } else {
      ToastUtils.show(activity.getApplicationContext(), "请输入所学专业名称", 2);
      return;
    }

    if (StringUtils.isNotEmpty(activity.waiyuKey)) {
      params.put("waiyu", activity.waiyuKey);
    }

    // BaseHttp is built with its keep-login flag set to true, and the activity serves as both the
    // request context and the callback's owner.
    AsyncHttpClientUtil.getClient(activity.getApplicationContext()).post(
        activity, BaseURL.updEduResumeUrl, params,
        new FindJobEduResumeUpdActivity$BaseHttp(activity, activity, true));
  }
}
