/*
 * Collects a name and ID number, checks them against the server, and opens face recognition if the
 * person qualifies. The "yanglao" intent extra picks the path: with it set, the submit button goes
 * straight to queryPerson; without it, the ID length is checked and CheckInfoHandler must accept
 * the pair before queryPerson runs. QueryPersonHandler copies each returned record into the
 * activity's fields. A zero return code shows a dialog; any other code calls commit, which logs
 * the attempt. CommitHandler then starts StartRecognizeAcitivity. The handlers and commit read the
 * activity's name and idCard fields, so the click handler must set them first.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.PhoneInfo;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputPersonInfoRecogActivity extends BaseActivity {

    private LinearLayout backLayout;
    LinearLayout menuLayout;
    TextView titleView;
    EditText nameEdit, idCardEdit;
    Button submitButton;
    /**
     * The last submitted values, already trimmed (idCard also upper-cased). commit and the
     * handlers read these fields rather than taking arguments, so they hold whatever the latest
     * click stored.
     */
    String name = "", idCard = "";
    /**
     * Overwritten by QueryPersonHandler for each record in a response; later records replace
     * earlier ones.
     */
    int retCode = 0;
    String category = "", address = "", phone = "", retMsg = "", info = "",
            message = "";
    /**
     * Read once in onCreate from the "yanglao" extra, default false; it chooses the submit path.
     */
    boolean isYanglao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_person_info);
        idCardEdit = (EditText) findViewById(R.id.idcard);
        nameEdit = (EditText) findViewById(R.id.name);
        submitButton = (Button) findViewById(R.id.submit);
        titleView = (TextView) findViewById(R.id.title_center_text_view);
        titleView.setText("输入信息");
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
        isYanglao = getIntent().getBooleanExtra("yanglao", false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = nameEdit.getText().toString().trim();
                // Upper-casing means IDs that differ only in letter case are sent in the same
                // form.
                idCard = idCardEdit.getText().toString().trim().toUpperCase();
                // Both fields must be non-empty after trimming; otherwise only the toast at the
                // bottom is shown.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(idCard)) {
                    if (isYanglao) {
                        queryPerson(idCard, name);
                    } else {
                        // The 15-or-18 length check applies only on this path; the yanglao path
                        // sends any non-empty ID.
                        if (idCard.length() == 18 || idCard.length() == 15) {
                            AsyncHttpClient httpClient = AsyncHttpClientUtil
                                    .getClient(InputPersonInfoRecogActivity.this);
                            RequestParams params = new RequestParams();
                            // On this path the ID goes through AppContext.encryptText. commit() sends
                            // the same key with the raw ID.
                            params.put("aac147",
                                    ((AppContext) getApplicationContext())
                                            .encryptText(idCard));
                            params.put("aac003", name);
                            httpClient.post(BaseURL.checkInfoUrl, params,
                                    new CheckInfoHandler(
                                            InputPersonInfoRecogActivity.this,
                                            InputPersonInfoRecogActivity.this,
                                            true));
                        } else {
                            ToastUtils.show(InputPersonInfoRecogActivity.this,
                                    "身份证号有误，请检查");
                        }
                    }
                } else {
                    ToastUtils.show(InputPersonInfoRecogActivity.this,
                            "身份证号和姓名不能为空");
                }
            }
        });
        menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(InputPersonInfoRecogActivity.this, menuLayout);
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sends the ID unencrypted under "aac002". It runs directly on the yanglao path, or from
     * CheckInfoHandler once the pair has been accepted.
     */
    final void queryPerson(String idCard, String name) {
        AsyncHttpClient httpClient = AsyncHttpClientUtil.getClient(this);
        RequestParams params = new RequestParams();
        params.put("aac002", idCard);
        params.put("aac003", name);
        httpClient.post(this, BaseURL.ylMobileQueryUrl, params,
                new QueryPersonHandler(this, this, true));
    }

    /**
     * Parses the benefit query reply and decides between the refusal dialog and commit.
     */
    class QueryPersonHandler extends BaseJsonHttpRequest {

        final InputPersonInfoRecogActivity activity;

        QueryPersonHandler(InputPersonInfoRecogActivity activity,
                           Context context, boolean isProgress) {
            super(context, isProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int status, Header[] headers,
                              final String content, JsonObject jsonObject) {
            Log.e("result", content);
            try {
                // Nothing is shown if SysJson rejects the content.
                if (SysJson(content)) {
                    JSONObject result = new JSONObject(content);
                    // A false "success" value means no records are read, and only the mismatch
                    // toast below is shown.
                    boolean isSuccess = (Boolean) result.get("success");
                    if (isSuccess) {
                        JSONArray resultArray = (JSONArray) result.get("result");
                        // Each record overwrites the activity fields and acts on its own retcode,
                        // so a reply with two records can show a dialog or call commit twice.
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject obj = (JSONObject) resultArray.get(i);

                            activity.address = (String) obj.get("addr");
                            activity.phone = (String) obj.get("phone");
                            activity.retMsg = obj.getString("retmsg");
                            // message starts as a copy of retmsg so that it can be replaced by the
                            // default text below while retMsg keeps the server's value.
                            activity.message = obj.getString("retmsg");
                            if (activity.retMsg.length() > 0) {
                                // split the message into its category and info parts
                                String[] parts = activity.retMsg.split("类别：");
                                // Example: retmsg "X类别：A信息：B" splits into ["X", "A信息：B"]; piece 1
                                // splits again into ["A", "B"], giving category "A" and info "B".
                                // With no "类别：" there is no piece 1, so category and info keep
                                // their earlier values.
                                for (int j = 0; j < parts.length; j++) {
                                    Log.e("shuzi", parts[j]);
                                    if (j == 1) {
                                        activity.category = parts[j];
                                        String[] subParts = parts[j].split("信息：");
                                        for (int p = 0; p < subParts.length; p++) {
                                            if (p == 0) {
                                                // subParts always has an element 0, so this always
                                                // replaces the full piece stored just above.
                                                activity.category = subParts[p];
                                            } else if (p == 1) {
                                                activity.info = subParts[p];
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An empty retmsg clears both fields so that values from an
                                // earlier record are not carried over.
                                activity.category = "";
                                activity.info = "";
                            }
                            activity.retCode = Integer.valueOf(obj
                                    .getString("retcode"));

                            // Zero means the person has no benefit claim and gets the refusal
                            // dialog; any other code goes on to commit.
                            if (activity.retCode == 0) {
                                // Falls back to the fixed text when the server sent an empty
                                // retmsg.
                                if (activity.message.length() <= 0) {
                                    activity.message = "您不存在待遇申领信息，暂无法使用本功能";
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(
                                        activity);
                                builder.setMessage(activity.message)
                                        .setNegativeButton(
                                                "退出",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int id) {
                                                    }
                                                }).show();
                            } else {
                                activity.commit();
                            }
                        }
                    } else {
                        ToastUtils.show(activity, "您的身份证号与姓名不匹配，请检查");
                    }
                }
            } catch (JSONException e) {
                // A malformed reply is only logged; the user gets no message.
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String responseString,
                              JsonObject jsonObject) {
            super.onFailure(statusCode, headers, throwable, responseString,
                    jsonObject);
            // Shown after the base class has handled the failure.
            ToastUtils.show(activity, "数据获取失败");
        }

    }

    /**
     * Logs the recognition attempt using the stored name and idCard, with this path's raw ID sent
     * under "aac147". The device ID comes from PhoneInfo, and "flag" is fixed at "0".
     */
    public void commit() {
        PhoneInfo p = PhoneInfo.getInstance(InputPersonInfoRecogActivity.this);
        AsyncHttpClient httpClient = AsyncHttpClientUtil
                .getClient(InputPersonInfoRecogActivity.this);
        RequestParams params = new RequestParams();
        params.put("cac219", "");
        params.put("aac147", idCard);
        params.put("aae005", "");
        params.put("aac003", name);
        params.put("aae006", p.deviceId);
        params.put("flag", "0");
        httpClient.post(InputPersonInfoRecogActivity.this,
                BaseURL.addRlsbrzLogUrl, params, new CommitHandler(
                        InputPersonInfoRecogActivity.this,
                        InputPersonInfoRecogActivity.this, true));
    }

    /**
     * The log request must succeed before the camera screen opens; on any other result the user
     * stays on this screen.
     */
    class CommitHandler extends BaseJsonHttpRequest {

        final InputPersonInfoRecogActivity activity;

        CommitHandler(InputPersonInfoRecogActivity activity, Context context,
                      boolean isProgress) {
            super(context, isProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int status, Header[] headers,
                              final String content, JsonObject jsonObject) {
            Log.e("result", content);
            if (SysJson(content)) {
                ResultDTO result = VOUtils.getInstance().fromJson(content, ResultDTO.class);
                // success is compared as a string, so it must be exactly "true".
                if ("true".equals(result.getSuccess())) {
                    Intent i = new Intent(activity,
                            StartRecognizeAcitivity.class);
                    i.putExtra("idcard", activity.idCard);
                    i.putExtra("name", activity.name);
                    // The extra is always true here, even when the user came through the
                    // non-yanglao check path.
                    i.putExtra("yanglao", true);
                    // Recognition is asked to use the back-facing camera.
                    i.putExtra("CameraId", Camera.CameraInfo.CAMERA_FACING_BACK);
                    activity.startActivity(i);
                }
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String responseString,
                              JsonObject jsonObject) {
            // Only the base handling runs, so no toast is shown and the user stays here.
            super.onFailure(statusCode, headers, throwable, responseString,
                    jsonObject);

        }

    }

    /**
     * On success the person entered goes on as on the yanglao path: the benefit query, then the
     * log and recognition.
     */
    class CheckInfoHandler extends BaseJsonHttpRequest {

        final InputPersonInfoRecogActivity activity;

        protected CheckInfoHandler(InputPersonInfoRecogActivity activity,
                                   Context context, boolean isProgress) {
            super(context, isProgress);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int status, Header[] headers,
                              final String content, JsonObject jsonObject) {
            // If SysJson rejects the content, neither queryPerson nor the toast runs, but
            // super.onSuccess below still does.
            if (SysJson(content)) {
                ResultDTO result = VOUtils.getInstance().fromJson(content, ResultDTO.class);
                if ("true".equals(result.getSuccess())) {
                    // Passes the stored fields, which still hold the values from the click that
                    // sent this check.
                    activity.queryPerson(activity.idCard, activity.name);
                } else {
                    ToastUtils.show(activity, "用户名跟身份证号码不匹配，请重新确认");
                }
            }
            // Unlike the other handlers, this one calls the base onSuccess after its own handling.
            super.onSuccess(status, headers, content, jsonObject);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              Throwable throwable, String responseString,
                              JsonObject jsonObject) {
            super.onFailure(statusCode, headers, throwable, responseString,
                    jsonObject);
        }

    }
}
