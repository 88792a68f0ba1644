/*
 * Shows a confirmation screen for either reporting a social security card lost or cancelling that
 * report, chosen by the "menuid" extra in the launching intent. onCreate fills in the title, the
 * notice text and the button label, and records the choice in menuId. Tapping the button opens a
 * confirmation dialog whose confirm action calls submitUnmount, which posts to the matching
 * endpoint. The nested BaseHttp handler reads menuId again to word its success message, and closes
 * the screen once that message is acknowledged.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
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
import com.belvalin.framework.core.http.AsyncHttpClientUtil;
import com.belvalin.framework.core.http.BaseJsonHttpRequest;
import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.ResultDTO;
import com.belvalin.framework.core.utils.AlertDialogUtils;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ToastUtils;
import com.belvalin.framework.core.utils.VOData;
import com.belvalin.framework.core.utils.VOUtils;

import org.apache.http.Header;

public class SbcardCtrlActivity extends BaseActivity {
	@InjectView(R.id.title)
	public TextView title;
	/**
	 * Anchor for the popup menu; it is looked up by id in onCreate instead of being injected.
	 */
	View menuAnchor;

	@InjectView(R.id.content)
	public TextView content;

	@InjectView(R.id.handle)
	public Button sbcardBtn;
	/**
	 * Holds the selected operation, "AE0100" or "AE0200". It stays null when no extras arrive or
	 * the id matches neither, and then submitUnmount sends nothing.
	 */
	String menuId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sbcard_ctrl);
		Bundle bundle = getIntent().getExtras();
		// Injection has to run after setContentView so the annotated views exist, and before the
		// setText calls below use them.
		ButterKnife.inject(this);

		if (bundle != null) {
			if (bundle.getString("menuid").equals("AE0100")) {
				title.setText("社保卡挂失");
				content.setText(
						"1、本挂失是社会保障卡的口头挂失，挂失即时生效。口头挂失后，持卡人应及时持本人有效身份证件到社会保障卡服务网点办理正式挂失和补换卡手续。\n\n"
								+ "2、通过本功能挂失后，在未办理正式挂失前若想撤销挂失，可持本人有效身份证件和社会保障卡到社会保障卡服务网点办理解挂手续。\n\n"
								+ "3、社保卡挂失后，解挂或换卡前社保功能始终处于封锁状态。\n\n"
								+ "4、社会保障卡挂失，金融账户不会自动挂失，请及时联系发卡银行，避免出现经济损失。");
				sbcardBtn.setText("挂失");
				menuId = "AE0100";
			} else if (bundle.getString("menuid").equals("AE0200")) {
				title.setText("社保卡卡解挂");
				// Html.fromHtml renders the font tags, so the two marked phrases appear in red.
				content.setText(Html.fromHtml("社会保障卡发生丢失的，持卡人应当及时挂失。挂失分为<font color='red'>电话预约挂失</font>电话预挂失和<font color='red'>书面挂失</font>，书面挂失为正式挂失形式"));
				sbcardBtn.setText("解挂");
				menuId = "AE0200";
			}
		}
		menuAnchor = (LinearLayout) this.findViewById(R.id.rightButton);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SbcardCtrlActivity.this, menuAnchor);
			}
		});

		sbcardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCancelDialog();

			}
		});
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	final void showCancelDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(SbcardCtrlActivity.this);
		// The prompt reuses the button label set in onCreate, so it names whichever operation was
		// chosen.
		builder.setMessage("您确定进行社保卡" + sbcardBtn.getText() + "吗？");
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// The "确定" label sits on the negative button, and this is the only path to submitUnmount;
		// the positive "取消" button only dismisses the dialog.
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				submitUnmount();
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/* 提交卡挂失或解挂 */
	final void submitUnmount() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		RequestParams http_params = new RequestParams();
		// The request carries no parameters, so the URL alone selects the operation. Putting the
		// constant first in equals keeps a null menuId from throwing.
		if (("AE0100").equals(menuId)) {
			client.post(this, BaseURL.reportLossUrl, http_params, new BaseHttp(this, true));
		} else if (("AE0200").equals(menuId)) {
			client.post(this, BaseURL.cancelLossUrl, http_params, new BaseHttp(this, true));
		}
	}
	
	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context cnx, boolean showProgress) {
			super(cnx, showProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject res) {
			// The body is parsed into ResultDTO only when the inherited SysJson check passes;
			// otherwise the handler shows nothing.
			if (SysJson(responseString)) {
				ResultDTO result = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
				if ("true".equals(result.getSuccess())) {
					// A msg of "1" means success. The dialog text picks the operation from menuId,
					// and acknowledging it calls onBackPressed to leave the screen. Any other msg
					// is shown verbatim, and the screen stays open.
					if ("1".equals(result.getMsg())) {
						AlertDialogUtils.getInstance(SbcardCtrlActivity.this, false).showMessage(
								("AE0100".equals(menuId) ? "卡挂失成功" : "卡解挂成功"), new VOData() {

									@Override
									public void onResult(String msg) {
										onBackPressed();

									}
								});
					} else {
						AlertDialogUtils.getInstance(SbcardCtrlActivity.this, false).showMessage(result.getMsg(), new VOData() {

							@Override
							public void onResult(String msg) {

							}
						});
					}
				} else if ("false".equals(result.getSuccess())) {
					// A success value other than "true" or "false" falls through with no feedback.
					ToastUtils.show(getApplicationContext(), "系统错误");
				}
			}
		}

	}

}
