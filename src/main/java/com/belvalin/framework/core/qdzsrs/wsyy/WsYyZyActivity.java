/*
 * Runs the online appointment home screen. After the layout is set and views are bound, it shows a
 * notice dialog unless GestureLockUtils reports that agreement was stored earlier, and it sends
 * taps on six menu entries to other activities. Each entry passes a title under the "them" extra,
 * and the two appointment-list entries open the same activity, told apart by a "flag" extra. The
 * dialog's checkbox stores agreement, and its cancel button closes this screen.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.R;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.gesturelock.GestureLockUtils;

/**
 * 网上预约主页面
 * 
 */
public class WsYyZyActivity extends Activity {

	/**
	 * Bound by ButterKnife.inject in onCreate, so this is null before that call.
	 */
	@InjectView(R.id.top_title)
	public TextView top_title;// 头部标题

	@InjectView(R.id.btn_more_option)
	public LinearLayout option_btn;// 更多

	private String notice;
	/**
	 * Passed to the help page under "type_order".
	 */
	private String typeOrder;// 预约帮助类型
	/**
	 * Set by the dialog buttons: 1 on confirm, 0 on cancel.
	 */
	int agreed = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ws_yy_zy);
		// Must follow setContentView, because injection looks the view ids up in the inflated
		// layout.
		ButterKnife.inject(this);
		top_title.setText("网上预约");
		notice = "尊敬的用户您好：欢迎使用网上预约服务系统，在使用期间，阅读本须知非常重要，请您务必注意以下事项:"
				+ "\n一、本系统为预约服务系统，您预约成功以后，请按已约定时间，携带好本人身份证件和系统提示需携带的相关材料前往约定的经办机构现场办理业务。"
				+ "\n二.您可以使用：" + "\n1、进入系统后，请先选择您需要前往办理的经办机构。"
				+ "\n2、业务流量查询：可实时查看三天以来相应服务大厅业务办理流量情况和当前排队情况。"
				+ "\n3、预约申请：预约您需要办理的业务，录入信息以公民身份证号码为准。"
				+ "\n4、我的预约：可以帮助您查询您以前预约情况和信息。"
				+ "\n5、预约取消：可以帮助您取消您的预约记录。"
				+ "\n三、注意事项：" + "\n1、业务预约办理时间为预约时点的次日至第十个工作日。"
				+ "\n2、同一身份证号同一业务类型一天内只能申请2次预约。"
				+ "\n3、同一个身份证号，五个工作日内累计失约满3次，该预约人身份证号之后30个工作日内无法再进行网上预约。期满后失约次数清零。"
				+ "\n4、网上开放预约的时间段为工作日上班时间。"
				+ "\n5、预约排序遵循先约先排的原则，按照预约时间的先后进行排序，同一预约时间段内，以取号的先后时间进行排序。"
				+ "\n6、不同的业务机构或业务类型，预约时间段及预约数量可能不同，根据当前业务办理情况确定。"
				+ "\n7、取消预约必须在预约成功确定日的前一天之前完成，未取消预约且又未到现场取号的，视为失约。";
		// 尚未同意须知时弹出须知对话框
		if (!GestureLockUtils.isAgreeAlert(getApplicationContext())) {
			// Shown on every creation of this activity, including recreation, until the checkbox
			// has stored agreement.
			showNoticeDialog(notice);
		}
		option_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The popup menu is anchored to the tapped more-options view.
				PopMenuUtils.showPopMenu(WsYyZyActivity.this, option_btn);
			}
		});
	}

	/**
	 * 业务量查询
	 */
	@OnClick(R.id.llcx)
	public void openBeforeZyPage() {
		Intent intent = new Intent(WsYyZyActivity.this,
				WsYyBeforeZyActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "流量查询");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 预约申请办理内容列表
	 */
	@OnClick(R.id.yysq)
	public void openYyspPage() {
		Intent intent = new Intent(WsYyZyActivity.this, WsYyYyspActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "预约申请");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 我的预约记录
	 */
	@OnClick(R.id.wdyy)
	public void openMyAppointments() {
		Intent intent = new Intent(WsYyZyActivity.this, WsYyWdyyActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "我的预约");
		// Flag 0 marks the list entry, in contrast to flag 1 sent by openCancelAppointments to the
		// same activity.
		bundle.putInt("flag", 0);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 预约取消
	 */
	@OnClick(R.id.yyqx)
	public void openCancelAppointments() {
		Intent intent = new Intent(WsYyZyActivity.this, WsYyWdyyActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "预约取消");
		// Flag 1 tells the shared target activity that it was opened from the cancel entry.
		bundle.putInt("flag", 1);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 统计报表
	 */
	@OnClick(R.id.tjbb)
	public void openStatsReport() {
		Intent intent = new Intent(WsYyZyActivity.this, WsYyTzbbActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "统计报表");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 帮助页面
	 */
	@OnClick(R.id.help)
	public void openHelpPage() {
		Intent intent = new Intent(WsYyZyActivity.this, WsYHelpActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("them", "帮助");
		bundle.putString("type_order", typeOrder);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@OnClick(R.id.button_topBack)
	public void goBack() {
		// Calls the superclass back handling directly, so this class's onKeyDown override is not
		// involved.
		super.onBackPressed();
	}

	public void showNoticeDialog(String message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View noticeView = LinearLayout.inflate(this,
				R.layout.activity_ws_yyt_notice, null);
		TextView tv_content = (TextView) noticeView
				.findViewById(R.id.notice_content);
		tv_content.setText(message);
		CheckBox cb_confirm = (CheckBox) noticeView
				.findViewById(R.id.cb_confirm);
		cb_confirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only a checked box writes the setting, so unchecking it afterwards does not
				// clear agreement that was already stored.
				if (isChecked) {
					GestureLockUtils.setAgreeAlert(getApplicationContext(),
							isChecked);
				}
			}
		});
		Button btn_confirm = (Button) noticeView.findViewById(R.id.btn_confirm);
		Button btn_cancel = (Button) noticeView.findViewById(R.id.btn_cancel);
		btn_confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				agreed = 1;
				// Confirm closes the dialog whether or not the box was checked. If it was
				// unchecked, nothing is stored and the dialog appears again on the next creation.
				dialog.dismiss();
			}
		});
		btn_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				agreed = 0;
				// Declining finishes this activity, so the user returns to the previous screen
				// without using the service.
				finish();
			}
		});
		dialog.setView(noticeView);
		// With cancel disabled, back presses and outside touches cannot dismiss the dialog, so
		// only the two buttons close it.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back finishes the activity directly. For every key, including back, the method
			// returns false, so the event is reported as not consumed here.
			finish();
		}
		return false;
	}
}
