package com.belvalin.framework.core.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * ButterKnife.inject finds this injector by the holder's class name plus the $$ViewInjector
 * suffix.
 */
public class PaymentViewHolder$$ViewInjector<T extends PaymentViewHolder>  implements Injector<T> {
        @Override
        public void inject(Finder finder, T target, Object source) {
                // findRequiredView throws if the id is missing from the row; the quoted field name
                // goes into that error message.
                target.jine = finder.castView((View) finder.findRequiredView(source, 2131362062, "field 'jine'"), 2131362062, "field 'jine'");
                target.xianzhong = finder.castView((View) finder.findRequiredView(source, 2131362686, "field 'xianzhong'"), 2131362686, "field 'xianzhong'");
                target.item_date = finder.castView((View) finder.findRequiredView(source, 2131362684, "field 'item_date'"), 2131362684, "field 'item_date'");
        }
 
        @Override
        public void reset(T target) {
                // Clearing the fields stops the holder from keeping the row views alive.
                target.jine = null;
                target.xianzhong = null;
                target.item_date = null;
        }
}
