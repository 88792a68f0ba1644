/*
 * Opens the shared dictionary picker for the dwxzyq choice, sending the current label as "qylx"
 * with a title, name and "resultcond" of "1". onActivityResult matches request code 1 and writes
 * back the returned "qylx" label and "xkey" key.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindjobQzyyActivity$3 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$3(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, FindJobQzyyDictionariesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("qylx", this.activity.dwxzyqtext.getText().toString());
        bundle.putString("title", "请选择单位性质要求");
        bundle.putString("name", "单位性质要求");
        bundle.putString("resultcond", "1");
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 1);
    }
}
