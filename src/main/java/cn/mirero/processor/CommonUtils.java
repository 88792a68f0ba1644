package cn.mirero.processor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * The wallet's helpers: its session, the pay control, login-name types and the password field.
 */
public class CommonUtils {

    /** True when the wallet gateway's session (set by the login) is stored. */
    public static boolean hasSession(Context context) {
        return !TextUtils2.isEmpty(PrefsHelper.getString(context, "sessionId"));
    }

    /**
     * Opens the wallet's own pay control for the payment's serial number; answers an error text,
     * or null once the control is open. The app carries no such control, so the answer is the
     * error that it is not installed.
     */
    public static String startPay(Activity activity, String serialNumber) {
        return "未安装支付控件";
    }

    /** "1" for a mobile number, "2" for an e-mail address, "3" for a nickname. */
    public static String getLoginType(String loginName) {
        if (loginName.matches("\\d+")) {
            return "1";
        }
        if (loginName.contains("@")) {
            return "2";
        }
        return "3";
    }

    public static boolean isMobile(String text) {
        return text.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String text) {
        return text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** Marks the password field wrong (its error text) when it loses focus not matching the regex. */
    public static void initPasswordEdit(final EditText edit, final String regex) {
        edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !edit.getText().toString().matches(regex)) {
                    edit.setError("密码格式不正确");
                }
            }
        });
    }
}
