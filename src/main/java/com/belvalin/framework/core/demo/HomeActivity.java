/*
 * Main tabbed screen: a four-page ViewPager of fragments kept in step with a RadioGroup tab bar,
 * plus a title bar that shows the logo on page 0 and a text title on the other pages. onCreate
 * wires the views, builds the pages and may open the tab named by a "BackHome" extra. It then
 * starts three background jobs: a login check repeated every minute through the Handler, a POST
 * that refreshes the locally stored batch A2 view-flow records, and a weather fetch on its own
 * thread. Weather text passes from that thread through the weatherJson field and a what=1 message,
 * so parsing and view updates run on the main thread. Reaching page 3, or the activity's own
 * onClick, requires login, and coming back after leaving the app can show the gesture lock.
 */
package com.belvalin.framework.core.demo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.AppManager;
import com.belvalin.framework.core.adapter.BaseViewPager;
import com.belvalin.framework.core.adapter.FragmentListener;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.dao.ViewFlowDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.qdzsrs.ui.LoginActivity;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.utils.L;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.core.utils.VersionUpdata;
import com.belvalin.framework.core.weatherutils.ParseWeatherResult;
import com.belvalin.framework.core.weatherutils.WeatherBeans.CurrentWeatherBean;
import com.belvalin.framework.core.weatherutils.WeatherBeans.WeatherFullDetailBean;
import com.belvalin.framework.core.weatherutils.WeatherForeActivity;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面
 */
public class HomeActivity extends FragmentActivity implements View.OnClickListener, FragmentListener {
    private static String TAG = "HomeActivity";
    public static int defaultTab = 0;
    /**
     * Set from the launching intent's "BackHome" extra in each onCreate; null means a normal
     * launch, which runs the version check. Being static, it holds the value from the most recent
     * onCreate.
     */
    public static String backHomeFlag = null;
    public static String sysMsgKey = "sys_msg";

    BaseViewPager viewPager;
    private ArrayList<Fragment> fragments;

    private RadioGroup radioGroup;
    RelativeLayout titleBar;
    LinearLayout weatherLayout;
    TextView titleText;
    ImageView logoImage;
    TextView temperatureText;
    ImageView weatherIcon;

    /**
     * Time of the last back press that showed the exit toast; it is 0 until then, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Stop time read by onRestart: a return within 2000 ms of it skips the gesture lock.
     */
    private long lastRestartTime;
    /**
     * True means no check is pending; onStop sets it false and onRestart sets it back to true, so
     * each departure arms at most one check.
     */
    private boolean needGestureCheck = true;
    /**
     * Last page reported by onPageSelected; it stays 0 for a starting page chosen in
     * initViewPager, because the listener is attached after that choice.
     */
    int currentIndex;

    /**
     * Number of login-check ticks handled since creation.
     */
    int refreshCount = 0;
    /**
     * Delay between login checks in ms: 60 * 1000 = 60000, one minute.
     */
    long refreshInterval = 60 * 1000;

    /**
     * Radio ids in page order; initViewPager indexes this array by page number, so entry n must
     * match fragment n and case n of onPageSelected.
     */
    int[] radioButtonIds = {R.id.rbTab1, R.id.rbTab2, R.id.rbTab3, R.id.rbTab4};

    //天气相关
    String weatherUrl = BaseURL.local("http://apis.baidu.com/heweather/weather/free");
    String weatherQuery = "city=qingdao";

    /**
     * Raw weather response, written by the fetch thread just before it sends message 1 and read in
     * the handler.
     */
    String weatherJson;

    /**
     * Filled only by a successful parse; while weatherDetail is null, a tap on the weather layout
     * does nothing.
     */
    CurrentWeatherBean currentWeather = null;
    WeatherFullDetailBean weatherDetail = null;

