/*
 * Shows a form with one ID number field. Once a value is typed, submit hides the form and shows
 * the list panel, but it sends no request and fills no list. The title comes from the "them"
 * extra, and option_btn opens the shared pop-up menu.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;

public class WsYyYyqxActivity extends Activity {
	@InjectView(R.id.listviewlinear) public LinearLayout listviewlinear;
	@InjectView(R.id.option_btn) public LinearLayout option_btn;
	@InjectView(R.id.top_linear) public LinearLayout top_linear;
	@InjectView(R.id.cardnumid) public EditText cardnumid;
	@InjectView(R.id.top_title) public TextView top_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyy_yyqx_layout);
        ButterKnife.inject(this);
        // The launching intent must carry extras, since getExtras is used without a null check.
        Bundle bundle = getIntent().getExtras();
		top_title.setText(bundle.getString("them"));
		
		option_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PopMenuUtils.showPopMenu(WsYyYyqxActivity.this, option_btn);
			}
		});
	}

    @OnClick(R.id. top_back)
    public void topBack() {
        onBackPressed();
    }

    @OnClick(R.id.qxsubmit)
    public void submit() {
        // Any non-empty text passes, including spaces; an empty field only shows the toast and
        // leaves the panels unchanged.
        if (cardnumid.getText().length() > 0) {
			top_linear.setVisibility(View.GONE);
			listviewlinear.setVisibility(View.VISIBLE);
		} else {
			ToastUtils.show(this, "请输入你的身份证号");

		}
    }
}
