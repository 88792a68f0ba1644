/*
 * Fetches one order record from the server and shows its fields on screen. onCreate binds views
 * with ButterKnife, sets the title and menu button, then calls loadOrders, which posts an empty
 * request to BaseURL.addOrderStateUrl. BaseJson.onSuccess checks the response, parses it into a
 * PageResult, converts the result list to PSOrder objects and fills the text views from the first
 * one, mapping the status code to status text. Any failure shows a toast.
 */
package com.belvalin.framework.core.facerecognize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.PSOrder;
import com.belvalin.framework.core.qdzsrs.model.PageResult;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 个人权益单订制
 */
public class PsOrderActivity extends Activity{

    @InjectView(R.id.option_btn)
    public LinearLayout option_btn;
    @InjectView(R.id.top_title)
    public TextView   top_title;
    @InjectView(R.id.textdh)
    public TextView   textdh;
    @InjectView(R.id.textdz)
    public TextView   textdz;
    @InjectView(R.id.textyb)
    public TextView   textyb;
    @InjectView(R.id.textzdyy)
    public TextView   textzdyy;
    @InjectView(R.id.textstatu)
    public TextView   textstatu;

    /**
     * Both start as empty non-null objects and are replaced only when a load succeeds.
     */
    List<PSOrder> orders=new ArrayList<PSOrder>();
    PSOrder order=new PSOrder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ps_order);
        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // must run before any bound field is used.
        ButterKnife.inject(this);

        top_title.setText("个人权益单订制");
        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(PsOrderActivity.this,option_btn);
            }
        });

        loadOrders();
    }

    public  void loadOrders(){
        AsyncHttpClient client = AsyncHttpClientUtil.getClient(PsOrderActivity.this);
        // The request carries no form fields.
        RequestParams params = new RequestParams();
        client.post(BaseURL.addOrderStateUrl, params, new BaseJson(PsOrderActivity.this,true));
    }

    /**
     * Delegates to onBackPressed, so the normal back behavior applies.
     */
    @OnClick(R.id.back_btn)
    public void onBackClicked(){
        PsOrderActivity.this.onBackPressed();
    }

    /**
     * A non-static inner class, so its callbacks read and write the activity's fields directly.
     */
    class BaseJson extends BaseJsonHttpRequest {
        protected BaseJson(Context context, boolean isShowDialog) {
            super(context, isShowDialog);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String response, JsonObject jsonObject) {
            // The response must first pass SysJson before it is parsed.
            boolean success = SysJson(response);
            if(success){
                PageResult pr = VOUtils.getInstance().fromJson(response, PageResult.class);
                // getSuccess() is called without a null check, so the response must contain that
                // field; an empty result list goes to the toast branch.
                if(pr.getSuccess().equals("") && !pr.getResult().isEmpty()){
                    // The anonymous TypeToken subclass keeps the generic type List<PSOrder>, which
                    // Gson needs to build typed elements.
                    Type listType = new TypeToken<List<PSOrder>>() {}.getType();
                    // The result list is written back to JSON and parsed again, which turns
                    // whatever element type it holds into PSOrder objects.
                    orders=(List<PSOrder>)  VOUtils.getInstance().fromJson( VOUtils.getInstance().toJson(pr.getResult().toArray()),listType)  ;
                    // Only the first order is shown; the list is non-empty because the round trip
                    // keeps the size checked above.
                    order=orders.get(0);
                    // Appending "" turns a null value into the text "null".
                    textdh.setText(order.getAae005()+"");
                    textdz.setText(order.getAae006()+"");
                    textyb.setText(order.getAae007()+"");
                    textzdyy.setText(order.getAae013()+"");
                    // A switch on a String throws NullPointerException if the status is null;
                    // codes 0, 1, 2 and 9 have their own cases and any other value falls to
                    // default.
                    switch(order.getAae016()){
                        case "0":
                            textstatu.setText("");
                            break;
                        case "1":
                            textstatu.setText("");
                            break;
                        case "2":
                            textstatu.setText("");
                            break;
                        case "9":
                            textstatu.setText("");
                            break;
                        default:
                            textstatu.setText("");
                            break;
                    }
                }else {
                    ToastUtils.show(PsOrderActivity.this,"");
                }
            } else {
                ToastUtils.show(PsOrderActivity.this,"");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable e, String errorResponse, JsonObject jsonObject) {
            // The base class handling runs first, then the toast is shown.
            super.onFailure(statusCode, headers, e, errorResponse, jsonObject);
            ToastUtils.show(PsOrderActivity.this,"");
        }
    }
}
