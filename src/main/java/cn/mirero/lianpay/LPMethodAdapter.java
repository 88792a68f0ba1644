/*
 * Shows the wallet's bank cards as rows for choosing a pay method. Each row shows the bank name
 * with the card number's last four digits, and its layout and text view are found by name in the
 * host app. A position indexes straight into the card list and also serves as the item id.
 */
package cn.mirero.lianpay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.mirero.processor.ResourceUtil;
import cn.mirero.support.BankCard;

import java.util.ArrayList;

/**
 * The wallet's bank cards as pay methods: bank name and the card number's last four digits
 * (layout lp_method_item).
 */
class LPMethodAdapter extends BaseAdapter {

    private final ArrayList<BankCard> cards;
    private final Context context;

    LPMethodAdapter(ArrayList<BankCard> cards, Context context) {
        // A null list is replaced by an empty one, so getCount answers 0 instead of failing.
        this.cards = cards == null ? new ArrayList<BankCard>() : cards;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "lp_method_item"),
                    parent, false);
        }
        BankCard card = cards.get(position);
        // Math.max keeps short numbers whole: "123" shows as "(123)", while "6222021234567890"
        // shows as "(7890)".
        String no = card.getBankCardNo();
        ((TextView) convertView.findViewById(ResourceUtil.getId(context, "tv_method_bank"))).setText(
                card.getBankName() + "(" + no.substring(Math.max(0, no.length() - 4)) + ")");
        return convertView;
    }
}
