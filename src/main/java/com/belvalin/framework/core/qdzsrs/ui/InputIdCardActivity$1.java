/*
 * Checks the typed ID number before any network call: empty input shows a toast, a length other
 * than 15 or 18 logs the length and shows another toast, and only a valid length reaches
 * queryCardInfo.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.util.Log;
import android.view.View;

import com.belvalin.framework.core.utils.StringUtils;
import com.belvalin.framework.core.utils.ToastUtils;

class InputIdCardActivity$1 implements View.OnClickListener
{
	final InputIdCardActivity activity;

	InputIdCardActivity$1(InputIdCardActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		// The text is read afresh for each check; a 17-character entry, for example, passes the
		// empty test, fails the length test, and sends no request.
		if (!StringUtils.isNotEmpty(activity.idCardInput.getText().toString())) {
			ToastUtils.show(activity.getApplicationContext(), "卡号不能为空!");
		} else if (activity.idCardInput.getText().toString().length() != 18 && activity.idCardInput.getText().toString().length() != 15) {
			Log.e("lenth", activity.idCardInput.getText().toString().length() + "---");
			ToastUtils.show(activity.getApplicationContext(),
					"身份证号输入有误，请重新输入!");
		} else {
			activity.queryCardInfo();
		}
	}
}
