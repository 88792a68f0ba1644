/*
 * Opens the shared dictionary picker for the gzlxyq choice, sending the current label as "qylx"
 * with a title, name and "resultcond" of "3". onActivityResult matches request code 3 and writes
 * back the returned "qylx" label and "xkey" key.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindjobQzyyActivity$5 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$5(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, FindJobQzyyDictionariesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("qylx", this.activity.gzlxyqtext.getText().toString());
        bundle.putString("title", "请选择工资类型要求");
        bundle.putString("name", "工资类型要求");
        bundle.putString("resultcond", "3");
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 3);
    }
}
