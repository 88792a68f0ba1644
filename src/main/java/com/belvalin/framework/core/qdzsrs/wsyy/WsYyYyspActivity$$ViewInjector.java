/*
 * Binds the views of the appointment request screen to the activity's public fields and wires two
 * click handlers, one on the submit button and one on the back button. Each view is looked up by
 * id in the inflated layout and cast to the field's type. Both click handlers use a debouncing
 * listener, so repeated rapid taps trigger the target method only once. The reset method clears
 * the same twelve fields that inject fills.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Targets any subclass of the activity, so the fields and the submit and goBack methods it touches
 * must stay non-private in that class.
 */
public class WsYyYyspActivity$$ViewInjector<T extends WsYyYyspActivity> implements Injector<T> {
  /**
   * Assignment order follows nothing in the layout; each lookup is independent. A required view
   * missing from the layout makes ButterKnife throw here, naming the field in the message.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.alertlin = finder.castView(finder.findRequiredView(source, R.id.alertlin, "field 'alertlin'"), R.id.alertlin, "field 'alertlin'");
    target.bszn = finder.castView(finder.findRequiredView(source, R.id.bszn, ""), R.id.bszn, "");
    target.type = finder.castView(finder.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'");
    target.idcard = finder.castView(finder.findRequiredView(source, R.id.idcard, "field 'idcard'"), R.id.idcard, "field 'idcard'");
    View view;
    // This one lookup feeds both the field and the click listener, so the button keeps a single
    // handler that calls submit.
    view = finder.findRequiredView(source, R.id.yysq, "field 'yysq' and method 'submit'");
    target.yysq = finder.castView(view, R.id.yysq, "");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.submit();
        }
      });
    target.smallname = finder.castView(finder.findRequiredView(source, R.id.smallname, "field 'smallname'"), R.id.smallname, "field 'smallname'");
    target.phonenum = finder.castView(finder.findRequiredView(source, R.id.phonenum, "field 'phonenum'"), R.id.phonenum, "field 'phonenum'");
    target.textalert = finder.castView(finder.findRequiredView(source, R.id.textalert, "field 'textalert'"), R.id.textalert, "field 'textalert'");
    target.typeplace = finder.castView(finder.findRequiredView(source, R.id.typeplace, "field 'typeplace'"), R.id.typeplace, "field 'typeplace'");
    target.bigname = finder.castView(finder.findRequiredView(source, R.id.bigname, "field 'bigname'"), R.id.bigname, "field 'bigname'");
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'"), R.id.option_btn, "field 'option_btn'");
    // No field is bound for the back button; only its click is wired, to goBack.
    view = finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Nulls every bound field but leaves the click listeners on the views.
   */
  @Override public void reset(T target) {
    target.top_title = null;
    target.alertlin = null;
    target.bszn = null;
    target.type = null;
    target.idcard = null;
    target.yysq = null;
    target.smallname = null;
    target.phonenum = null;
    target.textalert = null;
    target.typeplace = null;
    target.bigname = null;
    target.option_btn = null;
  }
}
