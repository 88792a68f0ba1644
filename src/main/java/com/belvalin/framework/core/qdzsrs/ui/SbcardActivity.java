/*
 * Runs the social security card home screen. After ButterKnife binds the views, onCreate may open
 * a gesture lock check and then posts up to two requests whose callbacks fill the screen. The
 * balance reply sets the yu_e text, while the KSQX001 reply decides whether the last entry of the
 * shared static menuList is dropped before the grid adapter is built. Grid taps dispatch by
 * position up to five and by the tapped menu id after that, opening other screens or dialogs; the
 * unbind dialog posts a request whose success clears the stored bank id. The pay entries and the
 * balance lookup send the user to login when no user is present.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.adapter.SbcardMenuAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.drivexam.ExamSelectActivity;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.Menu4SocialSecurityCardDTO;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.belvalin.framework.gesturelock.CheckGestureLockActivity;
import com.belvalin.framework.gesturelock.GestureLockUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 社会保障卡主页
 */
public class SbcardActivity extends BaseActivity {
    /**
     * These fields are filled by SbcardActivity$$ViewInjector when ButterKnife.inject runs. They
     * are null before that call and again after reset.
     */
    @InjectView(R.id.button_topHome)
    public LinearLayout button_topHome;
    @InjectView(R.id.bottom_line)
    public TextView bottom_line;
    @InjectView(R.id.back_home)
    public ImageView back_home;
    @InjectView(R.id.main_top)
    public RelativeLayout main_top;
    @InjectView(R.id.title)
    public TextView title;
    @InjectView(R.id.yu_e)
    public TextView yu_e;
    @InjectView(R.id.back_btn)
    public ImageView back_btn;
    /**
     * Set by BaseHttp from the reply's msg, and null until a successful balance reply arrives.
     */
    String balance = null;
    /**
     * A static list shared by all instances, loaded at class init and fetched again in
     * BaseHttpExam.onSuccess before any trimming. The grid listener reads position 0's id from it.
     */
    public static List<Menu4SocialSecurityCardDTO> menuList = CreateDB.getSocialSecurityCardMenus();
    GridView menuGrid;
    SbcardMenuAdapter menuAdapter;
    /**
     * The menu id of the last tapped grid item; it chooses the target screen for positions beyond
     * five.
     */
    String selectedMenuId;
    /**
     * The fourth layout entry, found by hand rather than injected. It opens the same deal details
     * as grid position 1.
     */
    LinearLayout dealLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sbcard_main);
        // Must run before any injected field is used, or the title calls below would hit null
        // fields.
        ButterKnife.inject(this);
        title.setText("社会保障卡");
        title.setTextColor(getResources().getColor(R.color.white));
        dealLayout = (LinearLayout) findViewById(R.id.layout_item4);
        // The lock screen opens only when gestures are enabled, a user is logged in and
        // HomeActivity.backHomeFlag is still null. Setting the flag to "true" afterwards stops
        // later creations from showing it again while the flag stays set.
        if (GestureLockUtils.isGestureEnabled(getApplicationContext())) {
            if (((AppContext) getApplicationContext()).isLoggedIn() && HomeActivity.backHomeFlag == null) {
                Intent loginGestureLockIntent = new Intent();
                loginGestureLockIntent.setClass(this, CheckGestureLockActivity.class);
                startActivity(loginGestureLockIntent);
                HomeActivity.backHomeFlag = "true";
            }
        }

        menuGrid = (GridView) findViewById(R.id.sdk_main_icon);
        // Only BaseHttpExam sets the grid's adapter, so the KSQX001 query sent here is what fills
        // the grid. Without a login, no code in this class sets an adapter.
        if (((AppContext) getApplicationContext()).isLoggedIn()) {
            queryBalance(((AppContext) getApplicationContext()).getMobileUser().getLoginname());
        }
        setupTopBar();
        // Posts the balance request when a user exists; otherwise it opens login with AUTO false.
        loadSocialCardInfo();
        // The injector binds button_topHome only as a field, so this listener is its only click
        // handler. It opens the pop menu anchored on that button.
        button_topHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(SbcardActivity.this, button_topHome);
            }
        });
        dealLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SbcardActivity.this, SbcardDealDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("dealid", "SSI00004");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Each tap is first logged to StatService under event A006 with the item title. Positions
        // 0 to 5 map to fixed screens whatever their menu id; later positions are chosen by
        // selectedMenuId.
        menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Menu4SocialSecurityCardDTO menu = (Menu4SocialSecurityCardDTO) parent.getItemAtPosition(position);
                StatService.onEvent(SbcardActivity.this, "A006", menu.getMenu_sbk_item_title(), 1);
                String menuid = menu.getMenu_sbk_menuid();
                selectedMenuId = menuid;
                if (position == 0) {
                    Intent intent = new Intent(SbcardActivity.this, SbcardCtrlActivity.class);
                    Bundle bundle = new Bundle();
                    // Reads the id from menuList rather than from the tapped item. Both match
                    // while the adapter shows menuList in order.
                    bundle.putString("menuid", menuList.get(position).getMenu_sbk_menuid());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(SbcardActivity.this, SbcardDealDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("dealid", "SSI00004");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(SbcardActivity.this, CardProgressActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(SbcardActivity.this, SBcardPhotoUpActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (position == 4) {
                    MobileUserDTO user = ((AppContext) getApplicationContext()).getMobileUser();
                    // An empty or null bank id counts as not yet bound. Only then does the check
                    // screen open, carrying the login name as "card".
                    if ("".equals(user.getBankId()) || user.getBankId() == null) {
                        Intent intent = new Intent(SbcardActivity.this,
                                YLCheckActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("card", user.getLoginname());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.show(SbcardActivity.this, "您的社保卡已经绑定");
                    }
                } else if (position == 5) {
                    final MobileUserDTO user = ((AppContext) getApplicationContext()).getMobileUser();
                    // Uses the same bound test as position 4. Unbound users are asked to verify
                    // now, and bound users are asked to confirm unbinding, which posts the request
                    // in unbindCard.
                    if ("".equals(user.getBankId()) || user.getBankId() == null) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SbcardActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("您还未进行实名认证，是否现在去认证？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The user is read again when the button is pressed, so the login
                                // name is current at that moment.
                                MobileUserDTO user = ((AppContext) getApplicationContext()).getMobileUser();
                                Intent intent = new Intent(SbcardActivity.this,
                                        YLCheckActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("card", user.getLoginname());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create().dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SbcardActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("解除实名认证后，您将无法使用社保卡的线上支付功能。是否继续解除认证？");
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                unbindCard();
                            }
                        });
                        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create().dismiss();
                            }
                        });
                        builder.show();
                    }
                } else {
                    // Any id other than the three listed falls through to the last branch, which
                    // opens the guide page in WebActivity.
                    if ("AE0700".equals(selectedMenuId)) {
                        Intent intent = new Intent(SbcardActivity.this, SbcardApplyActivity.class);
                        startActivity(intent);
                    } else if ("AE0800".equals(selectedMenuId)) {
                        Intent intent = new Intent(SbcardActivity.this, SbcardCancelActivity.class);
                        startActivity(intent);
                    } else if ("AE1000".equals(selectedMenuId)) {
                        AppContext ac = (AppContext) getApplicationContext();
                        MobileUserDTO user = ac.getMobileUser();
                        // A missing user opens login with AUTO true and CLS set to this class
                        // name. A logged-in user goes straight to ExamSelectActivity.
                        if (user == null) {
                            Intent intent = new Intent(SbcardActivity.this, LoginActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("AUTO", true);
                            bundle.putString("CLS", SbcardActivity.class.getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SbcardActivity.this, ExamSelectActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // This second A006 event uses a fixed label, so a guide tap is counted
                        // twice: once with the item title above and once here.
                        StatService.onEvent(SbcardActivity.this, "A006", "医保个人账户“移动支付”绑定指引", 1);
                        Intent intent = new Intent(SbcardActivity.this, WebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("str_url", BaseURL.zhiyinLiuchengPageUrl);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * 发送异步Post请求
     */
    private void queryBalance(String idCard) {
        // The login name from onCreate arrives as idCard and is sent as condition1 under siibusiid
        // KSQX001. The reply goes to BaseHttpExam, which builds the menu grid; the balance text
        // comes from loadSocialCardInfo instead.
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "KSQX001");
        params.put("condition1", idCard);
        client.post(this, BaseURL.mobileQueryUrl, params, new BaseHttpExam(SbcardActivity.this, this, true));
    }

    /**
     * Handles the KSQX001 reply. It stores the activity, but its body works on the outer instance
     * directly.
     */
    class BaseHttpExam extends BaseJsonHttpRequest {
        final SbcardActivity activity;

        protected BaseHttpExam(SbcardActivity activity, Context context, boolean isCompat) {
            super(context, isCompat);
            this.activity = activity;
        }

        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject json) {
            Log.e("json112", responseString);
            // The list is fetched again before the grid decision, and every path below builds a
            // new adapter over it.
            menuList = CreateDB.getSocialSecurityCardMenus();
            if (SysJson(responseString)) {
                try {
                    // The reply must carry "success" as a JSON boolean and "result" as a non-empty
                    // array. The first element must hold a string "data01". A missing key or an
                    // empty array ends in the catch, which builds the grid as for success == false.
                    JSONObject jsonobject = new JSONObject(responseString);
                    boolean success = (Boolean) jsonobject.get("success");
                    if (success) {
                        JSONArray jsonarray = (JSONArray) jsonobject.get("result");
                        JSONObject inJsonobject=(JSONObject) jsonarray.get(0);
                        String codeNo = (String) inJsonobject.get("data01");
                        // A data01 of "1" keeps every entry. Any other value, a false success or a
                        // parse error drops the last one, so a list of seven entries shows six.
                        if (codeNo.equals("1")) {
                            // The grid is looked up again here, replacing the reference stored in
                            // onCreate with the same view.
                            menuGrid = (GridView) findViewById(R.id.sdk_main_icon);
                            menuAdapter = new SbcardMenuAdapter(SbcardActivity.this, menuList);
                            menuGrid.setAdapter(menuAdapter);
                        } else {
                            menuList.remove(menuList.size() - 1);
                            menuGrid = (GridView) findViewById(R.id.sdk_main_icon);
                            menuAdapter = new SbcardMenuAdapter(SbcardActivity.this, menuList);
                            menuGrid.setAdapter(menuAdapter);
                        }
                    } else {
                        menuList.remove(menuList.size() - 1);
                        menuGrid = (GridView) findViewById(R.id.sdk_main_icon);
                        menuAdapter = new SbcardMenuAdapter(SbcardActivity.this, menuList);
                        menuGrid.setAdapter(menuAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    menuList.remove(menuList.size() - 1);
                    menuGrid = (GridView) findViewById(R.id.sdk_main_icon);
                    menuAdapter = new SbcardMenuAdapter(SbcardActivity.this, menuList);
                    menuGrid.setAdapter(menuAdapter);
                }
            }
        }
    }


    /**
     * Sends only siibusiid SBKYW04; no user field is added to the parameters here. BaseHttpCancel
     * handles the reply.
     */
    public void unbindCard() {
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "SBKYW04");
        client.post(this, BaseURL.mobileSaveV2Url, params, new BaseHttpCancel(SbcardActivity.this, this, true));
    }

    class BaseHttpCancel extends BaseJsonHttpRequest {
        final SbcardActivity activity;

        protected BaseHttpCancel(SbcardActivity activity, Context context, boolean isCompat) {
            super(context, isCompat);
            this.activity = activity;
        }

        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject json) {
            if (SysJson(responseString)) {
                try {
                    JSONObject jsonobject = new JSONObject(responseString);
                    Boolean success = (Boolean) jsonobject.get("success");
                    if (success) {
                        // On success, the cached user's bank id is set to "" and the user is
                        // stored again through login with its JSON. The next bound test at
                        // positions 4 and 5 then treats the card as unbound.
                        MobileUserDTO userDTO = ((AppContext) getApplication()).getMobileUser();
                        userDTO.setBankId("");
                        ((AppContext) getApplication()).login(VOUtils.getInstance().toJson(userDTO));
                        // The stored outer activity serves as the dialog's context.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("提示");
                        builder.setMessage("您的社保卡已经解除绑定");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        ToastUtils.show(SbcardActivity.this, "您的社保卡解绑失败，请重新解绑");
                    }
                } catch (JSONException e) {
                    // A parse error only prints the stack trace, so the user sees neither the
                    // dialog nor the failure toast.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hides the bottom line and swaps the top bar icons. It needs the injected fields, so onCreate
     * calls it after ButterKnife.inject.
     */
    public void setupTopBar() {
        bottom_line.setVisibility(View.GONE);
        main_top.setBackgroundColor(getResources().getColor(R.color.title_bg_color));
        back_btn.setImageResource(R.drawable.home_btn);
        back_home.setImageResource(R.drawable.home_btn_menu);
    }

    @OnClick(R.id.layout_item1)
    public void onFeatureClick(LinearLayout string) {
        showMessageDialog("温馨提示", "此功能正在开发中，敬请期待");
    }

    /**
     * 弹出消息
     */
    private void showMessageDialog(String title, String message) {
        // Builds a dialog around the alert_dialog_one_item layout. setCancelable(false) leaves the
        // submit button as the only way to close it, since back presses and outside taps are
        // ignored.
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = LayoutInflater.from(this);
        View numberView = inflater.inflate(R.layout.alert_dialog_one_item, null);
        TextView txt_message = (TextView) numberView.findViewById(R.id.tv_message);
        TextView txt_title = (TextView) numberView.findViewById(R.id.tv_title);
        txt_title.setText(title);
        txt_message.setText(message);
        Button sure = (Button) numberView.findViewById(R.id.myDialog_btn_submit);
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.setView(numberView);
        myDialog.setCancelable(false);
        myDialog.show();
    }

    @OnClick(R.id.layout_item2)
    public void onPayClick(LinearLayout string) {
        // Both pay entries open their screen only for a logged-in user and otherwise go through
        // goToLogin.
        AppContext ac = (AppContext) getApplicationContext();
        if (ac.isLoggedIn()) {
            Intent intent = new Intent(SbcardActivity.this, SbCardPayActivity.class);
            startActivity(intent);
        } else {
            goToLogin();
        }
    }

    @OnClick(R.id.layout_item3)
    public void onPayItemClick(LinearLayout string) {
        AppContext ac = (AppContext) getApplicationContext();
        if (ac.isLoggedIn()) {
            Intent intent = new Intent(SbcardActivity.this, SbcardPayItemActivity.class);
            startActivity(intent);
        } else {
            goToLogin();
        }
    }

    /**
     * 登陆跳转
     */
    public void goToLogin() {
        // Passes AUTO false and no CLS extra, unlike the AE1000 branch, which sends AUTO true and
        // this class name.
        Intent intent = new Intent(SbcardActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("AUTO", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @SuppressLint("NewApi")
    @OnClick(R.id.button_topBack)
    public void button_topBack(View v) {
        // The injector wires this to button_topBack; it leaves the screen through the normal back
        // handling.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadSocialCardInfo() {
        // Posts the user key as aac001 to the balance URL; BaseHttp handles the reply.
        final MobileUserDTO mobileUserDTO = ((AppContext) getApplication()).getMobileUser();
        if (mobileUserDTO != null) {
            AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
            RequestParams params = new RequestParams();
            params.put("aac001", mobileUserDTO.getUserkey());
            client.post(this, BaseURL.getSbkYeUrl, params, new BaseHttp(SbcardActivity.this, this, true));
        } else {
            goToLogin();
        }
    }

    class BaseHttp extends BaseJsonHttpRequest {
        final SbcardActivity activity;

        protected BaseHttp(SbcardActivity activity, Context context, boolean isCompat) {
            super(context, isCompat);
            this.activity = activity;
        }

        public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject json) {
            if (SysJson(responseString)) {
                ResultDTO result = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
                // success arrives as a string and must equal "true". msg is then kept in balance
                // and shown with a yuan suffix, so a msg of 12.50 reads 12.50元; any other value
                // shows a no-data message.
                if (result.getSuccess().equals("true")) {
                    balance = result.getMsg();
                    yu_e.setText(balance + "元");
                } else {
                    yu_e.setText("查询不到数据");
                }
            }
        }
    }

}
