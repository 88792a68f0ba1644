package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the annotated fields of qiuzhiActivity. findRequiredView fails if a view is absent, and
 * castView fails on a wrong widget type.
 */
public class qiuzhiActivity$$ViewInjector<T extends qiuzhiActivity>
    implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        target.email = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361954, "field 'email'"), 2131361954, "field 'email'"));
        target.sex = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361951, "field 'sex'"), 2131361951, "field 'sex'"));
        target.yixiang = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361960, "field 'yixiang'"), 2131361960, "field 'yixiang'"));
        target.jieshao = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361959, "field 'jieshao'"), 2131361959, "field 'jieshao'"));
        target.name = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361942, "field 'name'"), 2131361942, "field 'name'"));
        target.jingli = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361958, "field 'jingli'"), 2131361958, "field 'jingli'"));
        // The view is fetched once so that the same instance gets both the field assignment and
        // the submit listener.
        View view = (View)finder.findRequiredView(source, 2131361950, "field 'qiuzhi' and method 'OnSousuo'");
        target.qiuzhi = ((Button)finder.castView(view, 2131361950, "field 'qiuzhi'"));
        view.setOnClickListener(new qiuzhiActivity$$ViewInjector$1(this, target));
        target.jiguan = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361953, "field 'jiguan'"), 2131361953, "field 'jiguan'"));
        target.money = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361941, "field 'money'"), 2131361941, "field 'money'"));
        target.zhiwei = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361956, "field 'zhiwei'"), 2131361956, "field 'zhiwei'"));
        target.phone = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361913, "field 'phone'"), 2131361913, "field 'phone'"));
        target.age = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131361952, "field 'age'"), 2131361952, "field 'age'"));
        ((View)finder.findRequiredView(source, 2131361975, "method 'button_topBack'")).setOnClickListener(new qiuzhiActivity$$ViewInjector$2(this, target));
    }

    /**
     * Clears only the injected fields. Click listeners already set on the views stay attached.
     */
    @Override
    public void reset(T target)
    {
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