    /**
     * Created on the main thread together with the activity, so its messages run on the main
     * looper; the login loop and the weather results both reach the UI through it.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // What 1000 is a self-rescheduling tick: onCreate posts the first with no delay, each
            // tick posts the next refreshInterval later, and only removeCallbacksAndMessages in
            // onDestroy ends the loop.
            if (msg.what == 1000) {
                refreshCount++;
                checkLogin();

                handler.sendEmptyMessageDelayed(1000, refreshInterval);
            }else if(msg.what==1){
                try {
                    Gson gson = new Gson();
                    // Any exception in these steps is caught below and only logged; views set
                    // before the failing step keep their new values.
                    weatherDetail = new ParseWeatherResult().weatherInfo
                            (weatherJson);
                    currentWeather = weatherDetail.getWeatherBean();
                    temperatureText.setText(currentWeather.getTmp() + "°C");
                    Resources resources = getResources();
                    String packgName = getPackageName();
                    // The icon is looked up by name: a condition code "7" gives drawable "tq7" in
                    // this package, and getIdentifier returns 0 when no such drawable exists.
                    int weatherIconId = resources.getIdentifier("tq" + currentWeather
                            .getCond().getCode(), "drawable", packgName);
                    weatherIcon.setImageResource(weatherIconId);
                }catch (Exception e){
                    Log.e("JsonData","DataError");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        ButterKnife.inject(this);
        // The same key is read again from the extras in initViewPager to choose the starting tab.
        backHomeFlag = getIntent().getStringExtra("BackHome");
        // Paired with removeActivity in onDestroy.
        AppManager.getInstance().addActivity(this);
        weatherIcon=(ImageView)findViewById(R.id.ivWeatherIcon);
        titleBar=(RelativeLayout)findViewById(R.id.title_bar);
        logoImage=(ImageView)findViewById(R.id.ivLogo);
        titleText=(TextView)findViewById(R.id.tvTitle);
        temperatureText=(TextView)findViewById(R.id.tvTemperature);
        weatherLayout=(LinearLayout)findViewById(R.id.locationLayout);
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/huakangyuanti.ttf");
        titleText.setTypeface(typeFace);
        weatherLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The whole parsed detail bean goes to the forecast screen as a Serializable
                // extra.
                if(weatherDetail!=null) {
                    Intent intent = new Intent();
                    intent.setClass(HomeActivity.this, WeatherForeActivity.class);
                    Bundle detailBundle = new Bundle();
                    detailBundle.putSerializable("fullDetailBean", weatherDetail);
                    intent.putExtras(detailBundle);
                    startActivity(intent);
                }
            }
        });
        // The radio listener set here uses viewPager, which is assigned only in initViewPager; no
        // tab is checked from code before that assignment.
        initRadioGroup();
        // The version check runs only on a normal launch, not when returning with a BackHome
        // extra.
        if (backHomeFlag == null)
            (new VersionUpdata()).checkVersion(this, false);
        initExtras();
        // Gets the launching intent's extras rather than saved state, so the BackHome extra
        // chooses the starting page.
        initViewPager(this.getIntent().getExtras());

        // Starts the one-minute login loop with an immediate first check.
        handler.sendEmptyMessageDelayed(1000, 0);

        checkBatch();

        fetchWeather(weatherUrl,weatherQuery);

    }

    public void initRadioGroup() {
        radioGroup = (RadioGroup) this.findViewById(R.id.rgheader);

        // Each tab id maps to its page index, and false turns off the smooth scroll. When
        // onPageSelected checks a button that is already checked, this listener does not fire
        // again, so the two listeners do not loop.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbTab1:
                        viewPager.setCurrentItem(0, false);
                        break;
                    case R.id.rbTab2:
                        viewPager.setCurrentItem(1, false);
                        break;
                    case R.id.rbTab3:
                        viewPager.setCurrentItem(2, false);
                        break;
                    case R.id.rbTab4:
                        viewPager.setCurrentItem(3, false);
                        break;
                }

            }
        });


    }


    public void initExtras() {
    }


    public void initViewPager(Bundle savedInstanceState) {
        viewPager = (BaseViewPager) this
                .findViewById(R.id.viewpager);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(4);

        fragments = new ArrayList<Fragment>();

        Home1Fragment homeFragment = Home1Fragment.newInstance("精选");
        Home2Fragment wherePlayFragment = Home2Fragment.newInstance
                ("周边");
        Home3Fragment havePointFragment = Home3Fragment.newInstance
                ("消息");
        Home4Fragment mineFragment = Home4Fragment.newInstance("我的");

        // The add order fixes page indices 0 to 3, which radioButtonIds and onPageSelected rely
        // on.
        fragments.add(homeFragment);
        fragments.add(wherePlayFragment);
        fragments.add(havePointFragment);
        fragments.add(mineFragment);

        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(),
                fragments);

        viewPager.setAdapter(adapter);

        // No extras, or no BackHome value, starts on page 0. Example: BackHome "3" opens page 3,
        // shows the text title and checks rbTab4.
        if (savedInstanceState == null || savedInstanceState.getString("BackHome") == null) {
            viewPager.setCurrentItem(0);
        } else {
            // A "BackHome" value must be a decimal string from 0 to 3. Otherwise
            // Integer.valueOf or the radioButtonIds index throws.
            String backHomeTab = savedInstanceState.getString("BackHome");
            viewPager.setCurrentItem(Integer.valueOf(backHomeTab));
            // The page listener is not attached yet, so onPageSelected does not run for this first
            // page; the title state for page 3 and the radio check are set here by hand.
            if(Integer.valueOf(backHomeTab)==3){
                logoImage.setVisibility(View.INVISIBLE);
                titleText.setVisibility(View.VISIBLE);
                setMineTitle();
            }
            RadioButton rdoBtn = (RadioButton) findViewById(radioButtonIds[Integer.valueOf(backHomeTab)]);
            rdoBtn.setChecked(true);
        }

        // Attached last so that the initial setCurrentItem calls above do not trigger the login
        // redirect for page 3.
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }


    /**
     * Sends a PUT with no body to the login-test URL. parseResponse returns null, so the typed
     * response is always null and onSuccess reads the raw text. Failures are ignored; the next
     * tick tries again.
     */
    public void checkLogin() {
        AsyncHttpClientUtil.getClient(HomeActivity.this).put(BaseURL.testLoginUrl,
                new BaseJsonHttpResponseHandler<JsonObject>() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                                          JsonObject response) {
                        if (StringUtils.isNotEmpty(rawJsonResponse)) {
                            try {
                                JSONObject jsonObject = new JSONObject(rawJsonResponse);
                                // Only an islogin value of "false" logs out. Android's org.json
                                // getString turns a boolean false into "false", so either form
                                // matches. A response without the text islogin counts as logged
                                // in.
                                if (rawJsonResponse.contains("islogin")) {
                                    if ("false".equals(jsonObject.getString("islogin"))) {
                                        L.info("未登录");
                                        ((AppContext) getApplicationContext()).logout();
                                    }
                                } else {
                                    L.info("已登录");
                                }
                            } catch (JSONException e) {
                                L.error("JSON转换异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                                          final JsonObject errorResponse) {


                    }

                    @Override
                    protected JsonObject parseResponse(String rawJsonData, boolean isFailure) {
                        JsonObject response = null;
                        return response;
                    }
                });
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Keeps the radio bar and the title bar in step with swipes: pages 0 to 2 reset the title
         * bar style, page 0 shows the logo, and pages 1 to 3 show a text title.
         */
        @Override
        public void onPageSelected(int position) {
            /* 0表示第一页 */

            currentIndex = position;

            int i = currentIndex + 1;
            switch (position) {
                case 0:
                    RadioButton rdoButton = (RadioButton) findViewById(R.id.rbTab1);
                    rdoButton.setChecked(true);
                    setTitleBarStyle();
                    logoImage.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    RadioButton rdoButton2 = (RadioButton) findViewById(R.id.rbTab2);
                    rdoButton2.setChecked(true);
                    setTitleBarStyle();
                    logoImage.setVisibility(View.INVISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("周边");
                    break;
                case 2:
                    RadioButton rdoButton3 = (RadioButton) findViewById(R.id.rbTab3);
                    rdoButton3.setChecked(true);
                    setTitleBarStyle();
                    logoImage.setVisibility(View.INVISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText("消息");
                    break;
                case 3:
                    RadioButton rdoButton4 = (RadioButton) findViewById(R.id.rbTab4);
                    rdoButton4.setChecked(true);
                    logoImage.setVisibility(View.INVISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    setMineTitle();
                    // Reaching page 3 while logged out opens LoginActivity with AUTO false, and
                    // the pager stays on page 3 behind it; when logged in, setCurrentItem(3)
                    // targets the page already selected.
                    if (((AppContext) getApplicationContext()).isLoggedIn())
                        viewPager.setCurrentItem(3);
                    else {
                        Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("AUTO", false);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }


    /**
     * Asks the server for batch type A2 records; http_check decides whether the local copy is
     * replaced.
     */
    public void checkBatch() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(getApplicationContext());
        RequestParams rp = new RequestParams();
        rp.put("batch_type", "A2");
        client.post(BaseURL.queryPropagandaUrl, rp, new http_check("A2"));


    }

    /**
     * Response handler for one batch type. Its parseResponse returns null, as in checkLogin, so
     * all work uses the raw JSON string.
     */
    class http_check extends BaseJsonHttpResponseHandler<JsonObject> {

        private String batchType;

        public http_check(String batchType) {
            super();
            this.batchType = batchType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse,
                              JsonObject response) {
            // Only a success value equal to the string "true" goes on.
            ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse, ResultDTO.class);

            // 检查数据是否有更新(根据JSON返回的batch字段)
            if ("true".equals(resultDTO.getSuccess())) {
                // The generic result is written back to JSON and read again with a TypeToken,
                // which turns it into a typed List<ViewFlowDTO>.
                String listStr = VOUtils.getInstance().toJson(resultDTO.getResult());
                List<ViewFlowDTO> views = (List<ViewFlowDTO>) VOUtils
                        .getInstance()
                        .fromJson(listStr,
                                new TypeToken<List<ViewFlowDTO>>() {
                                }.getType());
                List<ViewFlowDTO> oldViews = DBHelper.getInstance(
                        getApplicationContext()).getViewFlows("A2");
                // With an empty local store, the server list is saved as it is, even when empty,
                // and the start-up flag is set.
                if (oldViews.size() == 0) {
                    DBHelper.getInstance(getApplicationContext())
                            .replaceViewFlows(views, batchType);
                    ((AppContext) getApplicationContext()).setStartUp(true);
                }
                // With a local copy, it is replaced when the server list is empty, when the first
                // item's propaganda_batch differs, or when the counts differ. views.size() == 0
                // short-circuits before views.get(0). Example: 3 stored items of batch b1 and 3
                // received of b1 change nothing; 2 received of b1 replace them.
                if (oldViews.size() > 0
                        && (views.size() == 0 || !oldViews
                        .get(0)
                        .getPropaganda_batch()
                        .equals(views.get(0).getPropaganda_batch()) || oldViews
                        .size() != views.size())) {
                    DBHelper.getInstance(getApplicationContext())
                            .replaceViewFlows(views, batchType);
                    ((AppContext) getApplicationContext()).setStartUp(true);

                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData,
                              final JsonObject errorResponse) {


        }

        @Override
        protected JsonObject parseResponse(String rawJsonData, boolean isFailure) {
            JsonObject response = null;
            return response;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears all queued messages, which ends the login loop and drops any weather message not
        // yet handled.
        handler.removeCallbacksAndMessages(null);
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Two presses within 2000 ms exit. A press at 5000 ms gives 5000 - 0 > 2000, so it shows
        // the toast and stores 5000; a press at 6200 ms gives 1200, so exitApp runs and the
        // activity finishes. super.onKeyDown is never called, and false is returned for every key.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出程序。", Toast.LENGTH_LONG).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp((Context) this);
                finish();
            }

        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Runs only after onStop armed the check. Stop at 10000 ms and restart at 11500 ms gives
        // 1500, so no lock; a restart at 13000 ms gives 3000, so the lock shows if it is enabled.
        if (!needGestureCheck) {
            // Reset before the time test, so a quick return also uses up the armed check.
            needGestureCheck = true;

            if (System.currentTimeMillis() - lastRestartTime > 2000) {
                // 如果手势密码开启状态
                boolean isGestureEnabled = GestureLockUtils
                        .isGestureEnabled(getApplicationContext());
                if (isGestureEnabled) {
                    Intent intent = new Intent();
                    intent.setClass(this, CheckGestureLockActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // As in BaseActivity: the time is kept on every stop, and the check is armed only when no
        // foreground process of this package remains (the user left the app).
        lastRestartTime = System.currentTimeMillis();
        if (!BaseActivity.isAppOnForeground(this)) {
            needGestureCheck = false;
        }
    }

    /**
     * Same login gate as page 3 in onPageSelected.
     */
    @Override
    public void onClick(View v) {
        if(((AppContext)getApplicationContext()).isLoggedIn())
            viewPager.setCurrentItem(3);
        else {
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("AUTO", false);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void setMineTitle(){
        titleText.setText("我的");
    }

    /**
     * Called only for pages 0 to 2; page 3 keeps the last style that was set.
     */
    public void setTitleBarStyle(){
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleText.setTextColor(getResources().getColor(R.color.white));
        titleBar.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the request on a new plain thread, which keeps network I/O off the main thread; the
     * result comes back only through weatherJson and the handler. The query is appended after "?"
     * with no encoding, so it must already be URL-safe.
     */
    public void fetchWeather(final String urlAll,final String queryString) {
        new Thread() {
            public void run() {
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                String resultweather = null;
                StringBuffer sbf = new StringBuffer();
                String fullUrl = urlAll + "?" + queryString;
                try {
                    URL url = new URL(fullUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setRequestProperty("apikey", "YOUR_API_KEY");
                    connection.connect();
                    InputStream is = connection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    String strRead;
                    // Each line gets "\r\n" appended, so any body with at least one line gives a
                    // non-empty string.
                    while ((strRead = reader.readLine()) != null) {
                        sbf.append(strRead);
                        sbf.append("\r\n");
                    }
                    reader.close();
                    resultweather = sbf.toString();

                    Log.e("resultweather",resultweather);
                    if(StringUtils.isNotEmpty(resultweather)){
                        // The field is written before the message is sent, so the handler reads
                        // this text when it handles message 1.
                        weatherJson=resultweather;
                        handler.sendEmptyMessage(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // What 2 matches neither branch of handleMessage, so a failed fetch leaves the
                    // weather views unchanged.
                    handler.sendEmptyMessage(2);
                } finally {
                    // Also closes the reader on the exception path; a second close of a
                    // BufferedReader has no effect.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }
}
