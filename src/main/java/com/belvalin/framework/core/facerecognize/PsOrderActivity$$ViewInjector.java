package com.belvalin.framework.core.facerecognize;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

public class PsOrderActivity$$ViewInjector<T extends PsOrderActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362819, "");
    target.textzdyy = finder.<TextView>castView(view, 2131362819, "");
    view = finder.findRequiredView(source, 2131362154, "field 'textyb'");
    target.textyb = finder.<TextView>castView(view, 2131362154, "field 'textyb'");
    view = finder.findRequiredView(source, 2131362541, "field 'option_btn'");
    target.option_btn = finder.<LinearLayout>castView(view, 2131362541, "field 'option_btn'");
    view = finder.findRequiredView(source, 2131362017, "field 'top_title'");
    target.top_title = finder.<TextView>castView(view, 2131362017, "field 'top_title'");
    view = finder.findRequiredView(source, 2131362155, "field 'textdh'");
    target.textdh = finder.<TextView>castView(view, 2131362155, "field 'textdh'");
    view = finder.findRequiredView(source, 2131362818, "");
    target.textdz = finder.<TextView>castView(view, 2131362818, "");
    view = finder.findRequiredView(source, 2131362817, "field 'textstatu'");
    target.textstatu = finder.<TextView>castView(view, 2131362817, "field 'textstatu'");
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBackClicked();
        }
      });
  }

  @Override public void reset(T target) {
    target.textzdyy = null;
    target.textyb = null;
    target.option_btn = null;
    target.top_title = null;
    target.textdh = null;
    target.textdz = null;
    target.textstatu = null;
  }
}
