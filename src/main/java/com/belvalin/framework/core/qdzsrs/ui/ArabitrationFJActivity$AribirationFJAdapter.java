/*
 * List adapter for the attachment screen that shows each BC12 record as a row. A row holds the
 * file name, a type label chosen from the aeb123 code, and a delete button. Rows are recycled
 * through a ViewHolder kept in the view's tag. Each delete click reaches the activity through a
 * listener that carries the record's aef220 id.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.belvalin.framework.core.qdzsrs.model.BC12;

import java.util.List;

class ArabitrationFJActivity$AribirationFJAdapter extends ArrayAdapter {

	    /**
	     * Read by the delete listener to reach deleteAttachment.
	     */
	    ArabitrationFJActivity activity;

	    private int layoutResId;
	    /**
	     * The same list handed to the super class; count and items are read from it directly.
	     */
	    private List<BC12> items;

	    @Override
	    public Object getItem(int position) {
	        return getAttachment(position);
	    }
	    public ArabitrationFJActivity$AribirationFJAdapter(ArabitrationFJActivity activity, int layoutResId, List<BC12> items) {
	        super(activity, layoutResId, items);
	        this.activity = activity;
	        this.layoutResId = layoutResId;
	        this.items = items;
	    }

	    @Override
	    public int getCount() {
	        return items.size();

	    }

	    public BC12 getAttachment(int index) {
	        return items.get(index);
	    }

	    @Override
	    public long getItemId(int position) {
	        // The position doubles as the id, so an id names the same record only while the list
	        // is unchanged.
	        return position;
	    }

	    @Override
	    public View getView(final int i, View convertView, ViewGroup parent) {
	        BC12 user = items.get(i);
	        final Long fileId = user.getAef220();
	        LayoutInflater inflater = LayoutInflater.from(activity);
	        ArabitrationFJActivity$AribirationFJAdapter$ViewHolder holder = null;
	        // A recycled view already carries its holder in the tag, so no new view lookups are
	        // needed.
	        if (convertView != null) {
	            // 从缓存里获取
	            holder = (ArabitrationFJActivity$AribirationFJAdapter$ViewHolder) convertView.getTag();

	        } else {
	            // 从布局文件解析
	            convertView = inflater.inflate(layoutResId, parent, false);
	            holder = new ArabitrationFJActivity$AribirationFJAdapter$ViewHolder(convertView);
	            convertView.setTag(holder);
	        }

	        holder.fjname.setText(user.getFilename());
	        String filetype = user.getAeb123();
	        String fjType = null;
	        // A null aeb123 is treated as an unknown code. Codes other than 1 to 4 leave the type text
	        // empty.
	        switch (filetype == null ? "" : filetype) {
	            case "1":
	                fjType = "身份证正面";
	                break;
	            case "2":
	                fjType = "身份证反面";
	                break;
	            case "3":
	                fjType = "工商登记证";
	                break;
	            case "4":
	                fjType = "劳动关系相关证据";
	                break;
	            default:
	                fjType = null;
	        }
	        holder.fjtype.setText(fjType);
	        // A fresh listener is set on every bind, so a recycled row deletes the record it now
	        // shows and not the one it showed before.
	        holder.delfj.setOnClickListener(new ArabitrationFJActivity$AribirationFJAdapter$1(this, fileId));
	        return convertView;

	    }

	}
