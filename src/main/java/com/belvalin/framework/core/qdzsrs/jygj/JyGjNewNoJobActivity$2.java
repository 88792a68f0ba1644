/*
 * Reacts to tab changes in the activity's radio group. For each of the three buttons it swaps the
 * header icon, gives the checked button the selected background and the other two the normal one,
 * and then requests list items for the category at the same index. findjob uses index 0, qichuang
 * index 1 and gechuang index 2, and any other id is ignored.
 */
package com.belvalin.framework.core.qdzsrs.jygj;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belvalin.framework.core.R;

import java.util.Map;

class JyGjNewNoJobActivity$2 implements RadioGroup.OnCheckedChangeListener {

    final JyGjNewNoJobActivity activity;

    JyGjNewNoJobActivity$2(JyGjNewNoJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int checkedId) {
        switch (checkedId) {
            case R.id.findjob:
                activity.iconView.setImageResource(R.drawable.jygj_theme_img_zhiye);
                ((RadioButton) activity.findViewById(R.id.findjob)).setBackgroundResource(R.drawable.jygj_bg_policy_left_selected);
                ((RadioButton) activity.findViewById(R.id.qichuang)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                ((RadioButton) activity.findViewById(R.id.gechuang)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                // Requires categories to have been filled by the category response; a tab with no
                // category loads nothing. "data1" is passed as the id and "data3" as the job type.
                if (activity.categories.size() > 0) activity.loadItems((String) ((Map) activity.categories.get(0)).get("data1"), (String) ((Map) activity.categories.get(0)).get("data3"));
                break;

            case R.id.qichuang:
                // iconView lives in the list header, so the header picture follows the chosen tab.
                activity.iconView.setImageResource(R.drawable.jygj_theme_img_zhuang);
                ((RadioButton) activity.findViewById(R.id.qichuang)).setBackgroundResource(R.drawable.jygj_bg_policy_left_selected);
                ((RadioButton) activity.findViewById(R.id.findjob)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                ((RadioButton) activity.findViewById(R.id.gechuang)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                // Index 1 is loaded only when at least two categories came back; with fewer, the
                // button is restyled but the list keeps its previous items.
                if (activity.categories.size() > 1) activity.loadItems((String) ((Map) activity.categories.get(1)).get("data1"), (String) ((Map) activity.categories.get(1)).get("data3"));
                break;

            case R.id.gechuang:
                activity.iconView.setImageResource(R.drawable.jygj_theme_img_ge);
                ((RadioButton) activity.findViewById(R.id.gechuang)).setBackgroundResource(R.drawable.jygj_bg_policy_left_selected);
                ((RadioButton) activity.findViewById(R.id.qichuang)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                ((RadioButton) activity.findViewById(R.id.findjob)).setBackgroundResource(R.drawable.jygj_bg_policy_right_nomal);
                // A response with exactly two categories leaves this tab without a load, because
                // size 2 fails the check size > 2.
                if (activity.categories.size() > 2) activity.loadItems((String) ((Map) activity.categories.get(2)).get("data1"), (String) ((Map) activity.categories.get(2)).get("data3"));
                break;

            default:
                break;
        }

    }
}
