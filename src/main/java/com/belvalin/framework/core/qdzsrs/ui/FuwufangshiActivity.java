/*
 * Lets the user pick one of two fixed TrainType entries from a list and returns it to the calling
 * activity. initViews must run before initListeners, because it sets the content view and injects
 * listView, which initListeners then uses. A tap puts the chosen entry in the result intent under
 * "TrainType", sets result code 0x6f and finishes the activity.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.FuwujieshaoAdapter;
import com.belvalin.framework.core.qdzsrs.model.TrainType;
import com.belvalin.framework.core.utils.PopMenuUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FuwufangshiActivity extends Activity {

    private FuwujieshaoAdapter adapter;
    LinearLayout menuButton;

    /**
     * Holds the two entries built in initViews. List positions map directly to indexes here, and
     * onItemClick relies on that.
     */
    List<TrainType> trainTypes = new ArrayList<TrainType>();

    @InjectView(R.id.sign)
    public TextView sign;

    @InjectView(R.id.listv)
    public ListView listView;

    @InjectView(R.id.gone)
    public LinearLayout gone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();

        menuButton = (LinearLayout) findViewById(R.id.button_topHome);
        menuButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                PopMenuUtils.showPopMenu(FuwufangshiActivity.this, menuButton);

            }
        });
    }

    private void initViews() {

        // The content view and injection come first because every injected field used below is
        // null until then.
        setContentView(R.layout.fuwufangshi_layout);
        ButterKnife.inject(this);

        TrainType car1 = new TrainType("1", "主营");
        trainTypes.add(car1);

        TrainType car2 = new TrainType("2", "兼营");
        trainTypes.add(car2);

        adapter = new FuwujieshaoAdapter(this, R.layout.fuwufangshi_list_item, trainTypes);
        listView.setAdapter(adapter);
    }

    private void initListeners() {
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                TrainType detail = trainTypes.get(position);
                // The cast only succeeds if TrainType is Serializable; otherwise it throws
                // ClassCastException when an item is tapped.
                intent.putExtra("TrainType", (Serializable) detail);
                // Callers get the chosen entry with result code 0x6f. Leaving with the back button
                // instead returns the default cancelled result with no entry.
                setResult(0x6f, intent);

                FuwufangshiActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.button_topBack)
    public void onBackClick() {
        onBackPressed();
    }
}
