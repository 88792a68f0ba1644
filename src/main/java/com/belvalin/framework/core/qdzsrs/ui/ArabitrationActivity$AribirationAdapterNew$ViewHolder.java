/*
 * Holds the thirteen views of one list row so getView can reuse them from the view's tag instead
 * of looking them up on every bind; ButterKnife fills them from the @InjectView ids.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class ArabitrationActivity$AribirationAdapterNew$ViewHolder
{

    /**
     * Fields stay non-private because the generated injector assigns them directly.
     */
    @InjectView(R.id.deletarionenew)
    public TextView deletarione;
    @InjectView(R.id.textbm)
    public EditText textbm;
    @InjectView(R.id.textdh)
    public EditText textdh;
    @InjectView(R.id.textdwmchh)
    public EditText textdwmc;
    @InjectView(R.id.textdwxz)
    public TextView textdwxz;
    @InjectView(R.id.textfddbr)
    public EditText textfddbr;
    @InjectView(R.id.textgszzh)
    public EditText textgszzh;
    @InjectView(R.id.texttxdz)
    public EditText texttxdz;
    @InjectView(R.id.textyb)
    public EditText textyb;
    @InjectView(R.id.textViewpaiqian)
    public TextView textViewpaiqian;
    @InjectView(R.id.textzcd)
    public EditText textzcd;
    @InjectView(R.id.textzwone)
    public TextView textzwone;
    @InjectView(R.id.textzzjgdm)
    public EditText textzzjgdm;

    /**
     * Must receive the inflated row root, since every id is looked up beneath it.
     */
    public ArabitrationActivity$AribirationAdapterNew$ViewHolder(View view)
    {
        ButterKnife.inject(this, view);
    }
}
