/*
 * Fills a PushMessageAdapter$ViewHolder from a row view. Each of the five fields (title,
 * description, creation time, icon and the enclosing layout) is looked up by id in source and cast
 * to its field type, failing if the row layout lacks one. reset sets all five back to null so the
 * holder no longer refers to the row's views.
 */
package com.belvalin.framework.core.qdzsrs.baidu.push;

import android.view.View;

import butterknife.ButterKnife;

import com.belvalin.framework.core.R;

public class PushMessageAdapter$ViewHolder$$ViewInjector<T extends PushMessageAdapter$ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.push_description, "field 'push_description'");
        target.push_description = finder.castView(view, R.id.push_description, "field 'push_description'");
        view = finder.findRequiredView(source, R.id.push_create_time, "field 'push_create_time'");
        target.push_create_time = finder.castView(view, R.id.push_create_time, "field 'push_create_time'");
        view = finder.findRequiredView(source, R.id.push_title, "field 'push_title'");
        target.push_title = finder.castView(view, R.id.push_title, "field 'push_title'");
        view = finder.findRequiredView(source, R.id.push_message_lay_id, "field 'push_message_lay_id'");
        target.push_message_lay_id = finder.castView(view, R.id.push_message_lay_id, "field 'push_message_lay_id'");
        view = finder.findRequiredView(source, R.id.push_icon, "field 'push_icon'");
        target.push_icon = finder.castView(view, R.id.push_icon, "field 'push_icon'");
    }

    @Override
    public void reset(T target) {
        target.push_description = null;
        target.push_create_time = null;
        target.push_title = null;
        target.push_message_lay_id = null;
        target.push_icon = null;
    }
}
