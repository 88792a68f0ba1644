package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class PeopleMedicalFeeActivity$3 implements View.OnClickListener
{
    final PeopleMedicalFeeActivity activity;
    
    PeopleMedicalFeeActivity$3(final PeopleMedicalFeeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        this.activity.button_click1.setText("信息正在加载...");
        // The counter advances before the request, and a failed request moves it back. The
        // response appends that page's rows to items.
        ++this.activity.pageIndex;
        this.activity.loadPage(this.activity.pageIndex);
        // These run right after the request is sent, before its rows arrive. The response handler
        // resizes the list again.
        this.activity.adapter.notifyDataSetChanged();
        PeopleMedicalFeeActivity.setListViewHeightBasedOnChildren(this.activity.people_injobyanglao);
    }
}
