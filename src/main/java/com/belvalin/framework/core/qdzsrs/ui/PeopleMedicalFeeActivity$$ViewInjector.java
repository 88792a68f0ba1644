/*
 * Looks up each required view by id in source, casts it where the field needs a subtype, and
 * stores it in the activity's public field. It then routes clicks on the top back button to
 * button_topBack. The description strings name the field or method in the error raised when a view
 * is missing. reset clears the five fields.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

public class PeopleMedicalFeeActivity$$ViewInjector<T extends PeopleMedicalFeeActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        target.people_injobyanglao = finder.<ListView>castView(finder.<View>findRequiredView(source, R.id.listView1, "field 'people_injobyanglao'"), R.id.listView1, "field 'people_injobyanglao'");
        target.button_click = finder.<Button>castView(finder.<View>findRequiredView(source, R.id.button_click, "field 'button_click'"), R.id.button_click, "field 'button_click'");
        target.noLayout = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.notfounddataid, "field 'noLayout'"), R.id.notfounddataid, "field 'noLayout'");
        target.button_click1 = finder.<Button>castView(finder.<View>findRequiredView(source, R.id.button_click1, "field 'button_click1'"), R.id.button_click1, "field 'button_click1'");
        target.top_view = finder.<View>findRequiredView(source, R.id.view, "field 'top_view'");
        // Only the back button gets a listener here, and reset leaves it attached because reset
        // clears fields only.
        finder.<View>findRequiredView(source, R.id.button_topBack, "method 'button_topBack'").setOnClickListener(new PeopleMedicalFeeActivity$$ViewInjector$1(this, target));
    }
    
    @Override
    public void reset(final T target) {
        target.people_injobyanglao = null;
        target.button_click = null;
        target.noLayout = null;
        target.button_click1 = null;
        target.top_view = null;
    }
}
