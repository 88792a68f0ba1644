package com.belvalin.framework.core.qdzsrs.wsyy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WsYyLlcxActivity$$ViewInjector<T extends WsYyLlcxActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.texttwo = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362962, "field 'texttwo'"), 2131362962, "field 'texttwo'"));
    target.top_title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362017, "field 'top_title'"), 2131362017, "field 'top_title'"));
    target.fracan = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131362979, "field 'fracan'"), 2131362979, "field 'fracan'"));
    target.textthree = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362964, "field 'textthree'"), 2131362964, "field 'textthree'"));
    target.notfounddataid = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131362636, "field 'notfounddataid'"), 2131362636, "field 'notfounddataid'"));
    target.option_btn = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131362541, "field 'option_btn'"), 2131362541, "field 'option_btn'"));
    target.textone = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362960, "field 'textone'"), 2131362960, "field 'textone'"));
    ((View)finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // Same id as the @OnClick on onBackClick. The debouncing listener drops rapid repeat taps so
      // the back action runs once.
      @Override
      public void doClick(View view)
      {
        target.onBackClick();
      }
    });
  }

  /**
   * Clears only the field references. The click listener set in inject stays on its view.
   */
  @Override
  public void reset(T target)
  {
    target.texttwo = null;
    target.top_title = null;
    target.fracan = null;
    target.textthree = null;
    target.notfounddataid = null;
    target.option_btn = null;
    target.textone = null;
  }
}
