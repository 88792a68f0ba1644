/*
 * Binds four text views of the exam screen to the matching ExamFragmentActivity fields and wires
 * two of them to click handlers. ButterKnife.inject(this) in onCreate runs inject, and reset nulls
 * the same four fields. Each required lookup fails with its quoted description when the layout
 * lacks that id, so ids, field names and handler names here must change together with the
 * activity.
 */
package com.belvalin.framework.core.drivexam;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ExamFragmentActivity$$ViewInjector<T extends ExamFragmentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.testsnum, "field 'testsnum'");
    target.testsnum = finder.castView(view, R.id.testsnum, "field 'testsnum'");
    view = finder.findRequiredView(source, R.id.answers, "field 'answers' and method 'getstuan'");
    target.answers = finder.castView(view, R.id.answers, "field 'answers'");
    // Debouncing listeners ignore a repeat click that arrives before the first one has been
    // handled, so a fast double tap opens one answer card or one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.showAnswerCard();
      }
    });
    view = finder.findRequiredView(source, R.id.testtime, "field 'testtime'");
    target.testtime = finder.castView(view, R.id.testtime, "field 'testtime'");
    view = finder.findRequiredView(source, R.id.sendanswer, "field 'sendanswer' and method 'sendanswer'");
    target.sendanswer = finder.castView(view, R.id.sendanswer, "field 'sendanswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.showSubmitConfirm();
      }
    });
  }

  @Override public void reset(T target) {
    target.testsnum = null;
    target.answers = null;
    target.testtime = null;
    target.sendanswer = null;
  }
}
