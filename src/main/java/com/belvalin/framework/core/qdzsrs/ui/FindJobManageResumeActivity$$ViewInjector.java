package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the résumé page's add rows, its four lists and title, and the back button.
 */
public class FindJobManageResumeActivity$$ViewInjector<T extends FindJobManageResumeActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.workResume = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362442, "field 'workResume'"), 2131362442, "field 'workResume'");
    target.trainResume = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362444, "field 'trainResume'"), 2131362444, "field 'trainResume'");
    target.eduResume = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362446, "field 'eduResume'"), 2131362446, "field 'eduResume'");
    target.qzyy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362440, "field 'qzyy'"), 2131362440, "field 'qzyy'");
    target.grjbxx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131362439, "field 'grjbxx'"), 2131362439, "field 'grjbxx'");
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'");
    target.wishView = (ListView) finder.castView((View) finder.findRequiredView(source, 2131362441, "field 'wishView'"), 2131362441, "field 'wishView'");
    target.workView = (ListView) finder.castView((View) finder.findRequiredView(source, 2131362443, "field 'workView'"), 2131362443, "field 'workView'");
    target.trainView = (ListView) finder.castView((View) finder.findRequiredView(source, 2131362445, "field 'trainView'"), 2131362445, "field 'trainView'");
    target.eduView = (ListView) finder.castView((View) finder.findRequiredView(source, 2131362447, "field 'eduView'"), 2131362447, "field 'eduView'");
    ((View) finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.button_topBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.workResume = null;
    target.trainResume = null;
    target.eduResume = null;
    target.qzyy = null;
    target.grjbxx = null;
    target.title = null;
    target.wishView = null;
    target.workView = null;
    target.trainView = null;
    target.eduView = null;
  }
}
