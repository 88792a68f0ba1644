package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;
import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

import java.util.List;

/**
 * Adapter for editable BC11Vo rows. Edits reach the items list through per-row focus and click
 * listeners, not by reading the views later.
 */
class ArabitrationActivity$AribirationAdapterNew extends ArrayAdapter
{
  Context context;
  private int layoutId;
  List<BC11Vo> items;

  public ArabitrationActivity$AribirationAdapterNew(Context paramContext, int paramInt, List paramList)
  {
    super(paramContext, paramInt, paramList);
    this.context = paramContext;
    this.layoutId = paramInt;
    // The adapter reads, counts and removes through this list.
    this.items = paramList;
  }

  @Override
  public int getCount()
  {
    // Counts from items directly, so a row removed by the delete listener disappears once the
    // adapter is notified.
    return this.items.size();
  }

  @Override
  public Object getItem(int paramInt)
  {
    return getVo(paramInt);
  }

  public BC11Vo getVo(int paramInt)
  {
    return (BC11Vo)this.items.get(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    // The id is just the position, so ids shift after a row is deleted.
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    BC11Vo localBC11Vo = (BC11Vo)this.items.get(paramInt);
    LayoutInflater localLayoutInflater = LayoutInflater.from(this.context);
    ArabitrationActivity$AribirationAdapterNew$ViewHolder localViewHolder;
    // A reused view already carries its holder in the tag, which is set below on first inflation.
    if (paramView != null)
    {
      localViewHolder = (ArabitrationActivity$AribirationAdapterNew$ViewHolder)paramView.getTag();
    }
    else
    {
      paramView = localLayoutInflater.inflate(this.layoutId, paramViewGroup, false);
      localViewHolder = new ArabitrationActivity$AribirationAdapterNew$ViewHolder(paramView);
      paramView.setTag(localViewHolder);
    }
    // String.valueOf shows a null field as the text "null".
    localViewHolder.textdwmc.setText(String.valueOf(localBC11Vo.getAab004()));
    // getAef047 must not be null. An empty value shows the stored name, "0" shows 否, and any other
    // value shows 是.
    if (localBC11Vo.getAef047().equals(""))
      localViewHolder.textViewpaiqian.setText(localBC11Vo.getLwpqname());
    else if (localBC11Vo.getAef047().equals("0"))
      localViewHolder.textViewpaiqian.setText("否");
    else
      localViewHolder.textViewpaiqian.setText("是");
    // map the stored codes to their display labels
    localViewHolder.textdwxz.setText("");
    localViewHolder.textzwone.setText("");
    for (int i = 0; i < ArabitrationActivity.enterpriseTypes_arabitration.size(); i++)
    {
      // If no code matches, the label stays empty.
      if (((Aa10DTO)ArabitrationActivity.enterpriseTypes_arabitration.get(i)).getAaa102().equals(localBC11Vo.getAef113()))
        localViewHolder.textdwxz.setText(((Aa10DTO)ArabitrationActivity.enterpriseTypes_arabitration.get(i)).getAaa103());
    }
    for (int i = 0; i < ArabitrationActivity.positionTypes_arabitration.size(); i++)
    {
      // The value is compared as a string, so for example 3 matches the code "3".
      if (((Aa10DTO)ArabitrationActivity.positionTypes_arabitration.get(i)).getAaa102().equals(new StringBuilder(String.valueOf(localBC11Vo.getAef209())).toString()))
        localViewHolder.textzwone.setText(((Aa10DTO)ArabitrationActivity.positionTypes_arabitration.get(i)).getAaa103());
    }
    localViewHolder.textgszzh.setText(String.valueOf(localBC11Vo.getAab007()));
    localViewHolder.textzzjgdm.setText(String.valueOf(localBC11Vo.getAab003()));
    localViewHolder.textfddbr.setText(String.valueOf(localBC11Vo.getAac003()));
    localViewHolder.textzcd.setText(String.valueOf(localBC11Vo.getAae006()));
    localViewHolder.texttxdz.setText(String.valueOf(localBC11Vo.getAef208()));
    localViewHolder.textyb.setText(String.valueOf(localBC11Vo.getAae007()));
    localViewHolder.textdh.setText(String.valueOf(localBC11Vo.getAae005()));
    localViewHolder.textbm.setText(String.valueOf(localBC11Vo.getCle058()));
    // Listeners are recreated on every bind so each one captures this position. Setting them
    // replaces the listeners left from a recycled row.
    localViewHolder.textdwxz.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$1(this, paramInt));
    localViewHolder.textViewpaiqian.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$2(this, paramInt));
    localViewHolder.textzwone.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$3(this, paramInt));
    localViewHolder.textdwmc.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$4(this, paramInt));
    localViewHolder.textgszzh.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$5(this, paramInt));
    localViewHolder.textzzjgdm.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$6(this, paramInt));
    localViewHolder.textfddbr.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$7(this, paramInt));
    localViewHolder.textzcd.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$8(this, paramInt));
    localViewHolder.texttxdz.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$9(this, paramInt));
    localViewHolder.textyb.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$10(this, paramInt));
    localViewHolder.textdh.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$11(this, paramInt));
    localViewHolder.textbm.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$12(this, paramInt));
    localViewHolder.deletarione.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$13(this, paramInt));
    return paramView;
  }

}
