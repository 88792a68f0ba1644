/*
 * Shows a tree picker filled from a bundled JSON file and returns the chosen leaf's name and id to
 * the caller with result code 438. onCreate reads any prior name and id from the launching intent,
 * loads the data and builds the adapter, then finishes when a leaf is tapped. The back view and
 * the back key finish with the same kind of result. If nothing was picked, the caller gets back
 * the values it passed in.
 */
package com.zhy.tree_view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.belvalin.framework.core.utils.PopMenuUtils;
import com.belvalin.framework.core.utils.ResourceUtils;
import com.belvalin.framework.core.utils.VOUtils;
import com.zhy.bean.FileBean;
import com.zhy.tree.bean.Node;
import com.zhy.tree.bean.TreeListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class Tree_List_Activity extends Activity {
    public static final String NAME = "name";
    public static final String ID = "id";
    public static final int RESULTCODE = 438;

    private ListView mTree;
    private TreeListViewAdapter mAdapter;
    /**
     * Backing list for the adapter; initDatas fills it before the adapter is built from it.
     */
    private List<FileBean> mDatas2 = new ArrayList<FileBean>();

    LinearLayout option_btn;
    @InjectView(R.id.title)
    public TextView title;
    String name;
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tree_list_activity);
        ButterKnife.inject(this);
        title.setText("请选择工种");
        // 获取名称和id
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            id = bundle.getInt(ID, 0);
            name = bundle.getString(NAME, "");
        }

        initDatas();
        mTree = (ListView) findViewById(R.id.id_tree);
        try {
            mAdapter = new SimpleTreeAdapter<FileBean>(mTree, this, mDatas2, 0);
            mAdapter.setOnTreeNodeClickListener(new TreeListViewAdapter.OnTreeNodeClickListener() {
                @Override
                public void onClick(Node node, int position) {
                    // Only a tap on a leaf ends the picker; a tap on any other node returns here
                    // without setting a result.
                    if (node.isLeaf()) {
                        name = node.getName();
                        id = node.getId();
                        Intent mIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString(NAME, name);
                        bundle.putInt(ID, id);
                        mIntent.putExtras(bundle);
                        // 设置结果，并进行传送
                        setResult(RESULTCODE, mIntent);
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTree.setAdapter(mAdapter);

        option_btn = (LinearLayout) findViewById(R.id.option_btn);
        option_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMenuUtils.showPopMenu(Tree_List_Activity.this, option_btn);
            }
        });
    }

    private void initDatas() {
        String s = ResourceUtils.readFileText(getApplicationContext(), "CA11_C.json");
        // The TypeToken carries the full List<FileBean> type, which a plain class literal cannot
        // express because of type erasure.
        List<FileBean> cba11s = (List<FileBean>) VOUtils.getInstance().fromJson(s, new TypeToken<List<FileBean>>() {
        }.getType());
        mDatas2.addAll(cba11s);
    }

    /**
     * Returns whatever name and id are current, so a session with no pick echoes the values it was
     * launched with.
     */
    @OnClick(R.id.back)
    public void on_back() {
        Intent mIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(NAME, name);
        bundle.putInt(ID, id);
        mIntent.putExtras(bundle);
        // 设置结果，并进行传送
        setResult(RESULTCODE, mIntent);
        finish();
    }

    /**
     * On release of the back key, returns the current name and id just as on_back does. Every key,
     * back included, returns false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(NAME, name);
            bundle.putInt(ID, id);
            mIntent.putExtras(bundle);
            // 设置结果，并进行传送
            setResult(RESULTCODE, mIntent);
            finish();
        }

        return false;
    }
}
