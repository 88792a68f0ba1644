/*
 * Validates the form and posts it when submit is tapped. The checks run in a fixed order: start
 * date, end date, date order and end versus now, institution name, then content. The first failing
 * check shows a toast and returns before any request is sent. The level key is optional and sent
 * only when one was picked. On success the params go to addTrainResumeUrl, and the reply is
 * handled by BaseHttp with a progress display.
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

class FindJobTrainResumeAddActivity$6 implements View.OnClickListener {
    final FindJobTrainResumeAddActivity activity;

    FindJobTrainResumeAddActivity$6(FindJobTrainResumeAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestParams params = new RequestParams();
        // userKey comes from the logged-in mobile user in onCreate.
        params.put("userno", activity.userKey);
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
        // The dates are parsed with the same pattern the date listeners write, so text in any
        // other shape causes a ParseException.
        try {
            if (StringUtils.isNotEmpty(activity.end.getText().toString()) && StringUtils.isNotEmpty(activity.start.getText().toString())) {
                // A start later than the end is refused; equal dates pass because after is strict.
                if (activity.dateFormat.parse(activity.start.getText().toString()).after(activity.dateFormat.parse(activity.end.getText().toString()))) {
                    ToastUtils.show(activity.getApplicationContext(), "结束时间不能小于开始时间", 2);
                    return;
                }
                // The end is compared with the current moment, so an end date of today still
                // passes.
                if (activity.dateFormat.parse(activity.end.getText().toString()).after(new Date())) {
                    ToastUtils.show(activity.getApplicationContext(), "日期不能大于当前时间", 2);
                    return;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (StringUtils.isNotEmpty(activity.jigou.getText().toString())) {
            params.put("jigou", activity.jigou.getText().toString());
        } else {
            ToastUtils.show(activity.getApplicationContext(), "请输入培训机构名称", 2);
            return;
        }
        // levelKey stays null until a level is picked, so the "dengji" param is simply left out.
        if (StringUtils.isNotEmpty(activity.levelKey)) {
            params.put("dengji", activity.levelKey);
        }
        if (StringUtils.isNotEmpty(activity.neirong.getText().toString())) {
            params.put("neirong", activity.neirong.getText().toString());
        } else {
            ToastUtils.show(activity.getApplicationContext(), "请输入培训具体内容", 2);
            return;
        }
        // Passing the activity as context lets the client tie the request to it; the handler
        // finishes the activity when the reply reports success or failure.
        AsyncHttpClientUtil.getClient(activity.getApplicationContext()).post(activity, BaseURL.addTrainResumeUrl, params, new FindJobTrainResumeAddActivity$BaseHttp(activity, activity, true));
    }
}
