package com.belvalin.framework.core.widget.appmsg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A message bar shown over the top of an activity's content for a while, in the colour of its
 * style; newer bars stack under older ones until they time out or are cancelled.
 */
public class AppMsg {

    /** How long a bar stays (ms) and its background colour resource. */
    public static class Style {
        final int duration;
        final int background;

        public Style(int duration, int background) {
            this.duration = duration;
            this.background = background;
        }
    }

    private static final List<AppMsg> SHOWN = new ArrayList<AppMsg>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final TextView view;
    private final Style style;

    private AppMsg(Activity activity, CharSequence text, Style style) {
        this.activity = activity;
        this.style = style;
        view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        view.setBackgroundColor(activity.getResources().getColor(style.background));
    }

    public static AppMsg makeText(Activity activity, CharSequence text, Style style) {
        return new AppMsg(activity, text, style);
    }

    /** Shows the bar; it goes away after its style's duration. */
    public void show() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.topMargin = stackBottom(content);
        content.addView(view, params);
        SHOWN.add(this);
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                remove();
            }
        }, style.duration);
    }

    private static List<AppMsg> shown() {
        return new ArrayList<AppMsg>(SHOWN);
    }

    private static int stackBottom(ViewGroup content) {
        int bottom = 0;
        for (AppMsg msg : SHOWN) {
            if (msg.view.getParent() == content) {
                msg.view.measure(View.MeasureSpec.makeMeasureSpec(content.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int top = ((ViewGroup.MarginLayoutParams) msg.view.getLayoutParams()).topMargin;
                bottom = Math.max(bottom, top + msg.view.getMeasuredHeight());
            }
        }
        return bottom;
    }

    private void remove() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SHOWN.remove(this);
    }

    /** Takes away every bar shown. */
    public static void cancelAll() {
        for (AppMsg msg : shown()) {
            msg.remove();
        }
    }

    /** Takes away the bars shown over the activity. */
    public static void cancelAll(Activity activity) {
        for (AppMsg msg : shown()) {
            if (msg.activity == activity) {
                msg.remove();
            }
        }
    }
}
