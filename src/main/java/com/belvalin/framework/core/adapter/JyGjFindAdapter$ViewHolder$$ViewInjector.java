/*
 * Binds a step row's seven views into JyGjFindAdapter's ViewHolder: four text views and three
 * linear layouts. Each is found by id, cast to its holder field's type, and nulled again by reset.
 * Binding runs top to bottom, so the first missing id stops it there.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

/**
 * Binds a step row of jygj_find_list: its four texts and three line groups.
 */
public class JyGjFindAdapter$ViewHolder$$ViewInjector<T extends JyGjFindAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // text_hold1 is bound from the id text_hold, not text_hold1. Only here do the field name and
    // the id differ, so renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.text_hold, "field 'text_hold1'");
    target.text_hold1 = finder.castView(view, R.id.text_hold, "field 'text_hold1'");
    view = finder.findRequiredView(source, R.id.text_hold2, "field 'text_hold2'");
    target.text_hold2 = finder.castView(view, R.id.text_hold2, "field 'text_hold2'");
    // The text ids skip from text_hold2 to text_hold4 and text_hold6; these four are the only
    // texts bound.
    view = finder.findRequiredView(source, R.id.text_hold4, "field 'text_hold4'");
    target.text_hold4 = finder.castView(view, R.id.text_hold4, "field 'text_hold4'");
    view = finder.findRequiredView(source, R.id.text_hold6, "field 'text_hold6'");
    target.text_hold6 = finder.castView(view, R.id.text_hold6, "field 'text_hold6'");
    view = finder.findRequiredView(source, R.id.LinearLayout1, "field 'LinearLayout1'");
    target.LinearLayout1 = finder.castView(view, R.id.LinearLayout1, "field 'LinearLayout1'");
    view = finder.findRequiredView(source, R.id.LinearLayout2, "field 'LinearLayout2'");
    target.LinearLayout2 = finder.castView(view, R.id.LinearLayout2, "field 'LinearLayout2'");
    view = finder.findRequiredView(source, R.id.LinearLayout3, "field 'LinearLayout3'");
    target.LinearLayout3 = finder.castView(view, R.id.LinearLayout3, "field 'LinearLayout3'");
  }

  @Override public void reset(T target) {
    target.text_hold1 = null;
    target.text_hold2 = null;
    target.text_hold4 = null;
    target.text_hold6 = null;
    target.LinearLayout1 = null;
    target.LinearLayout2 = null;
    target.LinearLayout3 = null;
  }
}
