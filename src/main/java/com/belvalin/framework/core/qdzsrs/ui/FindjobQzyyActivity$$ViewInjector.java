package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the activity's view fields and the two top-bar clicks. findRequiredView throws when a view
 * is absent from the layout, so a missing view fails at inject time rather than on first use. The
 * quoted text only names the target in that error.
 */
public class FindjobQzyyActivity$$ViewInjector<T extends FindjobQzyyActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362473, "field 'zgzslb'");
    target.zgzslb = finder.castView(view, 2131362473, "field 'zgzslb'");
    view = finder.findRequiredView(source, 2131362399, "field 'submitbtn'");
    target.submitbtn = finder.castView(view, 2131362399, "field 'submitbtn'");
    view = finder.findRequiredView(source, 2131362472, "field 'gzdy'");
    target.gzdy = finder.castView(view, 2131362472, "field 'gzdy'");
    view = finder.findRequiredView(source, 2131362467, "field 'dwxzyqtext'");
    target.dwxzyqtext = finder.castView(view, 2131362467, "field 'dwxzyqtext'");
    view = finder.findRequiredView(source, 2131362466, "field 'dwxzyq'");
    target.dwxzyq = finder.castView(view, 2131362466, "field 'dwxzyq'");
    view = finder.findRequiredView(source, 2131361969, "field 'careerLayout'");
    target.careerLayout = finder.castView(view, 2131361969, "field 'careerLayout'");
    view = finder.findRequiredView(source, 2131362465, "field 'zygz'");
    target.zygz = finder.castView(view, 2131362465, "field 'zygz'");
    view = finder.findRequiredView(source, 2131362475, "field 'zshm'");
    target.zshm = finder.castView(view, 2131362475, "field 'zshm'");
    view = finder.findRequiredView(source, 2131362400, "field 'resetbtn'");
    target.resetbtn = finder.castView(view, 2131362400, "field 'resetbtn'");
    view = finder.findRequiredView(source, 2131362474, "field 'zgzslbtext'");
    target.zgzslbtext = finder.castView(view, 2131362474, "field 'zgzslbtext'");
    view = finder.findRequiredView(source, 2131362398, "field 'update'");
    target.update = finder.castView(view, 2131362398, "field 'update'");
    view = finder.findRequiredView(source, 2131362017, "field 'title'");
    target.title = finder.castView(view, 2131362017, "field 'title'");
    view = finder.findRequiredView(source, 2131362471, "field 'gzlxyqtext'");
    target.gzlxyqtext = finder.castView(view, 2131362471, "field 'gzlxyqtext'");
    view = finder.findRequiredView(source, 2131362470, "field 'gzlxyq'");
    target.gzlxyq = finder.castView(view, 2131362470, "field 'gzlxyq'");
    view = finder.findRequiredView(source, 2131362469, "field 'ygxstext'");
    target.ygxstext = finder.castView(view, 2131362469, "field 'ygxstext'");
    view = finder.findRequiredView(source, 2131362468, "field 'ygxs'");
    target.ygxs = finder.castView(view, 2131362468, "field 'ygxs'");
    view = finder.findRequiredView(source, 2131361966, "field 'industryLayout'");
    target.industryLayout = finder.castView(view, 2131361966, "field 'industryLayout'");
    // These two views are not stored in fields. They only get click listeners, and reset does not
    // remove them.
    view = finder.findRequiredView(source, 2131361975, "method 'button_topBack'");
    view.setOnClickListener(new FindjobQzyyActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131362541, "method 'button_topHome'");
    view.setOnClickListener(new FindjobQzyyActivity$$ViewInjector$2(this, target));
  }

  /**
   * Nulls every bound field so the activity holds no views afterwards. Any later access to these
   * fields throws a NullPointerException.
   */
  @Override public void reset(T target) {
    target.zgzslb = null;
    target.submitbtn = null;
    target.gzdy = null;
    target.dwxzyqtext = null;
    target.dwxzyq = null;
    target.careerLayout = null;
    target.zygz = null;
    target.zshm = null;
    target.resetbtn = null;
    target.zgzslbtext = null;
    target.update = null;
    target.title = null;
    target.gzlxyqtext = null;
    target.gzlxyq = null;
    target.ygxstext = null;
    target.ygxs = null;
    target.industryLayout = null;
  }
}
