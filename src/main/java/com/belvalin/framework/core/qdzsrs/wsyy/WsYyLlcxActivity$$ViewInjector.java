/*
 * Binds WsYyLlcxActivity's views for ButterKnife. inject looks up seven required views by id,
 * casts each into its public field, and routes back-button clicks through a debouncing listener to
 * onBackClick. reset clears the same fields.
 */
package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyLlcxActivity$$ViewInjector<T extends WsYyLlcxActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails when the id is absent from source, and the quoted field name appears
    // in that failure message.
    target.texttwo = finder.castView(finder.findRequiredView(source, R.id.texttwo, "field 'texttwo'"), R.id.texttwo, "field 'texttwo'");
    target.top_title = finder.castView(finder.findRequiredView(source, R.id.top_title, "field 'top_title'"), R.id.top_title, "field 'top_title'");
    target.fracan = finder.castView(finder.findRequiredView(source, R.id.fracan, "field 'fracan'"), R.id.fracan, "field 'fracan'");
    target.textthree = finder.castView(finder.findRequiredView(source, R.id.textthree, "field 'textthree'"), R.id.textthree, "field 'textthree'");
    target.notfounddataid = finder.castView(finder.findRequiredView(source, R.id.notfounddataid, "field 'notfounddataid'"), R.id.notfounddataid, "field 'notfounddataid'");
    // option_btn is filled from the button_topHome view, not from an option_btn id.
    target.option_btn = finder.castView(finder.findRequiredView(source, R.id.button_topHome, "field 'option_btn'"), R.id.button_topHome, "field 'option_btn'");
    target.textone = finder.castView(finder.findRequiredView(source, R.id.textone, "field 'textone'"), R.id.textone, "field 'textone'");
    ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        // The debouncing listener ignores further clicks until the current one has been handled.
        target.onBackClick();
      }
    });
  }

  @Override
  public void reset(T target)
  {
    // Nulls every injected field, so the activity no longer holds references to its views.
    target.texttwo = null;
    target.top_title = null;
    target.fracan = null;
    target.textthree = null;
    target.notfounddataid = null;
    target.option_btn = null;
    target.textone = null;
  }
}
