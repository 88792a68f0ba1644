package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

/**
 * Keeps one row's views so a recycled row view can be rebound through its tag without another
 * lookup.
 */
class ArabitrationActivity$AribirationAdapterNew$ViewHolder
{

    @InjectView(2131362157)
    public TextView deletarione;
    @InjectView(2131362156)
    public EditText textbm;
    @InjectView(2131362155)
    public EditText textdh;
    @InjectView(2131362145)
    public EditText textdwmc;
    @InjectView(2131362146)
    public TextView textdwxz;
    @InjectView(2131362149)
    public EditText textfddbr;
    @InjectView(2131362147)
    public EditText textgszzh;
    @InjectView(2131362153)
    public EditText texttxdz;
    @InjectView(2131362154)
    public EditText textyb;
    @InjectView(2131362151)
    public TextView textViewpaiqian;
    @InjectView(2131362152)
    public EditText textzcd;
    @InjectView(2131362150)
    public TextView textzwone;
    @InjectView(2131362148)
    public EditText textzzjgdm;

    public ArabitrationActivity$AribirationAdapterNew$ViewHolder(View paramView)
    {
        // Binds every annotated field from the given row view when the holder is created.
        ButterKnife.inject(this, paramView);
    }
}
