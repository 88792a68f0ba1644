/*
 * The typed ArrayAdapter base keeps the list that getView reads through getItem. The context and
 * layout id stored here are used only to inflate a row and build its holder when none is supplied.
 */
package com.belvalin.framework.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.Aa10DTO;

import java.util.List;

/**
 * Popup list of Aa10DTO items that shows aaa103 in each row. Recycled rows reuse the holder stored in
 * their tag.
 */
public class PayYibaoPopAdapter extends ArrayAdapter<Aa10DTO> {

  private Context context;
  private int layoutId;

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    Aa10DTO bean = getItem(position);

    PayYibaoPopAdapterViewHolder viewHolder = null;
    LayoutInflater inflater = LayoutInflater.from(context);
    if (convertView != null) {
      // A recycled row must come from this adapter, since its tag is cast to
      // PayYibaoPopAdapterViewHolder.
      viewHolder = (PayYibaoPopAdapterViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(layoutId, parent, false);
      viewHolder = new PayYibaoPopAdapterViewHolder(convertView);
      convertView.setTag(viewHolder);
    }

    viewHolder.item_title.setText(bean.getAaa103());
    return convertView;
  }

  public PayYibaoPopAdapter(Context context, int layoutId, List<Aa10DTO> objects) {
    super(context, layoutId, objects);
    this.context = context;
    this.layoutId = layoutId;
  }
}
