/*
 * Wires a FindJobTwoWaysActivity to its layout. inject looks up each required view by id and casts
 * it into the matching public field. It then attaches debounced click listeners that forward the
 * back and home buttons to onBackClicked and onHomeClicked. reset clears the five view fields
 * again but leaves the listeners on the views.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class FindJobTwoWaysActivity$$ViewInjector<T extends FindJobTwoWaysActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
      View view;
      // findRequiredView throws if the id is absent from source, and the quoted description names
      // the field in that error, so each lookup must match a view the layout really contains.
      view = finder.findRequiredView(source, R.id.top_title, "field 'title'");
      target.title = finder.castView(view, R.id.top_title, "field 'title'");
      
      view = finder.findRequiredView(source, R.id.xizha_resume_button, "field 'toudijianli'");
      target.toudijianli = finder.castView(view, R.id.xizha_resume_button, "field 'toudijianli'");
      
      view = finder.findRequiredView(source, R.id.search_ll, "field 'callLayout'");
      target.callLayout = finder.castView(view, R.id.search_ll, "field 'callLayout'");
      
      view = finder.findRequiredView(source, R.id.manage_ll, "field 'manageLayout'");
      target.manageLayout = finder.castView(view, R.id.manage_ll, "field 'manageLayout'");
      
      view = finder.findRequiredView(source, R.id.send_ll, "field 'sendLayout'");
      target.sendLayout = finder.castView(view, R.id.send_ll, "field 'sendLayout'");
      
          view = finder.findRequiredView(source, R.id.top_back, "method 'button_topBack'");
          // DebouncingOnClickListener ignores further clicks that arrive right after one is
          // handled, so a double tap runs the target method once.
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onBackClicked();
            }
          });
      view = finder.findRequiredView(source, R.id.top_home, "method 'button_topHome'");
          view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onHomeClicked();
            }
          });
  }

  @Override
  public void reset(T target) {
      target.title=null;
      target.toudijianli=null;
      target.callLayout=null;
      target.manageLayout=null;
      target.sendLayout=null;
     
  }
}
