/*
 * Lists the job types in one service category and returns the chosen one to the caller with result
 * code 2. onCreate reads the current value from "position1" and the category name from "cResult",
 * and shows the category as a heading. Unless the category is "不限" or "请选择", it looks up the
 * category's string-array resource, parses each entry into the shared careerList and binds the
 * adapter. A tap returns the value under "career" and the key under "key"; back returns only the
 * value. The home button opens a pop-up menu anchored on itself.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FindJobCareerAdapter;
import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.utils.CreateDB;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.util.ArrayList;
import java.util.List;

public class FindJobCareerActivity extends BaseActivity {
    /**
     * Static and shared by all instances. It is cleared only on the category branch of onCreate;
     * otherwise it keeps whatever an earlier instance left in it.
     */
    public static List<SpinnerBean> careerList = new ArrayList<SpinnerBean>();
    private FindJobCareerAdapter careerAdapter;

    public int resultCode = 2;
    String careerValue;
    private String careerResult;
    String[] careerNames;
    int careerKey;
    @InjectView(R.id.ftitle)
    public TextView title;
    @InjectView(R.id.ctitle)
    public TextView ctitle;
    @InjectView(R.id.clist)
    public ListView listView;
    LinearLayout menuAnchor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_job_career);
        Bundle confirmBundleData = this.getIntent().getExtras();
        careerValue = confirmBundleData.getString("position1");
        careerResult = confirmBundleData.getString("cResult");
        ButterKnife.inject(this);
        title.setText("选择职业类别");
        ctitle.setText(careerResult);
        // Calling equals on the literals means a null careerResult does not throw here.
        if (!"不限".equals(careerResult) && !"请选择".equals(careerResult)) {
            careerList.clear();
            // The map gives a boxed resource id for a string array; the cast unboxes it, and it
            // throws a NullPointerException if the lookup returns null.
            int result = (Integer) CreateDB.getServiceCategoryIconMap(careerResult).get(careerResult);
            careerNames = this.getResources().getStringArray(result);
            for (int i = 0; i < careerNames.length; i++) {
                // split takes a regex, so the pipe is bracketed to match it literally. For
                // example, "12|Cook" gives key 12 and value "Cook", while an entry without exactly
                // one pipe is skipped. Integer.valueOf throws on a key that is not a number.
                String[] split = careerNames[i].split("[|]");
                if (split.length == 2) {
                    Integer key = Integer.valueOf(split[0]);
                    String value = split[1];
                    SpinnerBean spinnerBean = new SpinnerBean(key, value);
                    careerList.add(spinnerBean);
                }
            }
            careerAdapter = new FindJobCareerAdapter(getApplicationContext(), R.layout.find_career_items, careerList);
            listView.setAdapter(careerAdapter);

        }

        // position is an index into careerList, the same list the adapter was given above.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                careerValue = careerList.get(position).getValue();
                careerKey = careerList.get(position).getKey();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("career", careerValue);
                bundle.putInt("key", careerKey);
                intent.putExtras(bundle);
                setResult(resultCode, intent);
                finish();
            }
        });
        //创建菜单弹出的位置视图
        menuAnchor = (LinearLayout) findViewById(R.id.btn_topHome);

        menuAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity and the button are passed so the menu can be anchored on the
                // button.
                PopMenuUtils.showPopMenu(FindJobCareerActivity.this, menuAnchor);
            }
        });
    }

    @OnClick(R.id.btn_topBack)
    public void clickBack() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("career", careerValue);
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * As with the back button, only careerValue is returned, without a key. The method returns
     * false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //假如是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("career", careerValue);
            intent.putExtras(bundle);
            setResult(resultCode, intent);
            finish();
        }
        return false;
    }
}
