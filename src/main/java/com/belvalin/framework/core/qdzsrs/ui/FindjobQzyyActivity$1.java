/*
 * Industry row click handler: it sends the current industry label (the layout's second child) as
 * "position" to FindJobIndustryActivity under request code 5. onActivityResult then replaces that
 * label and may clear the career label.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

class FindjobQzyyActivity$1 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$1(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TextView industryValue = (TextView) this.activity.industryLayout.getChildAt(1);
        Intent intent = new Intent(this.activity, FindJobIndustryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("position", industryValue.getText().toString());
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 5);
    }
}
