/*
 * Adapts a list of BC11Vo records to editable rows: getView inflates or reuses a row, writes each
 * record's values and looked-up labels into it, and attaches fresh listeners that carry the row
 * position. Focus listeners write edited text back into the items list, and click listeners open a
 * chooser or delete a row. So items, together with the activity's static selectedIndex, adapter
 * and listView, is state shared between the adapter, its listeners and the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.BC11Vo;

import java.util.List;

class ArabitrationActivity$AribirationAdapterNew extends ArrayAdapter
{
  /**
   * Also cast to Activity by the chooser listeners, so the adapter must be built with an Activity.
   */
  Context context;
  private int layoutId;
  /**
   * Read by getCount and getView and mutated directly by the listeners rather than through
   * ArrayAdapter's add and remove.
   */
  List<BC11Vo> items;

  public ArabitrationActivity$AribirationAdapterNew(Context context, int layoutId, List items)
  {
    super(context, layoutId, items);
    this.context = context;
    this.layoutId = layoutId;
    this.items = items;
  }

  @Override
  public int getCount()
  {
    // Counts from items, the same list the delete listener shrinks.
    return this.items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return getVo(position);
  }

  public BC11Vo getVo(int position)
  {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    // Ids are plain positions, so they shift when a row above is deleted.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    BC11Vo company = this.items.get(position);
    LayoutInflater inflater = LayoutInflater.from(this.context);
    ArabitrationActivity$AribirationAdapterNew$ViewHolder holder;
    // A recycled view already carries the holder set as its tag on first inflation, so only new
    // views pay for inflation and lookup.
    if (convertView != null)
    {
      holder = (ArabitrationActivity$AribirationAdapterNew$ViewHolder)convertView.getTag();
    }
    else
    {
      convertView = inflater.inflate(this.layoutId, parent, false);
      holder = new ArabitrationActivity$AribirationAdapterNew$ViewHolder(convertView);
      convertView.setTag(holder);
    }
    holder.textdwmc.setText(String.valueOf(company.getAab004()));
    // An empty aef047 falls back to the getLwpqname text; "0" shows 否 and any other value, e.g.
    // "1", shows 是.
    if (company.getAef047().equals(""))
      holder.textViewpaiqian.setText(company.getLwpqname());
    else if (company.getAef047().equals("0"))
      holder.textViewpaiqian.setText("否");
    else
      holder.textViewpaiqian.setText("是");
    // map the stored codes to their display labels
    holder.textdwxz.setText("");
    // Both labels are cleared first because a recycled view may still show the previous row's
    // label.
    holder.textzwone.setText("");
    for (int i = 0; i < ArabitrationActivity.enterpriseTypes_arabitration.size(); i++)
    {
      // If no code matches, the label stays empty.
      if (ArabitrationActivity.enterpriseTypes_arabitration.get(i).getAaa102().equals(company.getAef113()))
        holder.textdwxz.setText(ArabitrationActivity.enterpriseTypes_arabitration.get(i).getAaa103());
    }
    // Same lookup for the position label, compared against the string form of getAef209; when
    // several entries share a code, the last one wins.
    for (int i = 0; i < ArabitrationActivity.positionTypes_arabitration.size(); i++)
    {
      if (ArabitrationActivity.positionTypes_arabitration.get(i).getAaa102().equals(new StringBuilder(String.valueOf(company.getAef209())).toString()))
        holder.textzwone.setText(ArabitrationActivity.positionTypes_arabitration.get(i).getAaa103());
    }
    holder.textgszzh.setText(String.valueOf(company.getAab007()));
    holder.textzzjgdm.setText(String.valueOf(company.getAab003()));
    holder.textfddbr.setText(String.valueOf(company.getAac003()));
    holder.textzcd.setText(String.valueOf(company.getAae006()));
    holder.texttxdz.setText(String.valueOf(company.getAef208()));
    holder.textyb.setText(String.valueOf(company.getAae007()));
    holder.textdh.setText(String.valueOf(company.getAae005()));
    holder.textbm.setText(String.valueOf(company.getCle058()));
    // Listeners are replaced on every bind because a recycled view moves to a new position, and an
    // old listener would edit the wrong record.
    holder.textdwxz.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$1(this, position));
    holder.textViewpaiqian.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$2(this, position));
    holder.textzwone.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$3(this, position));
    holder.textdwmc.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$4(this, position));
    holder.textgszzh.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$5(this, position));
    holder.textzzjgdm.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$6(this, position));
    holder.textfddbr.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$7(this, position));
    holder.textzcd.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$8(this, position));
    holder.texttxdz.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$9(this, position));
    holder.textyb.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$10(this, position));
    holder.textdh.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$11(this, position));
    holder.textbm.setOnFocusChangeListener(new ArabitrationActivity$AribirationAdapterNew$12(this, position));
    // Each listener captures this adapter and the position; the chooser listeners use context, and
    // the delete listener uses items.
    holder.deletarione.setOnClickListener(new ArabitrationActivity$AribirationAdapterNew$13(this, position));
    return convertView;
  }

}
