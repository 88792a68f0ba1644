/*
 * Fills and clears the three TextView fields of a PaymentViewHolder from a row view.
 * ButterKnife.inject finds this class by its $$ViewInjector name.
 */
package com.belvalin.framework.core.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PaymentViewHolder$$ViewInjector<T extends PaymentViewHolder>  implements Injector<T> {
        @Override
        public void inject(Finder finder, T target, Object source) {
                // findRequiredView throws if the id is absent from source, and castView casts the
                // view to the field's type. The quoted text names the field in that error.
                target.jine = finder.castView(finder.findRequiredView(source, R.id.pay_yibao_hide_total, "field 'jine'"), R.id.pay_yibao_hide_total, "field 'jine'");
                target.xianzhong = finder.castView(finder.findRequiredView(source, R.id.xianzhong_text, "field 'xianzhong'"), R.id.xianzhong_text, "field 'xianzhong'");
                target.item_date = finder.castView(finder.findRequiredView(source, R.id.pay_yibao_sj, "field 'item_date'"), R.id.pay_yibao_sj, "field 'item_date'");
        }
 
        @Override
        public void reset(T target) {
                // Nulling the fields drops the holder's references to the row's views.
                target.jine = null;
                target.xianzhong = null;
                target.item_date = null;
        }
}
