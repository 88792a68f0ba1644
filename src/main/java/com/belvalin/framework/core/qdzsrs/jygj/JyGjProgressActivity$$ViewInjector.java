package com.belvalin.framework.core.qdzsrs.jygj;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds title, noLayout and listView, and wires the back and home buttons. Every lookup is
 * required and throws if the view is absent.
 */
public class JyGjProgressActivity$$ViewInjector<T extends JyGjProgressActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    target.title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131362017, "field 'title'"), 2131362017, "field 'title'"));
    target.noLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131362636, "field 'noLayout'"), 2131362636, "field 'noLayout'"));
    target.listView = ((ListView)finder.castView((View)finder.findRequiredView(source, 2131362185, "field 'listView'"), 2131362185, "field 'listView'"));
    ((View)finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new JyGjProgressActivity$$ViewInjector$1(this, target));
    ((View)finder.findRequiredView(source, 2131362541, "method 'button_topHome'")).setOnClickListener(new JyGjProgressActivity$$ViewInjector$2(this, target));
  }

  /**
   * Clears only the three fields. The button listeners stay on their views.
   */
  @Override
  public void reset(T target)
  {
    target.title = null;
    target.noLayout = null;
    target.listView = null;
  }
}
