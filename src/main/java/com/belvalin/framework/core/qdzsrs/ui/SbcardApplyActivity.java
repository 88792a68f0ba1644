/*
 * Lets the logged-in user apply for a social security card. On creation it reads the user from the
 * application context and queries the server for any existing application, filling the bank,
 * branch, phone and address views. Tapping the bank or branch opens SbcardApplyOneActivity for a
 * result. A chosen branch triggers a second request for its phone and address. Submitting posts
 * the credentials and the chosen node id, and the reply appears in a dialog that closes the
 * screen. The three inner request classes write straight into the activity's fields and views, so
 * bankCode and nodeId are shared state between the pickers, the responses and the submit.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.CodeType;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SbcardApplyActivity extends Activity {

    @InjectView(R.id.sbcard_apply)
    public Button sbcard_apply;
    @InjectView(R.id.title)
    public TextView title;
    @InjectView(R.id.button_topHome)
    public LinearLayout button_topHome;

    @InjectView(R.id.tebank)
    public TextView tebank;
    @InjectView(R.id.tejbwd)
    public TextView tejbwd;
    @InjectView(R.id.teadress)
    public TextView teadress;
    @InjectView(R.id.tephone)
    public TextView tephone;

    /**
     * bankName and bankCode start empty rather than null. This lets chooseBranch's length check
     * and the bank comparison in onActivityResult run before any bank is known.
     */
    String bankName = "";
    String withdrawal;
    String outletPhone;
    String outletAddress;
    /**
     * nodeId is the chosen branch's code; it is what submitApply sends to identify the branch.
     */
    String nodeId;
    String userKey;
    String message;
    String bankCode = "";
    private List<CodeType> codeTypes = new ArrayList<CodeType>();

    /**
     * These are copied from the logged-in user in onCreate and reused by every request.
     */
    private String loginName, password, name,phone,address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sbcard_apply);
        ButterKnife.inject(this);

        title.setText("社保卡申领");
        MobileUserDTO mMobileUser = ((AppContext) getApplicationContext())
                .getMobileUser();
        // Without a logged-in user nothing is queried, the home button gets no listener, and all
        // credential fields stay null. With a user, each getter must return non-null, since trim
        // is called on every value.
        if (mMobileUser != null) {
            userKey = mMobileUser.getUserkey().trim();
            loginName = mMobileUser.getLoginname().trim();
            password = mMobileUser.getPasswords().trim();
            name = mMobileUser.getName().trim();
            phone = mMobileUser.getPhone().trim();
            address = mMobileUser.getAddress().trim();
            button_topHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopMenuUtils.showPopMenu(SbcardApplyActivity.this, button_topHome);
                }
            });

            // Runs only after the credential fields are set, passing userKey as aac001 and
            // loginName as zjhm.
            queryApply(userKey, loginName, password);

        }
    }

    /**
     * Each value is trimmed and then encrypted through AppContext before it is posted. BaseHttp
     * handles the reply, and true is passed as its showProgressBar argument.
     */
    public void queryApply(String aac001, String zjhm, String password) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("aac001", ((AppContext) getApplicationContext())
                .encryptText(aac001.trim()));
        params.put("zjhm", ((AppContext) getApplicationContext())
                .encryptText(zjhm.trim()));
        params.put("password", ((AppContext) getApplicationContext())
                .encryptText(password.trim()));
        client.post(this, BaseURL.personQuery2Url,
                params, new BaseHttp(SbcardApplyActivity.this, this, true));
    }

    @OnClick(R.id.tebank)
    public void chooseBank() {
        Intent intent = new Intent(SbcardApplyActivity.this,
                SbcardApplyOneActivity.class);
        Bundle bundle = new Bundle();
        // Flag "0" plus the user's credentials is the bank-list case. chooseBranch instead sends
        // flag "1" and the bank code. onActivityResult reads the picker's answer.
        bundle.putString("flag", "0");
        bundle.putString("aac001", userKey);
        bundle.putString("zjhm", loginName);
        bundle.putString("password", password);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);

    }

    @OnClick(R.id.tejbwd)
    public void chooseBranch() {
        // A branch can only be chosen once a bank is known
        if (bankCode.length() > 0) {
            Intent intent = new Intent(SbcardApplyActivity.this,
                    SbcardApplyOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("flag", "1");
            // The picker receives the bank code under the key aea001One, so it is asked only for
            // that bank's branches.
            bundle.putString("aea001One", bankCode);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        } else {
            ToastUtils.show(this, "请先选择经办银行");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent leaves every current selection unchanged.
        if (data == null) {
            return;
        }
        // The switch is on resultCode, not requestCode: the picker's result code says which kind
        // of item it returns. 0 is a bank, 1 is a branch, and any other value is ignored.
        switch (resultCode) {
            case 0:
                Bundle extras = data.getExtras();
                if (extras != null) {
                    // Picking a different bank clears the earlier branch and its phone and
                    // address until a branch is picked again.
                    String previousCode = bankCode;
                    // From the returned CodeType, aaa103 becomes the shown name and aaa102 the
                    // stored code.
                    bankName = ((CodeType) (extras.getSerializable("codetype")))
                            .getAaa103();
                    tebank.setText(bankName);
                    bankCode = ((CodeType) (extras.getSerializable("codetype")))
                            .getAaa102();
                    // TextUtils.equals also handles a null code. For example, picking the same
                    // bank again keeps the branch, while switching from code "01" to "02" clears
                    // the branch, phone and address.
                    if (!TextUtils.equals(previousCode, bankCode)) {
                        withdrawal = null;
                        nodeId = null;
                        outletPhone = null;
                        outletAddress = null;
                        tejbwd.setText("");
                        tephone.setText("");
                        teadress.setText("");
                    }

                }
                break;
            case 1:
                Bundle extras1 = data.getExtras();
                if (extras1 != null) {
                    withdrawal = ((CodeType) (extras1.getSerializable("codetype")))
                            .getAaa103();
                    tejbwd.setText(withdrawal);
                    nodeId = ((CodeType) (extras1.getSerializable("codetype")))
                            .getAaa102();
                    // The lookup is asynchronous. Until BaseHttpNew's reply arrives, the phone and
                    // address views keep their previous text.
                    queryNodeInfo(nodeId);
                }

                break;

            default:

        }
    }

    private void queryNodeInfo(String nodeId) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // Unlike the credentials, the node id is posted unencrypted.
        params.put("nodeid", nodeId);
        client.post(this, BaseURL.secondChose2Url,
                params, new BaseHttpNew(SbcardApplyActivity.this, this, true));
    }

    @OnClick(R.id.sbcard_apply)
    public void submitApply() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // userKey may by now hold the aac001 returned by queryApply rather than the value read in
        // onCreate.
        params.put("aac001", ((AppContext) getApplicationContext()).encryptText(userKey));
        params.put("zjhm", ((AppContext) getApplicationContext()).encryptText(loginName));
        params.put("password", ((AppContext) getApplicationContext()).encryptText(password));
        // The ext fields and aae007 are always sent as empty strings.
        params.put("ext1", "");
        params.put("ext2", "");
        params.put("ext3", "");
        params.put("nodeid", nodeId);
        params.put("aac003", name);
        params.put("aae005", phone);
        params.put("aae006", address);
        params.put("aae007","");
        client.post(this, BaseURL.savePsnInfo2Url, params, new BaseHttpTwo(SbcardApplyActivity.this, this, true));
    }

    // Shows a non-cancelable message; confirming it closes the activity
    final void showMessageDialog(String msg) {
        final AlertDialog mAlertDialog;
        View layout;
        TextView mTextView;
        Button mButton;

        mAlertDialog = new AlertDialog.Builder(this).create();
        layout = LinearLayout.inflate(this,
                R.layout.dialog_alertmsg, null);

        mTextView = (TextView) layout.findViewById(R.id.dialog_message);
        TextView dialog_title = (TextView) layout.findViewById(R.id.dialog_title);
        dialog_title.setText("友情提示");
        mTextView.setText(msg);
        mButton = (Button) layout.findViewById(R.id.dialog_buttonOK);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so it is not left attached to a finishing
                // activity.
                mAlertDialog.dismiss();
                finish();

            }
        });
        mAlertDialog.setView(layout);
        mAlertDialog.setCancelable(false);
        mAlertDialog.show();
    }

    /**
     * Handles the queryApply reply. The activity reference is stored, but the callbacks write the
     * outer activity's fields directly.
     */
    class BaseHttp extends BaseJsonHttpRequest {

        final SbcardApplyActivity activity;

        BaseHttp(SbcardApplyActivity activity, Context context, boolean showProgressBar) {
            super(context, showProgressBar);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
            // Parsing happens only when SysJson accepts the raw response.
            if (SysJson(rawJsonResponse)) {
                ResultDTO resultDTO = VOUtils.getInstance().fromJson(rawJsonResponse,
                        ResultDTO.class);
                try {
                    JSONObject obj = new JSONObject(rawJsonResponse);
                    // success must be the string "true"; a JSON boolean would fail equals and take
                    // the ineligible branch.
                    if (obj.get("success").equals("true")) {
                        JSONArray array = (JSONArray) obj.get("result");
                        // Only the first result is read, and an empty array makes get(0) throw a
                        // JSONException, which is caught below.
                        JSONObject object = (JSONObject) array.get(0);
                        bankName = object.get("jbyh").toString();
                        Log.e("申请查询", rawJsonResponse);
                        // An empty jbyh means no application exists yet, so only the prompt text
                        // is set.
                        if (bankName.length()>0) {
                            bankName = ((JSONObject) array.get(0)).get("jbyh").toString();
                            withdrawal = ((JSONObject) array.get(0)).get("jbwd").toString();
                            outletPhone = ((JSONObject) array.get(0)).get("wddh").toString();
                            outletAddress = ((JSONObject) array.get(0)).get("wddz").toString();
                            nodeId = ((JSONObject) array.get(0)).get("nodeid").toString();
                            // The server's aac001 replaces userKey, and submitApply later sends
                            // this value.
                            userKey = ((JSONObject) array.get(0)).get("aac001").toString();

                            tebank.setText(bankName);
                            tejbwd.setText(withdrawal);
                            tephone.setText(outletPhone);
                            teadress.setText(outletAddress);
                            // Look up the code of the bank that was already applied for
                            JSONArray array2 = (JSONArray) ((JSONObject) array.get(0)).get("yh");
                            // Searches the yh list for the entry whose aaa103 equals the applied
                            // bank's name, then takes its aaa102 as bankCode. For example, jbyh
                            // "B" with yh [{aaa103 "A"}, {aaa103 "B", aaa102 "02"}] gives "02".
                            // With no match bankCode stays empty, and chooseBranch refuses to
                            // open.
                            for (int i = 0; i < array2.length(); i++) {
                                if (bankName.equals(((JSONObject) array2.get(i)).get("aaa103").toString())) {
                                    bankCode = ((JSONObject) array2.get(i)).get("aaa102").toString();
                                    return;
                                }
                            }
                        } else {
                            tebank.setText("请选择银行");
                        }

                    } else {
                        // A reply that is not successful shows the ineligibility dialog, which
                        // closes the screen.
                        showMessageDialog("您不符合社保卡申领要求");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse, JsonObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, rawJsonResponse, errorResponse);
            Log.e("失败", String.valueOf(rawJsonResponse));
        }
    }

    /**
     * Handles the queryNodeInfo reply for a newly chosen branch.
     */
    class BaseHttpNew extends BaseJsonHttpRequest {

        final SbcardApplyActivity activity;

        BaseHttpNew(SbcardApplyActivity activity, Context context, boolean showProgressBar) {
            super(context, showProgressBar);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
            if (SysJson(rawJsonResponse)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(rawJsonResponse);
                    if (jsonObject.get("success").equals("true")) {
                        JSONArray array = (JSONArray) jsonObject.get("result");
                        // This reply reuses the code-table keys: aaa103 carries the phone and
                        // aaa102 the address, each cast to String.
                        outletPhone = (String) ((JSONObject) array.get(0)).get("aaa103");
                        outletAddress = (String) ((JSONObject) array.get(0)).get("aaa102");
                        teadress.setText(outletAddress);
                        tephone.setText(outletPhone);
                        Log.e("edde", "wddh");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse, JsonObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, rawJsonResponse, errorResponse);
            Log.e("失败", String.valueOf(rawJsonResponse));
        }
    }

    /**
     * Handles the submitApply reply. Unlike the other two handlers, it calls the base onSuccess
     * and skips the SysJson check.
     */
    class BaseHttpTwo extends BaseJsonHttpRequest {
        final SbcardApplyActivity activity;

        protected BaseHttpTwo(SbcardApplyActivity activity, Context context, boolean showProgressBar) {
            super(context, showProgressBar);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, JsonObject response) {
            super.onSuccess(statusCode, headers, rawJsonResponse, response);
            Log.e("信息", rawJsonResponse);
            try {
                JSONObject obj = new JSONObject(rawJsonResponse);
                if (obj.get("success").equals("true")) {
                    message = "您的申领已提交成功";
                    showMessageDialog(message);
                } else {
                    // On a failed submit the server's msg text is shown, and the dialog still
                    // closes the screen.
                    message = obj.get("msg").toString();
                    showMessageDialog(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonResponse, JsonObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, rawJsonResponse, errorResponse);
            // errorResponse may be null or lack msg, and then a fixed failure toast is shown
            // instead.
            if (errorResponse != null && errorResponse.has("msg")) {
                ToastUtils.show(activity,errorResponse.get("msg").toString());
            } else {
                ToastUtils.show(activity, "申领提交失败");
            }
        }
    }

    @OnClick(R.id.button_topBack)
    public void button_topBack(View view) {
        // Delegates to onBackPressed, so the on-screen back button behaves like the system back
        // key.
        onBackPressed();
    }
}
