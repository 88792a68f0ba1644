/*
 * Runs a timed exam: it downloads a paper over HTTP, stores it in the local text.db database,
 * pages through its questions and posts the stored answers back for a score. Control goes from
 * initViews, optionally through the notice dialog, to loadExamPaper; BaseHttp saves the paper, and
 * its dialog leads to loadExamFromDb, which fills the pager and starts the one-hour MyCount timer.
 * Every submit path, from the back layout, send button, back key or timer expiry, calls
 * buildAnswerString and then submitAnswers, whose reply BaseHttpSend handles.
 */
package com.belvalin.framework.core.drivexam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.ExamViewPagerAdapter;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.qdzsrs.model.ExamBeanAn;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.DBManager;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.SQLiteUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamFragmentActivity extends FragmentActivity {
    ViewPager viewPager;
    private LinearLayout submitLayout;
    LinearLayout menuLayout;
    private TextView titleText;
    /**
     * Replaced by each showAnswerCard call and set to null when a touch on the popup content
     * dismisses it.
     */
    PopupWindow answerCardPopup;
    @InjectView(R.id.testsnum)
    public TextView testsnum;
    @InjectView(R.id.answers)
    public TextView answers;
    @InjectView(R.id.testtime)
    public TextView testtime;
    @InjectView(R.id.sendanswer)
    public TextView sendanswer;
    /**
     * Last string built by buildAnswerString, in the form id,answer||id,answer.
     */
    private String answerString;
    private ExamViewPagerAdapter pagerAdapter;
    /**
     * One single-entry map per stored answer, keyed by its 0-based index as text and holding the
     * answer or null; rebuilt by every buildAnswerString call and read by the answer-card adapter.
     */
    private List<Map<String, String>> answerCardItems;
    private MyCount countDownTimer;
    /**
     * Reset and recounted by buildAnswerString; the warning in submitAnswers shows it, so it is
     * only current right after a rebuild.
     */
    private int unansweredCount=0;
    /**
     * Starts empty; replaced by the downloaded list in BaseHttp and again by the database copy in
     * loadExamFromDb.
     */
    List<ExamBean> examList = new ArrayList<ExamBean>();
    /**
     * Stays null when nobody is logged in at creation; it is posted as aac001 with the answers.
     */
    String userKey;
    private long totalMillis = 0;
    private long examStartTime = 0;
    /**
     * Exam length in minutes; initViews turns it into the countdown length, 60 × 60 × 1000 =
     * 3,600,000 ms.
     */
    private long examMinutes =60;
    private long elapsedTime = 0;
    private String noticeText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_fragment);
        // The layout must be set first, because the injector looks the annotated views up in it.
        ButterKnife.inject(this);
        initViews();
    }
    private void initViews(){
        menuLayout = (LinearLayout) findViewById(R.id.exam_back_menu);
        submitLayout = (LinearLayout) findViewById(R.id.exam_back_back);
        titleText = (TextView) findViewById(R.id.titleView_text);
        // Placeholder until the first tick; the timer is built here but started only once a
        // non-empty paper has been read from the database.
        testtime.setText("00:00:00");
        totalMillis = examMinutes * 60 *1000;
        countDownTimer = new MyCount(totalMillis, 1000);

        AppContext appContext = (AppContext) this.getApplicationContext();
        MobileUserDTO mobileUserDTO = appContext.getMobileUser();

        // Without a logged-in user the login screen opens with AUTO and this class's name, but
        // this activity keeps running, so userKey remains null.
        if (mobileUserDTO == null) {
            Intent intent2 = new Intent(this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("AUTO", true);
            bundle.putString("CLS", ExamFragmentActivity.class.getName());
            intent2.putExtras(bundle);
            startActivity(intent2);
        }else{
            userKey = mobileUserDTO.getUserkey();
        }
        Bundle bundle = getIntent().getExtras();
        // Without launch extras the method ends here, leaving the pager, the title and both layout
        // listeners unset.
        if (bundle != null) {

            // The value "yes" shows the notice first and downloads only after it is confirmed; any
            // other value downloads at once.
            String type = bundle.get("isExam").toString();
            if (type.equals("yes")) {
                titleText.setText("线上考试");
                noticeText = "1、考生必须自觉服从监考员等考试工作人员管理，不得以任何理由妨碍监考员等考试工作人员履行职责，不得扰乱考场及其他考试工作地点的秩序。";
                showNoticeDialog(noticeText);

            } else{
                titleText.setText("学习测试");
                loadExamPaper();
            }

            // The pager is assigned after the download request is sent; this works because the
            // post is asynchronous and loadExamFromDb, which needs the pager, runs only after the
            // download dialog is tapped.
            viewPager = (ViewPager)findViewById(R.id.views_viewpager);
            viewPager.setPageTransformer(true, new DepthPageTransformer());

            // Same confirmation as showSubmitConfirm and the back key; the answer string is built
            // only when Submit is pressed, so it holds the latest stored answers.
            submitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ExamFragmentActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("您选择离开考试界面，提交后不能进入答题界面，是否确认提交？");
                    builder.setPositiveButton("提交答案",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            submitAnswers(userKey , buildAnswerString() , 0);
                        }
                    });

                    builder.setNegativeButton("再检查一下", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();


                            return;
                        }
                    });
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    builder.setCancelable(false);
                    builder.show();

                }
            });

            menuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopMenuUtils.showPopMenu(ExamFragmentActivity.this, menuLayout);

                }
            });

    }} //end initViews

    /**
     * Shows the exam notice in a one-button dialog that cannot be cancelled; on the exam path its
     * button is the only route on to loadExamPaper.
     */
    public void showNoticeDialog(String text){
        final AlertDialog dialog = new AlertDialog.Builder(ExamFragmentActivity.this).create();
        View ll = LinearLayout.inflate(ExamFragmentActivity.this, R.layout.my_dialog_one_btn, null);
        TextView content = (TextView) ll.findViewById(R.id.one_content);
        TextView title = (TextView) ll.findViewById(R.id.one_title);
        title.setText("考生须知");
        content.setText(text);
        Button btn = (Button) ll.findViewById(R.id.one_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //即刻请求考题数据
                loadExamPaper();

            }
        });
        dialog.setView(ll);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Posts with empty params; the reply goes to BaseHttp, which saves the paper and offers to
     * start.
     */
    public void loadExamPaper(){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(ExamFragmentActivity.this);
        RequestParams params = new RequestParams();
        client.post(ExamFragmentActivity.this,  BaseURL.getTextUrl, params,
                new BaseHttp(ExamFragmentActivity.this,true));
    }

    /**
     * Reads the paper back from text.db instead of using the downloaded list, so the pager shows
     * the saved copy.
     */
    public void loadExamFromDb(){
        DBManager mydbHelper = new DBManager(ExamFragmentActivity.this,"text.db",null,1);
        SQLiteUtils util = SQLiteUtils.open(mydbHelper, false);
        examList = util.queryExamList();
        // An empty result only shows a toast, leaving the timer stopped and the pager without an
        // adapter.
        if (examList.size() == 0) {
            ToastUtils.show(ExamFragmentActivity.this, "您的试卷未生成，请先进行下载。");
        } else {
            // The timer starts only here, so the hour counts from when the questions appear, not
            // from the download.
            countDownTimer.start();
            pagerAdapter = new ExamViewPagerAdapter(getSupportFragmentManager(), ExamFragmentActivity.this, examList);
            viewPager.setAdapter(pagerAdapter);
            DBManager mydbHelper2 = new DBManager(ExamFragmentActivity.this,"text.db",null,1);
            SQLiteUtils util2 = SQLiteUtils.open(mydbHelper2, false);
            pagerAdapter.notifyDataSetChanged();

        }
    }

    //计时器内部类
    class MyCount extends AdvancedCountdownTimer {
        /**
         * Ticks every countDownInterval ms until millisInFuture has passed; initViews passes
         * 3,600,000 and 1000.
         */
        public MyCount (long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            testtime.setText(0 + "：" + 0 + "：" + 0);
            final AlertDialog dialog = new AlertDialog.Builder(ExamFragmentActivity.this).create();
            View ll = LinearLayout.inflate(ExamFragmentActivity.this, R.layout.my_dialog_one_btn, null);
            TextView content = (TextView) ll.findViewById(R.id.one_content);
            TextView title = (TextView) ll.findViewById(R.id.one_title);
            title.setText("友情提示");
            content.setText("考试已经结束，请考生提交试卷答案");
            Button btn = (Button) ll.findViewById(R.id.one_btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    submitAnswers(userKey, buildAnswerString() ,1);
                }
            });
            dialog.setView(ll);
            dialog.setCancelable(false);
            dialog.show();
        }
        @Override
        public void onTick(long millisUntilFinished, int stopSec) {

            // Splits the remaining whole seconds into hours, minutes and seconds; for example
            // 3,725,000 ms is 3725 s, giving hour 1, min (3725 − 3600) / 60 = 2 and sec 5, shown
            // as 1:2:5 without zero padding.
            long hour = (millisUntilFinished / 1000) / 3600;
            long min = ((millisUntilFinished / 1000) - hour * 3600) / 60;
            long sec = (millisUntilFinished / 1000) - hour * 3600
                    - min * 60;
            testtime.setText(hour + ":" + min + ":" + sec);
        }

        ;

    }

    @OnClick(R.id.sendanswer)
    public void showSubmitConfirm(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ExamFragmentActivity.this);
        builder.setTitle("提示");
        builder.setMessage("您选择离开考试界面，提交后不能进入答题界面，是否确认提交？");
        builder.setPositiveButton("提交答案",  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                submitAnswers(userKey , buildAnswerString() ,0);

            }
        });

        builder.setNegativeButton("再检查一下", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();


                return;
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Queries every stored answer from text.db and joins them as id,answer pairs, with isnull for
     * a missing answer; as side effects it resets unansweredCount and rebuilds answerCardItems.
     */
    public String buildAnswerString(){
        String answerArrary = "";
        unansweredCount = 0;
        DBManager mydbhelper = new DBManager(ExamFragmentActivity.this,"text.db",null,1);
        List<ExamBeanAn> answerList= SQLiteUtils.open(mydbhelper, false).queryAnswers();
        answerCardItems = new ArrayList<Map<String, String>>();
        for(int i = 0 ;i<answerList.size() ; i++ ){
            String answer;
            // For example answers (q1, A) and (q2, null) give q1,A||q2,isnull, unansweredCount 1
            // and card items {0=A} and {1=null}; an empty query gives an empty string and no
            // items.
            if (answerList.get(i).getPap002() == null) {
                unansweredCount += 1 ;
                answer = "isnull";
            }else {
                answer = answerList.get(i).getPap002();
            }
            // The separator follows every pair except the last, so the string never ends in ||.
            if (i != answerList.size()-1) {
                answerArrary += (answerList.get(i).getPap001() + "," +answer+"||");
            }else{
                answerArrary += (answerList.get(i).getPap001() + ","+answer);

            }
            Map<String,String> item = new HashMap<String ,String>();
            // Keyed by position rather than question id, and holding the raw value, null included,
            // so the card can colour unanswered cells.
            item.put(i+"",answerList.get(i).getPap002());
            answerCardItems.add(item);
        }
        answerString = answerArrary.trim();
        Log.e("答案",answerString);

        return answerString;
    }

    /**
     * Mode 0 asks for confirmation when any answer is isnull and posts directly otherwise; mode 1
     * posts at once; any other mode sends nothing. The count in the warning is only accurate when
     * answers was built by buildAnswerString just before.
     */
    public void submitAnswers(final String userKey , final String answers , int mode){
        if (mode == 0) { //==0 for 未答全,提交答案前显示
            if (answers.contains("isnull")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ExamFragmentActivity.this);
                builder.setTitle("提示");
                builder.setMessage("您有" + unansweredCount + "道题目未作答，可通过答题卡查看未作答题目。确认现在提交答案吗？");
                builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //提交答案
                        AsyncHttpClient client = AsyncHttpClientUtil.getClient(ExamFragmentActivity.this);
                        RequestParams params = new RequestParams();
                        // All three posts send the same fields, the fixed siibusiid, the user key
                        // as aac001 and the joined answers as condition1, and hand the reply to
                        // BaseHttpSend.
                        params.put("siibusiid", "POSKK");
                        params.put("aac001", userKey);
                        params.put("condition1", answers);
                        client.post(ExamFragmentActivity.this, BaseURL.sendAnswerUrl, params,
                                new BaseHttpSend(ExamFragmentActivity.this, true));

                    }
                });

                builder.setNegativeButton("再检查一下", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        return;
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }else{
                AsyncHttpClient client = AsyncHttpClientUtil.getClient(ExamFragmentActivity.this);
                RequestParams params = new RequestParams();
                params.put("siibusiid", "POSKK");
                params.put("aac001", userKey);
                params.put("condition1", answers);
                client.post(ExamFragmentActivity.this, BaseURL.sendAnswerUrl, params,
                        new BaseHttpSend(ExamFragmentActivity.this, true));
            }

        }else if (mode == 1){ //考试时间结束
            AsyncHttpClient client = AsyncHttpClientUtil.getClient(ExamFragmentActivity.this);
            RequestParams params = new RequestParams();
            params.put("siibusiid", "POSKK");
            params.put("aac001", userKey);
            params.put("condition1", answers);
            client.post(ExamFragmentActivity.this, BaseURL.sendAnswerUrl, params,
                    new BaseHttpSend(ExamFragmentActivity.this, true));
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the same submit confirmation; super is not called for any key, so no default
        // key handling runs here.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ExamFragmentActivity.this);
            builder.setTitle("提示");
            builder.setMessage("您选择离开考试界面，提交后不能进入答题界面，是否确认提交？");
            builder.setPositiveButton("提交答案",  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    submitAnswers(userKey , buildAnswerString() ,0);

                }
            });

            builder.setNegativeButton("再检查一下", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();


                    return;
                }
            });
            builder.setCancelable(false);
            builder.show();

        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // a paper handed in before the time ran out: the countdown must not end on a closed screen
        countDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.answers)
    public void showAnswerCard(){
        // Rebuilds the answer string first so answerCardItems matches the currently stored answers
        // before the grid adapter reads it.
        buildAnswerString();
        View view = getLayoutInflater().inflate(R.layout.activity_exam_anc_popitem, null, false);
        GridView answerCardGrid = (GridView) view.findViewById(R.id.answer_card_grid);
        answerCardGrid.setAdapter(new MyAdapter(ExamFragmentActivity.this, R.layout.item_answer_card,answerCardItems));
        answerCardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A cell's position is used directly as the pager page, so the answers query and
                // the pager must list questions in the same order.
                viewPager.setCurrentItem(position);
                answerCardPopup.dismiss();
            }
        });
        // A focusable 500 × 800 pixel popup anchored below the send button; touches outside close
        // it.
        answerCardPopup = new PopupWindow(view, 500, 800, true);
        answerCardPopup.setAnimationStyle(R.style.popwin_anim_style);
        answerCardPopup.setOutsideTouchable(true);
        answerCardPopup.showAsDropDown(sendanswer);
        // Any touch on the popup's root view dismisses it and clears the field; returning false
        // lets the touch go on to the views beneath.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (answerCardPopup != null && answerCardPopup.isShowing()) {
                    answerCardPopup.dismiss();
                    answerCardPopup = null;
                }
                return false;
            }
        });


    }


    /**
     * Grid adapter for the answer card: the cell at position n shows the number n + 1 and is blue
     * when answered, grey otherwise.
     */
    class MyAdapter extends ArrayAdapter {
        private Context context;
        private int layoutId;
        private List<Map<String, String>> items;

        public MyAdapter(Context context, int layoutId, List<Map<String, String>> items) {
            super(context, layoutId, items);
            this.layoutId = layoutId;
            this.context = context;
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            Map<String, String> map = (Map<String, String>) items.get(position);
            LayoutInflater inflater = LayoutInflater.from(context);
            // A recycled cell carries the ViewHolder set as its tag when first inflated, so
            // inflation and the view lookup happen once per cell view.
            if (convertView != null)
                vh = (ViewHolder) convertView.getTag();
            else {
                convertView = inflater.inflate(layoutId, parent, false);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            }
            vh.item_title.setText((position + 1) + "");
            // Reads the map by its own index key, matching how buildAnswerString keys each item;
            // null or empty means unanswered.
            String flag = map.get((position + 0) + "");
            if (flag == null || "".equals(flag))
                convertView.setBackgroundColor(getResources().getColor(R.color.default_gry));
            else
                convertView.setBackgroundColor(getResources().getColor(R.color.blue0084ff));

            return convertView;
        }

        class ViewHolder {
            @InjectView(R.id.da_item_title)
            TextView item_title;

            public ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Handles the reply to the paper download; nothing happens unless SysJson accepts the body.
     */
    class BaseHttp extends BaseJsonHttpRequest{


        BaseHttp(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onSuccess(int i, Header[] headers, String data, JsonObject headersResponse) {
            Log.e("数据",data);
            if (SysJson(data)) {
                PageResult pageResult = VOUtils.getInstance().fromJson(data, PageResult.class);
                // Cleared before the success check, so a failed download leaves the list empty.
                examList.clear();
                if (pageResult.getSuccess().equals("true")) {

                    // Serialising the result array and parsing it back with a List<ExamBean> type
                    // token turns the loosely typed result elements into ExamBean objects.
                    examList =VOUtils.getInstance().fromJson(VOUtils.getInstance().toJson(pageResult.getResult().toArray()), new TypeToken<List<ExamBean>>() {}.getType());
                    DBManager mydbHelper = new DBManager(ExamFragmentActivity.this,"text.db",null,1);
                    SQLiteUtils util = SQLiteUtils.open(mydbHelper, false);

                    // Saved before the start dialog appears, because the dialog's button loads the
                    // questions from the database, not from examList.
                    util.saveExamList(examList);

                    final AlertDialog dialog = new AlertDialog.Builder(ExamFragmentActivity.this).create();
                    View ll = LinearLayout.inflate(ExamFragmentActivity.this, R.layout.my_dialog_one_btn, null);
                    TextView content = (TextView) ll.findViewById(R.id.one_content);
                    TextView title = (TextView) ll.findViewById(R.id.one_title);
                    title.setText("友情提示");
                    content.setText("试卷下载完毕，是否现在开始进行答题？");
                    Button btn = (Button) ll.findViewById(R.id.one_btn);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            loadExamFromDb();


                        }
                    });
                    dialog.setView(ll);
                    dialog.setCancelable(false);
                    dialog.show();
                }else{
                    // With no paper available, the only button closes the screen.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ExamFragmentActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("您目前没有考试项目，如有疑问请咨询监考老师");
                    builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });

                    builder.setCancelable(false);
                    builder.show();
                }
            }

        }
    }

    /**
     * Handles the reply to a submission: on success it shows the score from msg and its button
     * closes the screen; otherwise only a toast appears and the user stays on the exam.
     */
    class BaseHttpSend extends BaseJsonHttpRequest {

        BaseHttpSend(Context context, boolean showProgress) {
            super(context, showProgress);
        }

        @Override
        public void onSuccess(int i, Header[] headers, String data, JsonObject headersResponse) {
            if (SysJson(data)) {
                JSONObject josn = null;
                try {
                    josn = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Matches only when the reply carries success as the text "true".
                    if (josn.get("success").equals("true")) {
                        final AlertDialog dialog = new AlertDialog.Builder(ExamFragmentActivity.this).create();
                        View ll = LinearLayout.inflate(ExamFragmentActivity.this, R.layout.my_dialog_one_btn, null);
                        TextView content = (TextView) ll.findViewById(R.id.one_content);
                        TextView title = (TextView) ll.findViewById(R.id.one_title);
                        title.setText("友情提示");

                        try {
                            content.setText("恭喜您，您的考试成绩为："+josn.get("msg").toString()+"分！");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Button btn = (Button) ll.findViewById(R.id.one_btn);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                        dialog.setView(ll);
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {

                        ToastUtils.show(ExamFragmentActivity.this, "答案提交失败，请向监考老师咨询");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }




}
