/*
 * Lists the user's earlier arbitration applications and decides whether a new one may start.
 * onCreate inflates the layout, has ButterKnife bind the views, and posts the logged-in user's key
 * to the history endpoint, whose callback fills beanList and the adapter. startApply opens
 * ArabitrationActivity with flag "0" only when no loaded record has spzt "2" or "3". Otherwise it
 * shows a notice dialog.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.R;
import com.belvalin.framework.core.adapter.AribirationBeforeAdapter;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ArabitrationBean;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;

public class ArabitrationBeforeActivitiy extends Activity {
	@InjectView(R.id.option_btn) public LinearLayout option_btn;
	@InjectView(R.id.listview) public ListView listView1;
	private List<ArabitrationBean> beans = new ArrayList<ArabitrationBean>();
	List<ArabitrationBean> beanList = null;
	AribirationBeforeAdapter adapter;
	/**
	 * Set by startApply from the loaded records and read straight after. It persists between taps,
	 * which matters when the list is empty.
	 */
	private Boolean canApply=true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_showlistview);
		// Binding has to follow setContentView so the ids resolve; option_btn is null before this
		// line.
		ButterKnife.inject(this);
		
		// The application object is cast to AppContext to get the logged-in user, whose key is
		// sent as the aac001 parameter.
		MobileUserDTO mobileUser = ((AppContext) getApplicationContext()).getMobileUser();
		option_btn.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(ArabitrationBeforeActivitiy.this, option_btn);
			}
		});
		
		requestList(mobileUser.getUserkey());
	}

	/**
	 * 请求走历史数据
	 */
	private void requestList(String userkey) {
		// Each call builds its own client. The callback receives this activity both as its owner
		// and as its context, with loading set to false.
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams param = new RequestParams();

		param.put("aac001", userkey);
		client.post(ArabitrationBeforeActivitiy.this,
				BaseURL.historyListPhoneUrl, param, new ArabitrationBeforeActivitiy$BaseHttpDiv(
						ArabitrationBeforeActivitiy.this, this, false));
		
	}
	
    @OnClick(R.id.addInfore)
    public void startApply(){
    	// beanList stays null until the history request succeeds, so a tap before then does nothing. A
    	// record with spzt "2" or "3" blocks a new application. An empty list leaves canApply
    	// unchanged from the last tap.
    	if(beanList==null){
    		return;
    	}
    	// Example: spzt values "1","3" set canApply true and then false and stop the loop; "1","4"
    	// leave it true, so the form opens.
    	for(int i=0;i<beanList.size();i++){
        	String spzt=beanList.get(i).getSpzt();
        	if(spzt.equals("2") || spzt.equals("3")){
        		canApply=false;
        		break;
        	}else{
        		canApply=true;
        	}
        }
    	
        if(canApply){
        	//新申报
        	Intent intent=new Intent(ArabitrationBeforeActivitiy.this, ArabitrationActivity.class);
        	Bundle bundle = new Bundle();
        	// This path always passes flag "0" in the form's extras.
        	bundle.putString("flag", "0");	
        	intent.putExtras(bundle);
    		ArabitrationBeforeActivitiy.this.startActivity(intent);
        }else{
        	showDialog("提示", "尚有信息提交中或未审核，不能新申报");
        }
    }
    
	/**
     * 弹出框
     */
    private void showDialog(String title,String message){
        // The dialog is built from the custom dialog layout and made non-cancelable, so back
        // presses and outside taps do not close it. Only the addInfore button inside that layout
        // dismisses it, and that id is looked up in the dialog's own view.
        final AlertDialog dialog=new AlertDialog.Builder(ArabitrationBeforeActivitiy.this).create();
        View view=LinearLayout.inflate(ArabitrationBeforeActivitiy.this, R.layout.dialog, null);
        TextView texttitle=(TextView) view.findViewById(R.id.text);
        TextView info=(TextView) view.findViewById(R.id.info_detail);
        texttitle.setText(title);
        info.setText(message);
        Button btn=(Button) view.findViewById(R.id.addInfore);
        btn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }
	
	@OnClick(R.id.button_topBack) public void goBack(){	
		// The top back button behaves exactly like the system back key.
		onBackPressed();
	}
}
