/*
 * Binds the activity's form widgets and click handlers, then clears them again. inject asks the
 * ButterKnife Finder for each required view in the source, casts it into the matching field, and
 * attaches two click listeners: one that calls submit and one that calls goBack. reset nulls the
 * twelve view fields so the activity stops holding the views.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class qiuzhiActivity$$ViewInjector<T extends qiuzhiActivity>
    implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        // findRequiredView throws when the id is absent, and this description names the field in
        // that error; castView then converts the view to the field's declared type.
        target.email = finder.castView(finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
        target.sex = finder.castView(finder.findRequiredView(source, R.id.sex, "field 'sex'"), R.id.sex, "field 'sex'");
        target.yixiang = finder.castView(finder.findRequiredView(source, R.id.yixiang, "field 'yixiang'"), R.id.yixiang, "field 'yixiang'");
        target.jieshao = finder.castView(finder.findRequiredView(source, R.id.jieshao, "field 'jieshao'"), R.id.jieshao, "field 'jieshao'");
        target.name = finder.castView(finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.jingli = finder.castView(finder.findRequiredView(source, R.id.jingli, "field 'jingli'"), R.id.jingli, "field 'jingli'");
        // The view is kept in a local so that one instance is both stored in the field and given
        // the listener that calls submit.
        View view = finder.findRequiredView(source, R.id.qiuzhi, "field 'qiuzhi' and method 'OnSousuo'");
        target.qiuzhi = finder.castView(view, R.id.qiuzhi, "field 'qiuzhi'");
        view.setOnClickListener(new qiuzhiActivity$$ViewInjector$1(this, target));
        target.jiguan = finder.castView(finder.findRequiredView(source, R.id.jiguan, "field 'jiguan'"), R.id.jiguan, "field 'jiguan'");
        target.money = finder.castView(finder.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'");
        target.zhiwei = finder.castView(finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'"), R.id.zhiwei, "field 'zhiwei'");
        target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.age = finder.castView(finder.findRequiredView(source, R.id.age, "field 'age'"), R.id.age, "field 'age'");
        ((View)finder.findRequiredView(source, R.id.button_topBack, "method 'button_topBack'")).setOnClickListener(new qiuzhiActivity$$ViewInjector$2(this, target));
    }

    @Override
    public void reset(T target)
    {
        // Only the view fields are cleared here; listeners already set on the views stay attached,
        // and the activity's spinners and selected strings are left as they are.
        target.email = null;
        target.sex = null;
        target.yixiang = null;
        target.jieshao = null;
        target.name = null;
        target.jingli = null;
        target.qiuzhi = null;
        target.jiguan = null;
        target.money = null;
        target.zhiwei = null;
        target.phone = null;
        target.age = null;
    }
}
