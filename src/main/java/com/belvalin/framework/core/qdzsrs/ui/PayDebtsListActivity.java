package com.belvalin.framework.core.qdzsrs.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

public class PayDebtsListActivity extends BaseActivity{
	   @InjectView(R.id.id_paydebt_diaocha)
	  public LinearLayout diaocha;

	   @InjectView(R.id.id_top_content_title)
	  public TextView title;

	   @InjectView(R.id.id_paydebt_yanglao)
	   public LinearLayout yanglao;

	   @InjectView(R.id.id_paydebt_yibao)
	  public LinearLayout yibao;
   
      @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paydebts_list);
		//注册注解
		ButterKnife.inject(this);
		title.setText("缴费通");
		
		yanglao.setOnClickListener(new PayDebtsYangLaoListener(this));
		yibao.setOnClickListener(new PayDebtsYiBaoListener(this));
		diaocha.setOnClickListener(new PayDebtsDiaochaListener(this));
		
	}
	 /**
	   * 返回键
	   */
	  @OnClick(R.id.id_top_leftbtn)
	  public void goBack() {	
	    onBackPressed();
	  }

}
