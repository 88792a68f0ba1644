/*
 * inject fills ten TextView fields of the target, then hooks goBack onto the top back button;
 * reset undoes only the fields. The lookups run in order, and findRequiredView throws on a missing
 * id. A layout that lacks any of these ids therefore stops injection at that id, and every later
 * field stays unset.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the nine value rows, the title and the back click of PeopleBaseInforeActivity.
 */
public class PeopleBaseInforeActivity$$ViewInjector<T extends PeopleBaseInforeActivity> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
      View view;
      // The second text view of each row, with id textViewN_2, goes into field textViewN2. For
      // example, R.id.textView3_2 is stored in textView32.
      view = finder.findRequiredView(source, R.id.textView1_2, "field 'textView12'");
      target.textView12 = finder.castView(view, R.id.textView1_2, "field 'textView12'");
      view = finder.findRequiredView(source, R.id.textView2_2, "field 'textView22'");
      target.textView22 = finder.castView(view, R.id.textView2_2, "field 'textView22'");
      view = finder.findRequiredView(source, R.id.textView3_2, "field 'textView32'");
      target.textView32 = finder.castView(view, R.id.textView3_2, "field 'textView32'");
      view = finder.findRequiredView(source, R.id.textView4_2, "field 'textView42'");
      target.textView42 = finder.castView(view, R.id.textView4_2, "field 'textView42'");
      view = finder.findRequiredView(source, R.id.textView5_2, "field 'textView52'");
      target.textView52 = finder.castView(view, R.id.textView5_2, "field 'textView52'");
      view = finder.findRequiredView(source, R.id.textView6_2, "field 'textView62'");
      target.textView62 = finder.castView(view, R.id.textView6_2, "field 'textView62'");
      view = finder.findRequiredView(source, R.id.textView7_2, "field 'textView72'");
      target.textView72 = finder.castView(view, R.id.textView7_2, "field 'textView72'");
      view = finder.findRequiredView(source, R.id.textView8_2, "field 'textView82'");
      target.textView82 = finder.castView(view, R.id.textView8_2, "field 'textView82'");
      view = finder.findRequiredView(source, R.id.textView9_2, "field 'textView92'");
      target.textView92 = finder.castView(view, R.id.textView9_2, "field 'textView92'");
      // The shared title id is stored in topTextView, not in a field named title.
      view = finder.findRequiredView(source, R.id.title, "field 'topTextView'");
      target.topTextView = finder.castView(view, R.id.title, "field 'topTextView'");
      // The back button only gets a listener; no field keeps it.
      view = finder.findRequiredView(source, R.id.button_topBack, "method 'goBack'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.goBack();
        }
      });
    }

    @Override
    public void reset(T target) {
      // Nulls the same ten fields that inject set. The back button's listener is left in place.
      target.textView12 = null;
      target.textView22 = null;
      target.textView32 = null;
      target.textView42 = null;
      target.textView52 = null;
      target.textView62 = null;
      target.textView72 = null;
      target.textView82 = null;
      target.textView92 = null;
      target.topTextView = null;
    }
}
