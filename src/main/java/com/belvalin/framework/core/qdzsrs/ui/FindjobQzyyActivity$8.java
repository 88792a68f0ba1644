/*
 * Submit button handler: it builds request parameters from the user key, the resume's acc300, the
 * stored dictionary keys and the typed fields. It then checks the visible labels in a fixed order
 * and stops at the first gap with a toast. Only a fully valid form is posted to
 * BaseURL.addQzyyUrl, whose response handler closes the screen when the server reports success.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResumesDTO;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

class FindjobQzyyActivity$8 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$8(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RequestParams params = new RequestParams();
        params.put("userno", this.activity.userKey);
        // resumes stays null when the screen opened with update extra 0, so a fresh ResumesDTO
        // supplies acc300 instead of a null dereference.
        params.put("acc300", (this.activity.resumes == null ? new ResumesDTO() : this.activity.resumes).getAcc300());
        params.put("dwxzyq", this.activity.dwxzyqKey);
        params.put("ygxs", this.activity.ygxsKey);
        params.put("gzlxyq", this.activity.gzlxyqKey);
        params.put("zgzslb", this.activity.zgzslbKey);
        params.put("zygz", this.activity.careerKey);
        params.put("gzdy", this.activity.gzdy.getText().toString());
        params.put("zshm", this.activity.zshm.getText().toString());
        params.put("update", this.activity.update.getText().toString());
        // Checks run in this order: career label, dwxzyq, ygxs, gzlxyq, gzdy, zgzslb, then zshm.
        // Only the innermost branch posts; each else branch toasts and returns.
        if (StringUtils.isNotEmpty(((TextView) this.activity.careerLayout.getChildAt(1)).getText().toString())) {
            if (StringUtils.isNotEmpty(this.activity.dwxzyqtext.getText().toString())) {
                if (StringUtils.isNotEmpty(this.activity.ygxstext.getText().toString())) {
                    if (StringUtils.isNotEmpty(this.activity.gzlxyqtext.getText().toString())) {
                        if (StringUtils.isNotEmpty(this.activity.gzdy.getText().toString())) {
                            if (StringUtils.isNotEmpty(this.activity.zgzslbtext.getText().toString())) {
                                // zshm may be empty only when the zgzslb label is exactly "无". For
                                // example, label "无" with an empty zshm posts, while any other
                                // label with an empty zshm toasts.
                                if (StringUtils.isNotEmpty(this.activity.zshm.getText().toString()) || this.activity.zgzslbtext.getText().toString().equals("无")) {
                                    AsyncHttpClientUtil.getClient(this.activity.getApplicationContext()).post(this.activity, BaseURL.addQzyyUrl, params, new FindjobQzyyActivity$BaseHttp(this.activity, this.activity, true));
                                    return;
                                } else {
                                    ToastUtils.show(this.activity.getApplicationContext(), "请录入证书号码");
                                    return;
                                }
                            } else {
                                ToastUtils.show(this.activity.getApplicationContext(), "请选择职业证书类别");
                                return;
                            }
                        } else {
                            ToastUtils.show(this.activity.getApplicationContext(), "请录入工资待遇要求");
                            return;
                        }
                    } else {
                        ToastUtils.show(this.activity.getApplicationContext(), "请选择工资类型要求");
                        return;
                    }
                } else {
                    ToastUtils.show(this.activity.getApplicationContext(), "请选择用工形式");
                    return;
                }
            } else {
                ToastUtils.show(this.activity.getApplicationContext(), "请选择单位性质要求");
                return;
            }
        }
        // Reached only when the career label is empty, since every nested branch returns.
        ToastUtils.show(this.activity.getApplicationContext(), "请选择职业类别");
    }
}
