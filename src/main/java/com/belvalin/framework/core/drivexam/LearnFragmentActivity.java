package com.belvalin.framework.core.drivexam;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.adapter.LearnOnlinePagerAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.List;

import org.apache.http.Header;

/**
 * Study mode of the online exam (ExamSelectActivity's learn button, "isExam" "no"): loads the
 * questions from getTextUrl and shows them page by page (LearnFragment, through
 * LearnOnlinePagerAdapter), each with its answer on request. Nothing is stored or sent.
 */
public class LearnFragmentActivity extends FragmentActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_fragment);
        ((TextView) findViewById(R.id.titleView_text)).setText("学习测试");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        findViewById(R.id.exam_back_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final LinearLayout menuLayout = (LinearLayout) findViewById(R.id.exam_back_menu);
        menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(LearnFragmentActivity.this, menuLayout);
            }
        });
        AsyncHttpClientUtil.getClient(this).post(this, BaseURL.getTextUrl, new RequestParams(),
                new BaseHttp(this, true));
    }

    class BaseHttp extends BaseJsonHttpRequest {

        BaseHttp(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String data, JsonObject json) {
            if (SysJson(data)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(data, PageResult.class);
                if ("true".equals(pageResult.getSuccess()) && !pageResult.getResult().isEmpty()) {
                    List<ExamBean> exams = VOUtils.getInstance().fromJson(
                            VOUtils.getInstance().toJson(pageResult.getResult().toArray()),
                            new TypeToken<List<ExamBean>>() {
                            }.getType());
                    viewPager.setAdapter(new LearnOnlinePagerAdapter(getSupportFragmentManager(),
                            LearnFragmentActivity.this, exams));
                } else {
                    ToastUtils.show(LearnFragmentActivity.this, "暂无学习题目");
                }
            }
        }
    }
}
