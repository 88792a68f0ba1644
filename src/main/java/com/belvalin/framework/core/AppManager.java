package com.belvalin.framework.core;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Keeps the app's open activities, so the app can finish them all on exit.
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** Finishes the open activities of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new java.util.ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    /** Finishes every open activity, leaving the app. */
    public void exitApp(Context context) {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
