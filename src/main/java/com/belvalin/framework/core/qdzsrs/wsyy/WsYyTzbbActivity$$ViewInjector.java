/*
 * Binds a WsYyTzbbActivity to its inflated layout. inject stores the title and option views in the
 * activity's public fields and gives five views each their own debounced listener, and each
 * listener forwards to one activity method. reset clears the two fields again. Every lookup is
 * required, so inject has to run after the content view is set.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class WsYyTzbbActivity$$ViewInjector<T extends WsYyTzbbActivity>
  implements Injector<T>
{
  @Override
  public void inject(Finder finder, T target, Object source)
  {
    // findRequiredView throws if the id is absent, and the quoted text only names the missing
    // target in that error.
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.option_btn, "field 'option_btn'"), R.id.option_btn, "field 'option_btn'");
    ((View)finder.findRequiredView(source, R.id.jbtj_rl, "method 'jbtj'")).setOnClickListener(new WsYyTzbbActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, R.id.sxtj_rl, "method 'sxtj'")).setOnClickListener(new WsYyTzbbActivity$$ViewInjector$2(this, target));
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new WsYyTzbbActivity$$ViewInjector$3(this, target));
    ((View)finder.findRequiredView(source, R.id.pjtj_rl, "method 'pjtj'")).setOnClickListener(new WsYyTzbbActivity$$ViewInjector$4(this, target));
    ((View)finder.findRequiredView(source, R.id.yytj_rl, "method 'yytj'")).setOnClickListener(new WsYyTzbbActivity$$ViewInjector$5(this, target));
  }

  @Override
  public void reset(T target)
  {
    // Only the two fields are cleared here; the click listeners set on the views in inject stay
    // attached.
    target.top_title = null;
    target.option_btn = null;
  }
}
