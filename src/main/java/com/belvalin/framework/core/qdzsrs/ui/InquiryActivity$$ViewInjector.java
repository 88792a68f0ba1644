/*
 * Binds an InquiryActivity to its layout when ButterKnife.inject runs. The title TextView goes
 * into top_title, and each of nine clickable views receives its own listener class that forwards
 * taps to one handler method. Every lookup uses findRequiredView, so inject throws if any of these
 * ten ids is missing from the inflated layout. top_title is set only after inject returns. The
 * quoted strings serve only to label the binding in that error.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InquiryActivity$$ViewInjector<T extends InquiryActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // castView checks the found view against the TextView field type, so a different widget with
    // this id fails here.
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    ((View)finder.findRequiredView(source, R.id.jdzscx, "method 'jdzscx'")).setOnClickListener(new InquiryActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.sybz, "method 'sybz'")).setOnClickListener(new InquiryActivity$$ViewInjector$2(this, target));
    ((View)finder.findRequiredView(source, R.id.jdcjcx, "method 'jdcjcx'")).setOnClickListener(new InquiryActivity$$ViewInjector$3(this, target));
    ((View)finder.findRequiredView(source, R.id.bzml, "method 'qiuzhi'")).setOnClickListener(new InquiryActivity$$ViewInjector$4(this, target));
    ((View)finder.findRequiredView(source, R.id.zjjg, "method 'findjiazheng'")).setOnClickListener(new InquiryActivity$$ViewInjector$5(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new InquiryActivity$$ViewInjector$6(this, target));
    ((View)finder.findRequiredView(source, R.id.ybhc, "method 'ybhc'")).setOnClickListener(new InquiryActivity$$ViewInjector$7(this, target));
    ((View)finder.findRequiredView(source, R.id.ypcx, "method 'ypcx'")).setOnClickListener(new InquiryActivity$$ViewInjector$8(this, target));
    ((View)finder.findRequiredView(source, R.id.zlxm, "method 'findZlcm'")).setOnClickListener(new InquiryActivity$$ViewInjector$9(this, target));
  }

  /**
   * Clears only top_title, since the click listeners are not kept in fields.
   */
  @Override
  public void reset(T target)
  {
    target.top_title = null;
  }
}
