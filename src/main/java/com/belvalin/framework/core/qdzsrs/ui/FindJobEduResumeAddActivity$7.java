/*
 * Validates the form and posts it when submit is clicked. The checks run in order: start, end, the
 * date order, end not after now, daxue, then zhuanye. The first failure shows a toast and returns
 * without sending. The biye and waiyu keys are optional and are added only when a picker has set
 * them.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

import java.text.ParseException;
import java.util.Date;

class FindJobEduResumeAddActivity$7 implements View.OnClickListener {
  final FindJobEduResumeAddActivity activity;

  FindJobEduResumeAddActivity$7(FindJobEduResumeAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    RequestParams params = new RequestParams();
    // userKey comes from the logged-in user read in onCreate.
    params.put("userno", activity.userKey);
    if(StringUtils.isNotEmpty(activity.start.getText().toString())){
      params.put("start", activity.start.getText().toString());
    }else{
      ToastUtils.show(activity.getApplicationContext(),"请输入开始时间",2);
      return;
    }
    if(StringUtils.isNotEmpty(activity.end.getText().toString())){
      params.put("end", activity.end.getText().toString());
    }else{
      ToastUtils.show(activity.getApplicationContext(),"请输入结束时间",2);
      return;
    }
    // Both texts are parsed with dateFormat. For example, a start later than end fails the first
    // check, and an end later than now fails the second. Equal dates pass because after is strict.
    try {
      // 判断开始时间，不为为空
      if (StringUtils.isNotEmpty(activity.end.getText().toString())&& StringUtils.isNotEmpty(activity.start.getText().toString())) {
        // 开始时间大于结束时间
        if(activity.dateFormat.parse(activity.start.getText().toString()).after(activity.dateFormat.parse(activity.end.getText().toString()))){
          ToastUtils.show(activity.getApplicationContext(), "结束时间不能小于开始时间", 2);
          return;
        }
        // 判断时间不是大于目前时间
         if(activity.dateFormat.parse(activity.end.getText().toString()).after(new Date())){
          // 判断是否是大于今天的日期
          ToastUtils.show(activity.getApplicationContext(), "日期不能大于当前时间", 2);
          return;
         }
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if(StringUtils.isNotEmpty(activity.daxue.getText().toString())){
      params.put("xuexiao", activity.daxue.getText().toString());
    }else{
      ToastUtils.show(activity.getApplicationContext(),"请输入就读学校名称",2);
      return;
    }
    if(StringUtils.isNotEmpty(activity.graduateKey)){
      params.put("biye", activity.graduateKey);
    }
    if(StringUtils.isNotEmpty(activity.zhuanye.getText().toString())){
      params.put("zhuanye", activity.zhuanye.getText().toString());
    }else{
      ToastUtils.show(activity.getApplicationContext(),"请输入所学专业名称",2);
      return;
    }
    if(StringUtils.isNotEmpty(activity.foreignLanguageKey)){
      params.put("waiyu", activity.foreignLanguageKey);
    }
    // The handler is built with its progress-dialog flag set to true; its onSuccess closes this
    // activity when the reply reports true or false.
    AsyncHttpClientUtil.getClient(activity.getApplicationContext()).post(activity, BaseURL.addEduResumeUrl, params, new FindJobEduResumeAddActivity$BaseHttp(activity, activity, true));
  }
}
