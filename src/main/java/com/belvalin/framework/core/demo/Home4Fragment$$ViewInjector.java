/*
 * Binds Home4Fragment's twelve view fields and twelve click handlers from its layout. Each field
 * is located with findRequiredView and cast to the field's type. Each clickable view gets a
 * debouncing listener that forwards the tap to a named method on the fragment. inject needs a
 * source that already holds every id, and reset later drops the field references.
 */
package com.belvalin.framework.core.demo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic on the fragment type, so the same injector serves Home4Fragment and any subclass of it.
 */
public class Home4Fragment$$ViewInjector<T extends com.belvalin.framework.core.demo.Home4Fragment> implements Injector<T> {
  /**
   * source is the object whose views are searched and is passed to finder unchanged; target
   * receives the references.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup; its value only matters until the next
    // findRequiredView call.
    View view;
    // A missing id throws with the quoted description, such as "field 'layout'", so the error
    // names the field that failed.
    view = finder.findRequiredView(source, R.id.id_linlay_home, "field 'layout'");
    // castView checks the found view against the field's declared type and throws on a mismatch.
    target.layout = finder.castView(view, R.id.id_linlay_home, "field 'layout'");
    view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view = finder.findRequiredView(source, R.id.roundImageView, "field 'roundImageView'");
    target.roundImageView = finder.castView(view, R.id.roundImageView, "field 'roundImageView'");
    view = finder.findRequiredView(source, R.id.wd_phone, "field 'wd_phone'");
    target.wd_phone = finder.castView(view, R.id.wd_phone, "field 'wd_phone'");
    view = finder.findRequiredView(source, R.id.wd_mail, "field 'wd_mail'");
    target.wd_mail = finder.castView(view, R.id.wd_mail, "field 'wd_mail'");
    view = finder.findRequiredView(source, R.id.version_code, "field 'version_code'");
    target.version_code = finder.castView(view, R.id.version_code, "field 'version_code'");
    view = finder.findRequiredView(source, R.id.lock_txt, "field 'lock_txt'");
    target.lock_txt = finder.castView(view, R.id.lock_txt, "field 'lock_txt'");
    view = finder.findRequiredView(source, R.id.home_user_name, "field 'home_user_name'");
    target.home_user_name = finder.castView(view, R.id.home_user_name, "field 'home_user_name'");
    view = finder.findRequiredView(source, R.id.home_user_id, "field 'home_user_id'");
    target.home_user_id = finder.castView(view, R.id.home_user_id, "field 'home_user_id'");
    view = finder.findRequiredView(source, R.id.wd_bdsbk, "field 'wd_bdsbk'");
    target.wd_bdsbk = finder.castView(view, R.id.wd_bdsbk, "field 'wd_bdsbk'");
    view = finder.findRequiredView(source, R.id.wd_address, "field 'wd_address'");
    target.wd_address = finder.castView(view, R.id.wd_address, "field 'wd_address'");
    view = finder.findRequiredView(source, R.id.lock, "field 'lock'");
    target.lock = finder.castView(view, R.id.lock, "field 'lock'");
    // Views bound only for clicks are looked up but never stored; the description names the
    // handler method instead of a field.
    view = finder.findRequiredView(source, R.id.linlay_bdsj, "method 'onBdsjClick'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick runs only for a click the debouncer lets through, and it is where the fragment
        // method is called.
        @Override public void doClick(
          android.view.View p0
        ) {
          // castParam casts the clicked view to LinearLayout for the handler's parameter and
          // throws if linlay_bdsj is some other view type.
          target.onBdsjClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onBdsjClick", 0)
          );
        }
      });
    // Every handler below except onVersionClick takes a LinearLayout, so each of these ids must be
    // a LinearLayout in the layout.
    view = finder.findRequiredView(source, R.id.bdsbk, "method 'onBdsbkClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBdsbkClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onBdsbkClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.linlay_bddz, "method 'onDzbdClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDzbdClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onDzbdClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.linlay_bdyx, "method 'onYxbdClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onYxbdClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onYxbdClick", 0)
          );
        }
      });
    // The change-password row follows the same rule: its handler receives the row cast to
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.linlay_changepassword, "method 'onChangePasswordClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangePasswordClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onChangePasswordClick", 0)
          );
        }
      });
    // Six My_* rows follow, each forwarding to its own onMy...Click method; they differ only in id
    // and target method.
    view = finder.findRequiredView(source, R.id.My_yuyue, "method 'onMyYuyueClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyYuyueClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyYuyueClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.My_guahao, "method 'onMyGuahaoClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyGuahaoClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyGuahaoClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.My_chufang, "method 'onMyChufangClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyChufangClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyChufangClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.My_baogao, "method 'onMyBaogaoClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyBaogaoClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyBaogaoClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.My_zhangdan, "method 'onMyZhangdanClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyZhangdanClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyZhangdanClick", 0)
          );
        }
      });
    // The method description strings, such as "method 'onMyJiaofeiClick'", appear only in the
    // exception raised when an id is missing.
    view = finder.findRequiredView(source, R.id.My_jiaofei, "method 'onMyJiaofeiClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMyJiaofeiClick(
            finder.<android.widget.LinearLayout>castParam(p0, "doClick", 0, "onMyJiaofeiClick", 0)
          );
        }
      });
    // getVersion is the one click binding whose handler takes a plain View, so that id may be any
    // view type.
    view = finder.findRequiredView(source, R.id.getVersion, "method 'onVersionClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is passed as it is, and no castParam check runs.
          target.onVersionClick(p0);
        }
      });
  }

  /**
   * Click listeners set in inject stay on their views. reset only clears the twelve field
   * references, so after teardown the fragment holds none of these views.
   */
  @Override public void reset(T target) {
    target.layout = null;
    target.logout = null;
    target.roundImageView = null;
    target.wd_phone = null;
    target.wd_mail = null;
    target.version_code = null;
    target.lock_txt = null;
    target.home_user_name = null;
    target.home_user_id = null;
    target.wd_bdsbk = null;
    target.wd_address = null;
    target.lock = null;
  }
}
