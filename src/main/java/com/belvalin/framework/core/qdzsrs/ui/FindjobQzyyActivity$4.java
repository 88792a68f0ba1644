/*
 * Opens the shared dictionary picker for the ygxs choice, sending the current label as "qylx" with
 * a title, name and "resultcond" of "2". onActivityResult matches request code 2 and writes back
 * the returned "qylx" label and "xkey" key.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FindjobQzyyActivity$4 implements View.OnClickListener {
    final FindjobQzyyActivity activity;

    FindjobQzyyActivity$4(FindjobQzyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, FindJobQzyyDictionariesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("qylx", this.activity.ygxstext.getText().toString());
        bundle.putString("title", "请选择用工形式");
        bundle.putString("name", "用工形式");
        bundle.putString("resultcond", "2");
        intent.putExtras(bundle);
        this.activity.startActivityForResult(intent, 2);
    }
}
