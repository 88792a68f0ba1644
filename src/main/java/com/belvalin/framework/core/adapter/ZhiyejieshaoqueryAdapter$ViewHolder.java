/*
 * Holds the eight TextViews of one list row so the adapter can fill them without repeated lookups;
 * the constructor binds them through ButterKnife, which runs the matching ViewInjector.
 */
package com.belvalin.framework.core.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

class ZhiyejieshaoqueryAdapter$ViewHolder {
        final ZhiyejieshaoqueryAdapter adapter;
        @InjectView(R.id.phone_number)
        TextView phoneNumber;
        @InjectView(R.id.address)
        TextView address;
        @InjectView(R.id.professional)
        TextView professional;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.zuzhidaima)
        TextView zuzhidaima;
        @InjectView(R.id.jigouleixing)
        TextView jigouleixing;
        @InjectView(R.id.jigouxingzhi)
        TextView jigouxingzhi;
        @InjectView(R.id.fuwufangshi)
        TextView fuwufangshi;


        /**
         * Binding happens at construction, so a holder can be used as soon as it is built and
         * stored as the row's tag.
         */
        public ZhiyejieshaoqueryAdapter$ViewHolder(ZhiyejieshaoqueryAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);
        }
    }
