/*
 * onCreate sets the layout and injects the views, and only then fills the title, the notes and the
 * button text, because the fields are null before ButterKnife.inject. The cancel button opens a
 * confirmation, and its positive answer calls submitCancel. BaseHttp then reads success and msg
 * from a ResultDTO and shows either a message or a toast. After the success message, its callback
 * leaves the screen through onBackPressed.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

/**
 * Cancels the logged-in user's social security card (社保卡注销, menu AE0800), as SbcardCtrlActivity
 * reports one lost: the notes, a confirmation, then a post to cancelCardUrl; msg "1" means done,
 * any other msg is shown as it is.
 */
public class SbcardCancelActivity extends BaseActivity {
	@InjectView(R.id.title)
	public TextView title;

	@InjectView(R.id.content)
	public TextView content;

	@InjectView(R.id.sbcard_cancel)
	public Button cancelBtn;

	/**
	 * The right-hand header button. It is found by hand rather than injected, so the injector's
	 * reset does not clear it.
	 */
	View menuAnchor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sbcard_cancel_activity);
		ButterKnife.inject(this);
		title.setText("社保卡注销");
		content.setText("1、注销后社会保障卡的社保功能和金融功能将停止使用，且不能恢复。\n\n"
				+ "2、注销前请确认卡内金融账户已无余额，并结清相关业务。\n\n"
				+ "3、注销后如需用卡，请重新申领社会保障卡。");
		cancelBtn.setText("注销");
		// The view is found by id and cast to LinearLayout, and it anchors the pop-up menu.
		menuAnchor = (LinearLayout) findViewById(R.id.rightButton);
		menuAnchor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PopMenuUtils.showPopMenu(SbcardCancelActivity.this, menuAnchor);
			}
		});
	}

	@OnClick(R.id.top_back)
	public void onBackClick() {
		onBackPressed();
	}

	/** Asks before cancelling: "确定" posts, "取消" only closes the dialog. */
	@OnClick(R.id.sbcard_cancel)
	public void showCancelDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("注销后不能恢复，您确定注销社保卡吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				submitCancel();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/** The server cancels the card of the session's user. */
	final void submitCancel() {
		AsyncHttpClient client = AsyncHttpClientUtil.getClient(this);
		// No parameters are posted; the request carries only the call to cancelCardUrl.
		client.post(this, BaseURL.cancelCardUrl, new RequestParams(), new BaseHttp(this, true));
	}

	class BaseHttp extends BaseJsonHttpRequest {

		public BaseHttp(Context cnx, boolean showProgress) {
			super(cnx, showProgress);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String responseString, JsonObject res) {
			// When SysJson returns false, this handler does nothing further.
			if (SysJson(responseString)) {
				ResultDTO result = VOUtils.getInstance().fromJson(responseString, ResultDTO.class);
				// success is compared with the string "true", so a missing value counts as failure
				// and leads to the "系统错误" toast.
				if ("true".equals(result.getSuccess())) {
					// Example: success "true" with msg "1" shows "社保卡注销成功" and then goes back.
					// Success "true" with msg "2" shows "2" and stays on the screen.
					if ("1".equals(result.getMsg())) {
						AlertDialogUtils.getInstance(SbcardCancelActivity.this, false).showMessage("社保卡注销成功",
								new VOData() {
									@Override
									public void onResult(String msg) {
										onBackPressed();
									}
								});
					} else {
						AlertDialogUtils.getInstance(SbcardCancelActivity.this, false).showMessage(result.getMsg(),
								new VOData() {
									// An empty callback, so the screen stays open after the
									// message.
									@Override
									public void onResult(String msg) {
									}
								});
					}
				} else {
					ToastUtils.show(getApplicationContext(), "系统错误");
				}
			}
		}
	}
}
