/*
 * ButterKnife injector for the order screen. inject binds eleven required views to the activity's
 * fields and attaches debounced click listeners to the submit, back, address and service views;
 * reset sets the eleven fields back to null. Each lookup fails if the layout lacks that id, and
 * the quoted text appears only in that failure message. The click listeners stay on their views
 * after reset, because reset clears only field references.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.belvalin.framework.core.R;

public class findjiazhengActivity$$ViewInjector<T extends findjiazhengActivity>
    implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    target.linkman = finder.castView(view = finder.findRequiredView(source, R.id.linkman, "field 'linkman'"), R.id.linkman, "field 'linkman'");
    target.tebigname = finder.castView(view = finder.findRequiredView(source, R.id.tebigname, "field 'tebigname'"), R.id.tebigname, "field 'tebigname'");
    target.order_time = finder.castView(view = finder.findRequiredView(source, R.id.order_time, "field 'order_time'"), R.id.order_time, "field 'order_time'");
    target.address = finder.castView(view = finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
    target.service_content = finder.castView(view = finder.findRequiredView(source, R.id.service_content, "field 'service_content'"), R.id.service_content, "field 'service_content'");
    target.order_time_Linear = finder.castView(view = finder.findRequiredView(source, R.id.order_time_Linear, "field 'order_time_Linear'"), R.id.order_time_Linear, "field 'order_time_Linear'");
    target.tesmallname = finder.castView(view = finder.findRequiredView(source, R.id.tesmallname, "field 'tesmallname'"), R.id.tesmallname, "field 'tesmallname'");
    target.temidname = finder.castView(view = finder.findRequiredView(source, R.id.temidname, "field 'temidname'"), R.id.temidname, "field 'temidname'");
    // Here view still holds the ssbtn view, so the submit listener must be attached before view is
    // reassigned by the phone lookup.
    target.ssbtn = finder.castView(view = finder.findRequiredView(source, R.id.ssbtn, "field 'ssbtn' and method 'OnSousuo'"), R.id.ssbtn, "field 'ssbtn'");
    ((View)view).setOnClickListener(
      new SubmitClickListener(this, target)
    );
    target.phone = finder.castView(view = finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.remark = finder.castView(view = finder.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'");
    ((View) finder.findRequiredView(source, R.id.top_backButton, "method 'button_topBack'")).setOnClickListener(
      new BackClickListener(this, target)
    );
    ((View) finder.findRequiredView(source, R.id.getAdress, "method 'getsb'")).setOnClickListener(
      new AddressClickListener(this, target)
    );
    ((View) finder.findRequiredView(source, R.id.getService1, "method 'getService1'")).setOnClickListener(
      new ServiceClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
    target.linkman = null;
    target.tebigname = null;
    target.order_time = null;
    target.address = null;
    target.service_content = null;
    target.order_time_Linear = null;
    target.tesmallname = null;
    target.temidname = null;
    target.ssbtn = null;
    target.phone = null;
    target.remark = null;
  }
}
