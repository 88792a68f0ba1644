/*
 * Caches the group name TextView of one sticky header view and keeps a reference to the adapter
 * that created it.
 */
package com.belvalin.framework.core.adapter;

import android.widget.TextView;

class SbPersonalListHeadersAdapter$HeaderViewHolder {
        final SbPersonalListHeadersAdapter adapter;
        TextView groupNameView;
        SbPersonalListHeadersAdapter$HeaderViewHolder(SbPersonalListHeadersAdapter adapter) {
            this.adapter = adapter;
        }


    }
