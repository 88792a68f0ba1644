/*
 * Binds a list of JzFwAdress entries to rows of the given item layout and shows only each entry's
 * title. AddressHttpRequest builds it for the area-level popup over the activity's shared
 * addressList.
 */
package com.belvalin.framework.core.qdzsrs.jiazheng;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.JzFwAdress;

import java.util.List;

class AddressAdapter extends ArrayAdapter {
  private Context context;
  private int layoutResId;
  private List<JzFwAdress> addresss;

  final findjiazhengActivity activity;

  public AddressAdapter(findjiazhengActivity activity, Context context, int layoutResId,
      List objects) {
    super(context, layoutResId, objects);
    this.activity = activity;
    this.layoutResId = layoutResId;
    this.context = context;
    // The list is stored as passed, and getView reads entries from it by position, so rows follow
    // whatever the list holds when they are drawn.
    this.addresss = objects;
  }

  @SuppressWarnings("unchecked")
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    JzFwAdress address = addresss.get(position);
    LayoutInflater inflater = LayoutInflater.from(context);
    AddressViewHolder vh = null;
    // A recycled row already carries its AddressViewHolder as its tag, so only new rows are
    // inflated and bound to a holder.
    if (convertView != null) {
      vh = (AddressViewHolder) convertView.getTag();
    } else {
      convertView = inflater.inflate(layoutResId, parent, false);
      vh = new AddressViewHolder(this, convertView);
      convertView.setTag(vh);
    }
    // Only the title is shown; the code and parent code stay on the entry for the click listener.
    vh.item_title.setText(address.getTitle());
    return convertView;
  }
}
