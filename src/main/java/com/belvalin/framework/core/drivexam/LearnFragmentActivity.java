/*
 * Shows the exam's questions one page each in a sliding pager. onCreate wires the title bar and
 * its two buttons, then calls loadQuestions. loadQuestions posts the request, and the reply
 * arrives in BaseHttp. BaseHttp either fills the pager with an adapter or shows a toast.
 */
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
import com.loopj.android.http.AsyncHttpClient;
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
 * Study mode: the exam's questions page by page (LearnFragment in a ViewPager), each with its
 * answer on request. The questions come from the same call as the exam's paper, asked for study
 * ("isExam" "no", as ExamSelectActivity passes it), which gives their answers too.
 */
public class LearnFragmentActivity extends FragmentActivity {

    ViewPager viewPager;
    LinearLayout backButton;
    LinearLayout menuButton;
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_online_activity);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Passing true asks the pager to draw its pages in reverse order, which the depth
        // transformer's stacking look relies on.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        titleText = (TextView) findViewById(R.id.tv_titlebar);
        titleText.setText("学习测试");
        backButton = (LinearLayout) findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        menuButton = (LinearLayout) findViewById(R.id.pop_menu_btn);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(LearnFragmentActivity.this, menuButton);
            }
        });
        // The request starts only after every view is looked up, because the reply handler writes
        // to viewPager.
        loadQuestions();
    }

    void loadQuestions() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        // The mode comes straight from the launching intent, so whatever the caller put under
        // "isExam" decides which questions the server returns.
        params.put("isExam", getIntent().getStringExtra("isExam"));
        // The request is tied to this activity as its context. true is passed as the handler's
        // showProgress flag.
        client.post(this, BaseURL.getTextUrl, params, new BaseHttp(this, true));
    }

    /** Shows the questions that arrived, or says there are none. */
    class BaseHttp extends BaseJsonHttpRequest {

        BaseHttp(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String data, JsonObject response) {
            // Only a reply that SysJson accepts is read any further; otherwise this handler shows
            // nothing itself.
            if (SysJson(data)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(data, PageResult.class);
                // success is compared as the text "true", so a null success counts as failure.
                // Because of the short-circuit, the result list is only checked when success is
                // "true".
                if ("true".equals(pageResult.getSuccess()) && !pageResult.getResult().isEmpty()) {
                    // The result is written back to JSON and parsed again with a TypeToken for
                    // List<ExamBean>, so each element comes out as an ExamBean.
                    List<ExamBean> exams = VOUtils.getInstance().fromJson(
                            VOUtils.getInstance().toJson(pageResult.getResult()),
                            new TypeToken<List<ExamBean>>() {}.getType());
                    // A new adapter replaces any earlier one, and it gets the support fragment
                    // manager so each question becomes its own fragment page.
                    viewPager.setAdapter(new LearnOnlinePagerAdapter(getSupportFragmentManager(),
                            LearnFragmentActivity.this, exams));
                } else {
                    // Reached when success is not "true" or the list is empty; the pager then
                    // keeps whatever adapter it had before.
                    ToastUtils.show(LearnFragmentActivity.this, "暂无学习题目");
                }
            }
        }
    }
}
