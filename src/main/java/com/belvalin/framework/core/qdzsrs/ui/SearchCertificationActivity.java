/*
 * Collects a name and a card number for a certificate search and opens SearchCerDetailActivity
 * with them. initView fills both fields from the stored mobile user when there is one and wires
 * the header menu. onSearchClick checks the input and passes it on as intent extras.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.AppContext;
import com.belvalin.framework.core.qdzsrs.model.MobileUserDTO;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class SearchCertificationActivity extends Activity {
    
    @InjectView(R.id.ed_name) public EditText edname;
    @InjectView(R.id.top_title) public TextView top_title;
    @InjectView(R.id.ed_card_num) public EditText edcardnum;
    LinearLayout popMenuAnchor;
    /**
     * These hold the last submitted values; nothing else in this class reads them.
     */
    private String searchNum;
    private String searchName;
    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_search_certification);
        ButterKnife.inject(this);
        initView();
    }
    
    private void initView(){
        top_title.setText("证书查询");
        // The cast requires the application object to be an AppContext. When no user is stored,
        // both fields start empty.
        MobileUserDTO dto = ((AppContext) this.getApplicationContext()).getMobileUser();
        if(dto!=null){
        	edname.setText(dto.getName());
        	// The login name is used as the default card number.
        	edcardnum.setText(dto.getLoginname());
        }
        popMenuAnchor = (LinearLayout) findViewById(R.id.popMenuAnchor);
    	popMenuAnchor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SearchCertificationActivity.this, popMenuAnchor);
				
			}
		});
    }
    
    @OnClick(R.id.btn_findcer)
    public void onSearchClick(){
        searchName = edname.getText().toString();
        searchNum=edcardnum.getText().toString();
        // Both fields must be non-empty. Nothing trims them, so input made only of spaces counts
        // as filled.
        if(searchName.length()>0&&searchNum.length()>0){
	    	Intent it=new Intent(this,SearchCerDetailActivity.class);
	    	Bundle bundle=new Bundle();
	    	bundle.putString("name", searchName);
	    	// Only the number is upper-cased, so ab12 is sent as AB12; the name is passed as
	    	// typed.
	    	bundle.putString("num", searchNum.toUpperCase());
	    	it.putExtras(bundle);
	    	this.startActivity(it);
        }
        else{
        	ToastUtils.show(SearchCertificationActivity.this, "请将您的信息填写完整再进行查询");
        }
    }
    
    @OnClick(R.id.btn_top_back)
    public void onBackClick(){
        onBackPressed();
    }

}
