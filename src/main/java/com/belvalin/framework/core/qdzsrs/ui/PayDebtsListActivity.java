/*
 * Serves as the payments hub, where each tile on the layout starts another screen. The yanglao,
 * yibao and diaocha tiles use their own listener classes, and selectPerson sends a payment type
 * and basecode to SelectPersonActivity. open starts a screen with no extras, and the payment code
 * tile checks for a login first.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvalin.framework.core.AppContext;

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
		
		// Listeners are attached after ButterKnife.inject, because these fields are null until it
		// runs.
		yanglao.setOnClickListener(new PayDebtsYangLaoListener(this));
		yibao.setOnClickListener(new PayDebtsYiBaoListener(this));
		diaocha.setOnClickListener(new PayDebtsDiaochaListener(this));

		// The payment screens that nothing else opens are joined here, the payments hub.
		selectPerson(R.id.pay_hub_yanglao, "yanglao", "1");
		// Each type pairs with a fixed basecode; for example, the gongzi tile sends type gongzi
		// and basecode 3.
		selectPerson(R.id.pay_hub_yibao, "yibao", "2");
		selectPerson(R.id.pay_hub_gongzi, "gongzi", "3");
		selectPerson(R.id.pay_hub_getiziyou, "getiziyou", "4");
		open(R.id.pay_hub_bill, PayBillActivity.class);
		open(R.id.pay_freelance, PayIndividualActivity.class);
		open(R.id.pay_hub_gycard, GycardActivity.class);
		open(R.id.pay_hub_ylcheck, YLCheckNewActivity.class);
		findViewById(R.id.pay_hub_code).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the payment code needs a login first
				if (!((AppContext) getApplicationContext()).isLoggedIn()) {
					Intent login = new Intent(PayDebtsListActivity.this, LoginActivity.class);
					// The login screen opens with the AUTO extra set to false, and in this case
					// the payment code screen is not started.
					login.putExtra("AUTO", false);
					startActivity(login);
				} else {
					startActivity(new Intent(PayDebtsListActivity.this, PaymentCodeActivity.class));
				}
			}
		});
	}

	/** The tile opens SelectPersonActivity for the payment type and its basecode. */
	void selectPerson(int tile, final String type, final String basecode) {
		// The tile id must exist in the layout, because the listener is set directly on the result
		// of findViewById.
		findViewById(tile).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PayDebtsListActivity.this, SelectPersonActivity.class)
						.putExtra("type", type).putExtra("basecode", basecode));
			}
		});
	}

	/**
	 * Works like selectPerson but starts the given screen class without any extras.
	 */
	void open(int tile, final Class<?> screen) {
		findViewById(tile).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(PayDebtsListActivity.this, screen));
			}
		});
	}
	 /**
	   * 返回键
	   */
	  @OnClick(R.id.id_top_leftbtn)
	  public void goBack() {	
	    onBackPressed();
	  }

}
