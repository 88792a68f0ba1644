package com.belvalin.framework.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvalin.framework.core.demo.HomeActivity;

/**
 * The shared drop-down menu of the title bars. Its entries open the home screen on one of its
 * four tabs (HomeActivity reads the tab index from the "BackHome" extra).
 */
public class PopMenuUtils {

    private static final String[] LABELS = {"首页", "周边", "消息", "我的"};

    /** The window of the menu shown last. */
    private static PopupWindow popupWindow;

    /**
     * The menu's window, so that a second tap on the anchor can close it; before the first menu,
     * a window that is not showing.
     */
    public static PopupWindow getPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        return popupWindow;
    }

    /**
     * Shows the menu below the anchor view.
     */
    public static void showPopMenu(final Activity activity, View anchor) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                activity.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        final PopupWindow popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        for (int i = 0; i < LABELS.length; i++) {
            final String tab = String.valueOf(i);
            TextView item = new TextView(activity);
            item.setText(LABELS[i]);
            item.setTextColor(Color.DKGRAY);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("BackHome", tab);
                    activity.startActivity(intent);
                }
            });
            layout.addView(item);
        }

        // A background lets a touch outside the window close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
        PopMenuUtils.popupWindow = popupWindow;
    }
}
