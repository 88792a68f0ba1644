/*
 * Fills the list, menu and title fields of WsYyBeforeZyActivity and sends back-button taps to
 * onBackClick, which has no field of its own; reset nulls the three fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.belvalin.framework.core.R;

/**
 * Binds the agency list, the title, the menu button and the back button of ws_yy_orderorg.
 */
public class WsYyBeforeZyActivity$$ViewInjector<T extends WsYyBeforeZyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.hospital_list = ((ListView) finder.castView(finder.findRequiredView(source, R.id.hospital_list, "field 'hospital_list'"), R.id.hospital_list, "field 'hospital_list'"));
    // The field option_btn is filled from the view with id button_topHome, which matches the
    // activity's @InjectView, so the menu opens from that button.
    target.option_btn = ((LinearLayout) finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'"));
    target.top_title = ((TextView) finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'"));
    ((View) finder.findRequiredView(source, R.id.button_topBack, "method 'onBackClick'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.hospital_list = null;
    target.option_btn = null;
    target.top_title = null;
  }
}
