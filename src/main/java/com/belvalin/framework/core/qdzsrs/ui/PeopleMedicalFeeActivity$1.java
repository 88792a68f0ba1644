/*
 * When the header menu area is tapped, calls PopMenuUtils.showPopMenu with the activity and its
 * menuLayout; menuLayout is read at click time, not when the listener is built.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

import com.belvalin.framework.core.utils.PopMenuUtils;

class PeopleMedicalFeeActivity$1 implements View.OnClickListener
{
    final PeopleMedicalFeeActivity activity;
    
    PeopleMedicalFeeActivity$1(final PeopleMedicalFeeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        PopMenuUtils.showPopMenu(this.activity, this.activity.menuLayout);
    }
}
