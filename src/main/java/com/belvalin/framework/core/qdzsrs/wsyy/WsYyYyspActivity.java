/*
 * Runs an appointment request screen in which the user picks an organisation, a business type, a
 * date and a time slot, each on a child screen started for a result. onActivityResult tells the
 * returns apart by result code, stores each choice and resets the display of the later choices
 * whenever an earlier one changes. Click guards enforce the pick order: organisation, then type,
 * then date, then time. submit checks that every input is filled and that the ID number passes
 * validation. It then posts an eligibility query, and when the server allows it, posts the
 * appointment itself. A successful response disables the submit button and opens the appointment
 * list screen.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PhoneInfo;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.zhy.bean.IdcardValidator;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WsYyYyspActivity extends Activity {
    @InjectView(R.id.top_title)
    public TextView top_title;
    @InjectView(R.id.alertlin)
    public LinearLayout alertlin;

    @InjectView(R.id.bszn)
    public Button bszn;
    @InjectView(R.id.type)
    public TextView type;
    @InjectView(R.id.idcard)
    public EditText idcard;
    @InjectView(R.id.yysq)
    public Button yysq;

    @InjectView(R.id.smallname)
    public TextView smallname;
    @InjectView(R.id.phonenum)
    public EditText phonenum;
    @InjectView(R.id.textalert)
    public TextView textalert;
    @InjectView(R.id.typeplace)
    public TextView typeplace;
    @InjectView(R.id.bigname)
    public TextView bigname;
    @InjectView(R.id.option_btn)
    public LinearLayout option_btn;

    /**
     * Copied from the two input boxes in submit, because both HTTP response handlers read these
     * fields later rather than taking them as arguments.
     */
    String idCardNumber;
    String phoneNumber;
    /**
     * Starts as an empty string so the business-type click guard blocks until the organisation
     * screen returns data.
     */
    String orgId = "";
    /**
     * Stays null until the business-type screen returns, and the date picker refuses to open while
     * it is null.
     */
    String orderType;
    /**
     * Used as at least eight characters, split 4/2/2 to build the date label and sent as is in
     * both requests.
     */
    String appointmentDate;
    String appointmentSlot;
    String appointmentTimeId;

    private boolean idCardValid = false;

    private int pendingIndex = 0;
    private String appointmentTime;
    private List<String> selectedItems = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wsyy_yysq);
        // Must come after setContentView, because the injector looks views up in that layout, and
        // before any field below is used.
        ButterKnife.inject(this);
        top_title.setText("");
        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(WsYyYyspActivity.this, option_btn);
            }
        });
        //获取应用类中mobileUser对象
        MobileUserDTO mobileUserDTO = ((AppContext) getApplicationContext()).getMobileUser();
        // Without a logged-in user, the ID and phone boxes stay empty for manual entry.
        if (mobileUserDTO != null) {
            idcard.setText(mobileUserDTO.getLoginname());
            phonenum.setText(mobileUserDTO.getPhone());
        }
        typeplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WsYyYyspActivity.this, WsYyOrderOrgActivity.class);
                // The organisation screen signals its reply with result code 1, which is the code
                // onActivityResult branches on.
                startActivityForResult(intent, 1);
            }
        });
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An organisation must be chosen first, and the chosen organisation id is passed
                // on so the type list can be scoped to it.
                if (orgId.equals("") || orgId == null) {
                    ToastUtils.show(WsYyYyspActivity.this, "请先进行机构区域的选择");
                } else {
                    Intent intent = new Intent(WsYyYyspActivity.this, WsYyOrederTypeTreeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orgid", orgId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }

            }
        });
        bigname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderType is null until a business type has been returned, so the date list
                // cannot open before that.
                if (orderType == null) {
                    ToastUtils.show(WsYyYyspActivity.this, "");
                } else {
                    Intent intent = new Intent(WsYyYyspActivity.this, WsYyCouldList.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type_order", orderType);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                }
            }
        });
        smallname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether a date was chosen is read from the label text. Both the organisation and
                // type branches reset the label to this placeholder, which forces a new date pick.
                if (bigname.getText().equals("点击选择日期")) {
                    ToastUtils.show(WsYyYyspActivity.this, "请先进行日期的选择");
                } else {
                    Intent intent = new Intent(WsYyYyspActivity.this, WsYyTimeList.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type_order", orderType);
                    bundle.putString("data01", appointmentDate);
                    bundle.putString("data02", appointmentSlot);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 4);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code set by the child screen rather than on the request code.
        // Each branch assumes data is non-null.
        if (1 == resultCode) {
            Bundle extras = data.getExtras();
            // A reply with no extras clears the organisation choice, which re-locks the type
            // picker.
            if (extras == null) {
                orgId = "";
                typeplace.setText("");
            } else {
                // A new organisation invalidates the type, date and time shown, so their labels go
                // back to their placeholders.
                orgId = extras.get("data01").toString();
                typeplace.setText(extras.get("name").toString());
                //当地址变更县分机构的改变，以下项目为空
                type.setText("");
                bigname.setText("点击选择日期");
                smallname.setText("点击选择预约时间");
            }

        } else if (2 == resultCode) {
            //业务类型
            if (data.getExtras() != null) {
                final Bundle extras = data.getExtras();
                // Stores the type code returned by the type screen.
                orderType = extras.get("type_order").toString();
                //如果返回的信息不为空
                if (extras.get("message") != null && !"".equals(extras.get("message"))) {
                    // The guide button shows only when the chosen type has a non-empty message.
                    // Its listener captures this extras bundle, so it always shows the latest
                    // type's message.
                    bszn.setVisibility(View.VISIBLE);
                    //点击办事指南
                    bszn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessageDialog("", extras.get("message").toString());
                        }
                    });

                } else {
                    bszn.setVisibility(View.GONE);
                }
                type.setText(extras.get("name").toString());
                //当业务类型改变，以下项目都为空
                bigname.setText("点击选择日期");
                smallname.setText("点击选择预约时间");
            } else {
                // With no extras returned, the alertlin section is hidden and the previous type
                // choice stays.
                alertlin.setVisibility(View.GONE);
            }
        } else if (3 == resultCode) {
            //可预约日期
            if (data.getExtras() != null) {
                Bundle extras = data.getExtras();
                appointmentDate = extras.get("data01").toString();
                appointmentSlot = extras.get("data02").toString();
                // Copies characters 0–3, 4–5 and 6–7 of the date into the label, so a value
                // shorter than eight characters throws here.
                bigname.setText(appointmentDate.substring(0, 4) + "" + appointmentDate.substring(4, 6) + "" + appointmentDate.substring(6, 8) + "");
                // A new date invalidates any earlier time slot, so its label goes back to the
                // placeholder.
                smallname.setText("点击选择预约时间");
            }
        } else if (4 == resultCode) {
            if (data.getExtras() != null) {
                Bundle extras = data.getExtras();
                appointmentTime = extras.get("time").toString();
                // The slot id, not the shown time text, is what submitAppointment sends.
                appointmentTimeId = extras.get("timeid").toString();
                smallname.setText(extras.get("time").toString());
            }
        }
    }

    /**
     * Show message dialog.
     *
     * @param title
     * @param info
     */
    final void showMessageDialog(String title, String info) {
        // Builds a dialog from a custom layout with a title, a body and an OK button.
        final AlertDialog dialog = new AlertDialog.Builder(WsYyYyspActivity.this).create();
        View messageDialog = LinearLayout.inflate(WsYyYyspActivity.this, R.layout.notice_text_dialog, null);
        TextView textView = (TextView) messageDialog.findViewById(R.id.notice_info);
        TextView titleView = (TextView) messageDialog.findViewById(R.id.dialog_title);
        titleView.setText(title);
        textView.setText(info);
        Button button = (Button) messageDialog.findViewById(R.id.button_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(messageDialog);
        // Not cancelable, so the OK button is the only way to close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Validates the input, then checks whether the appointment can be made.
     */
    @OnClick(R.id.yysq)
    public void submit() {
        // The values are read before validation so the response handlers can use them after the
        // asynchronous request returns.
        idCardNumber = idcard.getText().toString();
        phoneNumber = phonenum.getText().toString();
        // The form is incomplete if either box is empty, the type label is empty, or either picker
        // label still shows its placeholder.
        if (idcard.getText().length() <= 0 || phonenum.getText().length() <= 0 || type.getText().equals("") || bigname.getText().equals("点击选择日期") || smallname.getText().equals("点击选择预约时间")) {
            ToastUtils.show(WsYyYyspActivity.this, "");
        } else {
            idCardValid = new IdcardValidator().isValidatedAllIdcard(idCardNumber);
            if (idCardValid) {
                // Only this eligibility query runs here; the actual appointment is sent from
                // BaseHttpNew once the server allows it.
                checkAppointment(idCardNumber, orderType, appointmentDate);
            } else {
                ToastUtils.show(WsYyYyspActivity.this, "");
            }
        }
    }

    @OnClick(R.id.button_topBack)
    public void goBack() {
        onBackPressed();
    }

    /**
     * Handles the response to the final appointment submission posted by submitAppointment.
     */
    class BaseHttp extends BaseJsonHttpRequest {
        final WsYyYyspActivity activity;

        BaseHttp(WsYyYyspActivity activity, Context context, boolean needCheckNet) {
            super(context, needCheckNet);
            this.activity = activity;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseContent, JsonObject jsonElement) {
            // The body is parsed only when SysJson accepts it. A parse failure is printed and
            // otherwise ignored.
            if (SysJson(responseContent)) {
                JSONObject dataJson = null;
                try {
                    dataJson = new JSONObject(responseContent);
                    boolean s = (Boolean) dataJson.get("success");
                    if (s) {
                        ToastUtils.show(activity, "您的预约申请已提交");
                        // Greying and disabling the button stops a second submission of the same
                        // appointment.
                        yysq.setBackgroundResource(R.color.text_gray_normal);
                        yysq.setClickable(false);
                        // Opens the appointment list with the ID number and phone just submitted.
                        Intent intent = new Intent(activity, WsYyListActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data01", idCardNumber);
                        bundle.putString("data02", phoneNumber);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.show(activity, dataJson.get("msg").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the eligibility query response and, when it allows the appointment, chains into
     * submitAppointment.
     */
    class BaseHttpNew extends BaseJsonHttpRequest {
        final WsYyYyspActivity activity;

        BaseHttpNew(WsYyYyspActivity activity, Context context, boolean needCheckNet) {
            super(context, needCheckNet);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseContent, JsonObject jsonElement) {
            if (SysJson(responseContent)) {
                JSONObject dataJson = null;
                try {
                    dataJson = new JSONObject(responseContent);
                    boolean s = (Boolean) dataJson.get("success");
                    if (s) {
                        JSONArray jsonArray = (JSONArray) dataJson.get("result");
                        // Only the first element of result is read, so an empty array throws a
                        // JSONException, which is caught below.
                        JSONObject job = (JSONObject) jsonArray.get(0);
                        // A data01 value of "1" means the appointment may go ahead. Any other
                        // value shows data02 in a dialog whose button closes this screen.
                        if ("1".equals(job.get("data01"))) {
                            // Initialises PhoneInfo before reading the device info that is sent as
                            // condition3.
                            PhoneInfo.init(activity);
                            submitAppointment(orgId, orderType, idCardNumber, phoneNumber, appointmentDate, appointmentTimeId, PhoneInfo.getDeviceInfo(activity));
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("");
                            builder.setMessage(job.get("data02").toString());
                            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                            builder.show();
                        }
                    } else {
                        ToastUtils.show(activity, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show(activity, "");
            }
        }
    }

    /**
     * The parameters are the values captured in submit; the reply goes to BaseHttpNew with network
     * checking turned on.
     */
    public void checkAppointment(String idCardNumber, String orderType, String appointmentDate) {
        AsyncHttpClient httpclient = AsyncHttpClientUtil.getClient(WsYyYyspActivity.this);
        RequestParams params = new RequestParams();
        params.put("siibusiid", "");
        params.put("condition1", idCardNumber);
        params.put("condition2", orderType);
        params.put("condition3", appointmentDate);
        httpclient.post(WsYyYyspActivity.this, BaseURL.jygjQueryUrl, params,
                new BaseHttpNew(WsYyYyspActivity.this, WsYyYyspActivity.this, true));
    }


    /**
     * orgFunction receives orderType. Five values are joined with "$" into condition1, for example
     * type A, ID X, phone P, date D and slot T give "A$X$P$D$T". orgId and the device info go in
     * condition2 and condition3, and the reply goes to BaseHttp.
     */
    public void submitAppointment(String orgId, String orgFunction, String idCardNumber, String phoneNumber,
                                  String appointmentDate, String appointmentTimeId, String deviceInfo) {
        AsyncHttpClient httpclient = AsyncHttpClientUtil.getClient(WsYyYyspActivity.this);
        RequestParams params = new RequestParams();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(orgFunction);
        stringBuffer.append("$").append(idCardNumber);
        stringBuffer.append("$").append(phoneNumber);
        stringBuffer.append("$").append(appointmentDate);
        stringBuffer.append("$").append(appointmentTimeId);
        params.put("siibusiid", "");
        params.put("condition1", stringBuffer.toString());
        params.put("condition2", orgId);
        params.put("condition3", deviceInfo);
        httpclient.post(WsYyYyspActivity.this, BaseURL.mmXiegaiUrl, params,
                new BaseHttp(WsYyYyspActivity.this, WsYyYyspActivity.this, true));
    }
}
