/*
 * Collects an ID number and a name for face login, with the login name prefilled from saved
 * credentials when there are any. A tap on the face-login button checks that both fields are
 * filled, then posts them to the check-info URL with the login name encrypted.
 * LoginMoreActivity$HttpRequest handles the reply and reads the fields and clsName again.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;

public class LoginMoreActivity extends Activity {

    @InjectView(R.id.loginname)
    public EditText loginname;
    @InjectView(R.id.name)
    public android.widget.EditText name;
    /**
     * Value of the CLS extra, kept to be passed on to the recognizer screen; null when the extra
     * is missing.
     */
    String clsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_loginbyface);
        // Injection must follow setContentView, or the required views are not found.
        ButterKnife.inject(this);

        if (getIntent().getStringExtra("CLS") != null) {
            clsName = getIntent().getExtras().get("CLS").toString();
        }
        if(GestureLockUtils.isLoginNameSaved(getApplicationContext())){
            // Element 0 of the stored credentials is used as the login name.
            loginname.setText( GestureLockUtils.getCredentials(getApplicationContext())[0]);
        }

    }

    /*刷脸登陆
身份证号加姓名
    * */
    @OnClick(R.id.loginbyface)
    public void loginByFace(){
        // Only emptiness is checked here; the ID format is validated after the server answers.
        if(loginname.getText().toString().length()>0&&name.getText().toString().length()>0){
            submitLogin();
        }else{
            ToastUtils.show(this,"请输入完整的身份信息");
        }
    }

    public void submitLogin() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("aac147", ((AppContext) getApplicationContext()).encryptText( loginname.getText().toString()));//登录名
        params.put("aac003", name.getText().toString());//姓名
        // The activity is passed twice: as the owner whose fields the handler reads, and as the
        // Context for the base request, with showLoading set to true.
        client.post(BaseURL.checkInfoUrl, params, new LoginMoreActivity$HttpRequest(this, this, true));
    }

}
