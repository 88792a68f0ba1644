/*
 * Opens the PopMenuUtils pop-up menu anchored at option_btn, which the injector binds to
 * R.id.button_topHome; that field must be injected before a click, or the anchor is null.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class ArabitrationActivity$1
    implements android.view.View.OnClickListener
{

    ArabitrationActivity$1(ArabitrationActivity target)
    {
        super();
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        PopMenuUtils.showPopMenu(activity, activity.option_btn);
    }

    final ArabitrationActivity activity;
}
