/*
 * Handles a button in a choice dialog shown by ArabitrationActivity: choice 0 only closes the
 * dialog, and any other choice closes it and then loads the form. Loading reads flag from the
 * activity's extras into mode, then either starts a blank company row or fetches an existing
 * record by its serial number. Both paths request applicant data for userKey.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.AlertDialog;
import android.view.View;

import com.belvalin.framework.core.http.BaseURL;
import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

class ArabitrationActivity$2
    implements android.view.View.OnClickListener
{

    ArabitrationActivity$2(ArabitrationActivity target, int which, AlertDialog alertDialog)
    {
        super();
        activity = target;
        choice = which;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View view)
    {
        // The dialog is dismissed in both branches before any other work, so it is gone even if
        // reading the extras throws.
        if (choice == 0)
        {
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        // extras must hold "flag", and "lsh" when flag is not "0". A missing key throws on
        // toString().
        activity.mode = activity.extras.get("flag").toString();
        if (activity.mode.equals("0"))
        {
            // start a new, empty entry at the top of the list
            BC11Vo vo = new BC11Vo();
            vo.setAab004("");
            vo.setAef047("");
            vo.setAef113("");
            vo.setAab007("");
            vo.setAab003("");
            vo.setAac003("");
            vo.setAac020("");
            vo.setAef208("");
            vo.setAae006("");
            vo.setAae007("");
            vo.setAae005("");
            vo.setCle058("");
            activity.companies.add(0, vo);
            // A fresh adapter over companies is built and stored in the static fields, and
            // setListViewHeight runs after setAdapter so it works on the adapter that includes the
            // new row.
            ArabitrationActivity.adapter = new ArabitrationActivity$AribirationAdapterNew(activity, R.layout.aribitation_one_new, activity.companies);
            ArabitrationActivity.listView.setAdapter(ArabitrationActivity.adapter);
            ArabitrationActivity.setListViewHeight(ArabitrationActivity.listView);
            activity.postRequest(BaseURL.APPLICANT_URL, "aac001", activity.userKey);
            return;
        } else
        {
            // serialNo is set first because the record request and queryByLsh that follow both
            // take it.
            activity.serialNo = activity.extras.get("lsh").toString();
            activity.postRequest(BaseURL.APPLICANT_URL, "aac001", activity.userKey);
            activity.postRequestSqr(BaseURL.RECORD_URL, "lsh", activity.serialNo);
            activity.queryByLsh(activity.serialNo);
            return;
        }
    }

    final ArabitrationActivity activity;
    private final int choice;
    private final AlertDialog dialog;
}
