/*
 * Career row click handler: it opens the tree list screen with an empty bundle under request code
 * 0. onActivityResult has no branch for request 0; it takes a career name and id from any result
 * coded 438.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zhy.tree_view.Tree_List_Activity;

class FindjobQzyyActivity$2 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$2(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextView careerValue = (TextView) this.activity.industryLayout.getChildAt(1);
        Intent intent = new Intent(this.activity, Tree_List_Activity.class);
        intent.putExtras(new Bundle());
        this.activity.startActivityForResult(intent, 0);
    }
}
