/*
 * Activity that lists progress entries for the title passed in its intent. onCreate binds the
 * views and connects the adapter to cards. Each onResume reads the logged-in user's key and posts
 * userno and title to the progress URL, and BaseHttp fills cards from the reply. The top buttons
 * go back or return to HomeActivity.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.CardProgressAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.CardProgressDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理进度
 */
public class JyGjProgressActivity extends BaseActivity {
    CardProgressAdapter adapter;
    @InjectView(R.id.title)
    public TextView title;

    @InjectView(R.id.noLayout)
    public RelativeLayout noLayout;
    @InjectView(R.id.listView)
    public ListView listView;
    /**
     * Stays empty while no user is logged in, so the request then sends an empty userno; once set,
     * it keeps its value on later resumes.
     */
    private String userNo = "";
    List<CardProgressDTO> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progressbar);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry a title extra; the shown text is later sent as the title
        // parameter.
        title.setText(bundle.get("title").toString());
        listView.setDividerHeight(0);
        // The adapter is given cards itself, which BaseHttp later clears and refills.
        adapter = new CardProgressAdapter(getApplicationContext(), R.layout.progress_bar_item, cards);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (((AppContext) getApplication()).isLoggedIn()) {
            userNo = ((AppContext) getApplication()).getMobileUser().getUserkey();
        }
        // The request is sent on every resume, so the list is loaded again each time the screen
        // returns to the foreground.
        loadProgress();
    }

    private void loadProgress() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("userno", userNo);
        // The title is read from the view, so the request uses the text that onCreate set.
        params.put("title", title.getText().toString());
        client.post(this, BaseURL.PROGRESS_URL, params, new JyGjProgressActivity$BaseHttp(this, this, true));
    }

    @OnClick(R.id.btn_left)
    public void goBack() {
        this.onBackPressed();
    }

    @OnClick(R.id.btn_right)
    public void goHome() {
        Intent intent = new Intent(JyGjProgressActivity.this,
                HomeActivity.class).putExtra("BackHome", "1");
        // The BackHome extra is sent as "1"; with FLAG_ACTIVITY_CLEAR_TOP, an existing
        // HomeActivity in the task is brought forward and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
