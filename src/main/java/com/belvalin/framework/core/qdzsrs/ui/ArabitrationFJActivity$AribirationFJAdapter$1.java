/*
 * Delete-button listener for one attachment row: it keeps the row's file id and, on click, passes
 * it as a string to the activity's deleteAttachment.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;

class ArabitrationFJActivity$AribirationFJAdapter$1 implements View.OnClickListener {
    final ArabitrationFJActivity$AribirationFJAdapter adapter;
    private final Long fileId;
    ArabitrationFJActivity$AribirationFJAdapter$1(ArabitrationFJActivity$AribirationFJAdapter adapter, Long fileId) {
        super();
        this.adapter = adapter;
        this.fileId = fileId;
    }

    @Override
    public void onClick(View v) {
        // String concatenation turns a null id into the text "null" rather than throwing.
        String fileid = "" + fileId;
        adapter.activity.deleteAttachment(fileid);
    }
}
