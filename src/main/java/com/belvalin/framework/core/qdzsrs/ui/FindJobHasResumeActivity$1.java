/*
 * Item-click handler for the resume list. It records a stats event, then opens
 * FindJobResumedetailActivity with the clicked RelationDTO passed as the serializable extra "dto".
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.mobstat.StatService;

import java.io.Serializable;

class FindJobHasResumeActivity$1 implements AdapterView.OnItemClickListener {
    final FindJobHasResumeActivity activity;

    FindJobHasResumeActivity$1(FindJobHasResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent resumeDetailIntent = new Intent(this.activity.getApplicationContext(), FindJobResumedetailActivity.class);
        Bundle b = new Bundle();
        StatService.onEvent(this.activity, "A001", "已投简历查看", 1);
        // position is shifted down by one before indexing, so a click reported at position 1 opens
        // resumes.get(0).
        b.putSerializable("dto", (Serializable) this.activity.resumes.get(position - 1));
        resumeDetailIntent.putExtras(b);
        this.activity.startActivity(resumeDetailIntent);
    }
}
