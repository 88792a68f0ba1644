/*
 * Popup list adapter over Aa05 items that shows aaa044 in each row. The typed ArrayAdapter base
 * stores the list and serves getItem. getView inflates layoutId and attaches a new holder as the
 * row's tag only when no recycled row is passed in.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Aa05;

import java.util.List;

public class PayYanglaoPopAdapter extends ArrayAdapter<Aa05> {

  private Context context;
  private int layoutId;

  public PayYanglaoPopAdapter(Context context, int layoutId, List<Aa05> list) {
    super(context, layoutId, list);

    this.layoutId = layoutId;
    this.context = context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    // The typed base class returns Aa05 directly, so no cast is needed.
    Aa05 bean = getItem(position);

    PayYanglaoPopAdapterViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(context);
    if (convertView != null) {
      // A recycled row must come from this adapter, because its tag is cast to
      // PayYanglaoPopAdapterViewHolder.
      viewHolder = (PayYanglaoPopAdapterViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(layoutId, parent, false);
      viewHolder = new PayYanglaoPopAdapterViewHolder(convertView);
      convertView.setTag(viewHolder);
    }

    viewHolder.item_title.setText(bean.getAaa044());
    return convertView;
  }
}
