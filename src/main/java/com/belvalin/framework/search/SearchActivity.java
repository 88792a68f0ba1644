/*
 * Shows a district picker. onCreate turns the districts from CreateDB into PopupDict entries,
 * builds a drop-down PopupWindow holding a grid of them, and toggles it when textView is clicked.
 * Picking a grid item writes the entry's aaa103 text into textView and its aaa102 value into
 * textView's tag, then closes the popup. ininPopup must run before any click, since onClick uses
 * popupWindow without a null check.
 */
package com.belvalin.framework.search;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvalin.framework.core.qdzsrs.model.SpinnerBean;
import com.belvalin.framework.core.qdzsrs.ui.BaseActivity;
import com.belvalin.framework.core.utils.CreateDB;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    PopupWindow popupWindow;
    private GridView gridView;
    private List<PopupDict>popupDict;
    @InjectView(R.id.tv_district)
    public TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ButterKnife.inject(this);
        // Each key is turned into a String by concatenation to match the PopupDict constructor; an
        // empty district list just gives an empty grid.
        popupDict=new ArrayList<>();
        List<SpinnerBean> spinnerBeanList = CreateDB.getDistricts();
        for (SpinnerBean spinnerBean : spinnerBeanList) {
            PopupDict bean=new PopupDict(spinnerBean.getKey()+"",spinnerBean.getValue());
            popupDict.add(bean);
        }

        ininPopup(popupDict);

        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same view both opens and closes the popup, which drops down anchored below
                // it.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v);
                } else {
                    popupWindow.dismiss();
                }
            }
        });

    }

    public void ininPopup(List<PopupDict> mList) {
        View popupView = null;
        // The window, grid and adapter are built only once; a later call with another list keeps
        // the first adapter, while the listeners and flags below are set again on every call.
        if (popupWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = mLayoutInflater.inflate(R.layout.layout_popup, null);
            gridView = (GridView) popupView.findViewById(R.id.grid_view);
            PoupWindowAdapter adapter=new PoupWindowAdapter(this,R.layout.gridview_item,mList
            );
            gridView.setAdapter(adapter);
            popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        // 触摸弹出内容时关闭PopupWindow
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {

            // Any touch on the popup content dismisses it; returning false leaves the event
            // unconsumed, so the grid still receives it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setTouchable(true);// 设置PopupWindow可触摸
        popupWindow.setOutsideTouchable(true);// 设置非PopupWindow区域可触摸
        // setOutsideTouchable only closes the popup on outside touches when a background is set,
        // so an empty BitmapDrawable is supplied.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // textView's tag keeps the selected entry's aaa102 value for later reads, while
                // the visible text is aaa103.
                PopupDict popupDict = (PopupDict) parent.getItemAtPosition(position);
                textView.setText(popupDict.getAaa103());
                textView.setTag(popupDict.getAaa102());
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }
}
