/*
 * Hosts a web page whose URL comes from the launching intent and connects the page to host-side
 * callbacks. Callers register callback objects through the static setters before starting the
 * activity. onCreate moves them into instance fields, clears the statics, attaches them to the web
 * view and loads the URL. A back press first honours a back target held by the web view, then its
 * history, then the default behaviour. Activity results are passed on to the web view's PayCall.
 */
package mobile.wonders.octopus.webcontainer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import mobile.wonders.octopus.webcontainer.interfaces.CookieSettingInterface;
import mobile.wonders.octopus.webcontainer.interfaces.OpenAppInterface;
import mobile.wonders.octopus.webcontainer.interfaces.PayCallbackInterface;
import mobile.wonders.octopus.webcontainer.interfaces.UserInfoInterface;
import mobile.wonders.octopus.webcontainer.util.LogUtil;
import mobile.wonders.octopus.webcontainer.util.ResourceIdLookup;

public class WondersJsController extends Activity {
    public static final String KEY_LOADURL = "loadurl";
    private static final String TAG = "WondersJsController";
    /**
     * Static slots filled by the setters and consumed by the next instance's initWebContainer, so
     * each registration reaches only one page.
     */
    private static CookieSettingInterface cookieSettingInterface;
    private static OpenAppInterface openAppInterface;
    private static PayCallbackInterface payCallbackInterface;
    private static UserInfoInterface userInfoInterface;
    static boolean needHide = false;
    CookieSettingInterface mCookieSettingInterface;
    private String backUrl;
    private Bundle bundle;
    private ImageView imgAbout;
    private ImageView imgClose;
    private String loadUrl;
    private UserInfoInterface mUserInfoInterface;
    private OpenAppInterface mOpenAppInterface;
    private PayCallbackInterface mPayCallbackInterface;
    TextView txtErrorPage;
    WondersJsWebView mWebview;
    TextView txtTitle;
    ProgressBar progressBar;
    private AlertDialog alertDialog = null;

    /**
     * 添加接口
     */
	private void addInterface() {
		// Both the user info and the open app callbacks must be present. If either is missing,
		// neither is attached, and an error is logged and a short toast shown.
		if (mUserInfoInterface != null && mOpenAppInterface != null) {
			mWebview.addUserInfoInterface(mUserInfoInterface);
			mWebview.addOpenAppInterface(mOpenAppInterface);
		}
		else {
			LogUtil.e(TAG, "初始化接口未实现！用户信息或者跳转接口");
			Toast.makeText(this, "初始化接口未实现！", Toast.LENGTH_SHORT).show();
		}

		if (mPayCallbackInterface != null) {
			mWebview.addPayCallbackInterface(mPayCallbackInterface);
		}
		// The close and title listeners are attached in every case, whatever callbacks were
		// registered.
		mWebview.addClosePageInterface(new ClosePageListener(this));

        mWebview.addTitleSettingInterface(new TitleSettingListener(this));
	}

    /**
     * 初始化容器view
     */
    private void initWebContainer() {
		// Each static is copied and then cleared. A later instance started without new
		// registrations gets null callbacks and hits the warning in addInterface.
		if (userInfoInterface != null) {
			mUserInfoInterface = userInfoInterface;
			userInfoInterface = null;
		}
		if (openAppInterface != null) {
			mOpenAppInterface = openAppInterface;
			openAppInterface = null;
		}
		if (cookieSettingInterface != null) {
			mCookieSettingInterface = cookieSettingInterface;
			cookieSettingInterface = null;
		}
		if (payCallbackInterface != null) {
			mPayCallbackInterface = payCallbackInterface;
			payCallbackInterface = null;
		}

        // The id is looked up by name at runtime, so the layout must contain a view named
        // wdWebview.
        mWebview = (WondersJsWebView) findViewById(ResourceIdLookup.getResourceId(this, "wdWebview", "id"));
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebview.setActivity(this);

        addInterface();

        if (loadUrl != null) {
            mWebview.loadUrl(loadUrl);
        }
    }

    public static void setCookieSettingInterface(CookieSettingInterface inter) {
        cookieSettingInterface = inter;
    }

    /**
     * 设置监听
     */
    private void setEvent() {
        // Needs initWebContainer and setView to have run first, because it uses the web view and
        // views they assign.
        imgClose.setOnClickListener(new CloseButtonListener(this));
        imgAbout.setOnClickListener(new AboutButtonListener(this));
        txtErrorPage.setOnClickListener(new ErrorPageClickListener(this));
        mWebview.setWebChromeClient(new WondersWebChromeClient(this));
        mWebview.setWebViewClient(new WondersWebViewClient(this));
    }

    public static void setOpenAppInterface(OpenAppInterface inter) {
        openAppInterface = inter;
    }

    /**
     * 订阅支付结束后的回调接口
     */
    public static void setPayCallbackInterface(PayCallbackInterface inter) {
        payCallbackInterface = inter;
    }

    public static void setUserInfoInterface(UserInfoInterface inter) {
        userInfoInterface = inter;
    }

    /**
     * 设置view
     */
    private void setView() {
        txtErrorPage = ((TextView) findViewById(ResourceIdLookup.getResourceId(this, "txt_error_page", "id")));
        txtTitle = (TextView) findViewById(ResourceIdLookup.getResourceId(this, "txt_title", "id"));
        imgClose = (ImageView) findViewById(ResourceIdLookup.getResourceId(this, "img_close", "id"));
        imgAbout = (ImageView) findViewById(ResourceIdLookup.getResourceId(this, "img_about", "id"));
        progressBar = (ProgressBar) findViewById(ResourceIdLookup.getResourceId(this, "progressBar", "id"));

    }

	/**
	 * 提示dialog
	 * @param title 标题
	 * @param message 消息
	 * @param t 确定按钮的字符串
	 */
	final void showAlert(final String title, final String message, final String t)
	{
		AlertDialog.Builder builder= new AlertDialog.Builder(this);
		builder.setTitle(title)
			.setMessage(message)
			.setCancelable(true);
		builder.setPositiveButton(t, new AlertPositiveListener(this));
		builder.setNegativeButton("取消", new AlertNegativeListener(this));
		// A dialog that is still showing is kept, so the new title and message are ignored.
		// Otherwise a fresh dialog replaces the old one.
		if (alertDialog == null || !alertDialog.isShowing())
			alertDialog = builder.create();

		if (!alertDialog.isShowing())
			alertDialog.show();
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWebview.PayCall(requestCode, resultCode, data);
    }

	@Override
    public void onBackPressed() {
		backUrl = mWebview.goBackUrl;

		// A non-empty goBackUrl overrides history. The value close, in any case, finishes the
		// activity. Any other value is loaded once and then cleared, so the next back press falls
		// through to history.
		if (backUrl != null && !backUrl.equalsIgnoreCase("")) {
			if (backUrl.equalsIgnoreCase("close")) {
				finish();
			}
			else {
				mWebview.loadUrl(backUrl);
				mWebview.goBackUrl = "";
			}
		}
		else {
			if (mWebview.canGoBack()) {
				mWebview.goBack();
			}
			else {
				super.onBackPressed();
			}
		}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any lookup, and the URL is read before initWebContainer loads
        // it.
        setContentView(ResourceIdLookup.getResourceId(this, "wondersjscontroller_activity", "layout"));
        bundle = getIntent().getExtras();
        loadUrl = bundle.getString(KEY_LOADURL);
        initWebContainer();
        setView();
        setEvent();
    }
}
