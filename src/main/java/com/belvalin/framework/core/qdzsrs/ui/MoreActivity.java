package com.belvalin.framework.core.qdzsrs.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvalin.framework.core.adapter.DragAdapter;
import com.belvalin.framework.core.adapter.OtherAdapter;
import com.belvalin.framework.core.demo.HomeActivity;
import com.belvalin.framework.core.qdzsrs.dao.MenuItem;
import com.belvalin.framework.core.utils.DBHelper;
import com.belvalin.framework.core.widget.DragGrid;
import com.belvalin.framework.core.widget.OtherGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user move menu items between two grids: the drag grid, saved as selected, and the other
 * grid, saved as unselected, both loaded from DBHelper. A tap captures a bitmap copy of the item's
 * cell and appends the item to the opposite adapter. After 50 ms, MoreActivity$1 or MoreActivity$2
 * flies the copy through a window overlay to the opposite grid's last visible cell, and
 * MoreActivity$3 then shows the new item and removes it from the source. Leaving by the back
 * button or the back key writes the items' order and selection state to DBHelper.
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Both lists start empty and are replaced in initAdapters by the lists read from DBHelper.
	 */
	List<MenuItem> otherItems = new ArrayList<MenuItem>();
	List<MenuItem> dragItems = new ArrayList<MenuItem>();
	/**
	 * These fields are package-private so that the posted runnables and the animation listener can
	 * reach the grids and adapters.
	 */
	DragGrid dragGrid;
	DragAdapter dragAdapter;
	OtherAdapter otherAdapter;
	OtherGridView otherGrid;
	/**
	 * True while a move is pending or its animation plays, so taps in either grid are ignored until it ends.
	 */
	boolean animating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dragmenu);
        ButterKnife.inject(MoreActivity.this);
        // findViews has to run before initAdapters, which sets adapters on the grids it looks up.
        findViews();
        initAdapters();
    }

	/**
	 * The back button is also bound to saveAndExit; the injector's single listener runs
	 * saveAndExit first and then this method.
	 */
	@OnClick(R.id.button_topBack)
	public void onBack(){
    	onBackPressed();
	}

	@OnClick(R.id.button_topHome)
	public void onHomeClick() {
		Intent intent = new Intent(this, HomeActivity.class).putExtra("BackHome","1");
		// CLEAR_TOP finishes any activities above an existing HomeActivity in the task instead of
		// stacking a new one on top of them.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private void initAdapters() {
		dragItems = DBHelper.getInstance(MoreActivity.this).getMenuItems();
		otherItems = DBHelper.getInstance(MoreActivity.this).getUnselectedMenuItems();

		dragAdapter = new DragAdapter(MoreActivity.this, dragItems);
		dragGrid.setAdapter(dragAdapter);

		otherAdapter = new OtherAdapter(MoreActivity.this, otherItems);
		otherGrid.setAdapter(otherAdapter);

		// One listener serves both grids, and onItemClick tells them apart by the parent's view
		// id.
		otherGrid.setOnItemClickListener(this);
		dragGrid.setOnItemClickListener(this);
	}

	private void findViews() {
		dragGrid = (DragGrid) findViewById(R.id.userGridView);
		otherGrid = (OtherGridView) findViewById(R.id.otherGridView);
	}


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_more, menu);
        return true;
    }


	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position,
							long id) {
		// While a move is running, a tap changes neither adapter, so one item can't be moved
		// twice.
		if (animating) {
			return;
		}
		switch (parent.getId()) {
		case R.id.userGridView:
			if (position != 1000 && position!=10001)
			{
				final ImageView moveImageView = captureView(view);
				if (moveImageView != null) {
					TextView newsTextView = (TextView) view.findViewById(R.id.item_text);
					final int[] startLocation = new int[2];
					newsTextView.getLocationInWindow(startLocation);
					final MenuItem channel = ((DragAdapter) parent.getAdapter()).getMenuItem(position);
					// The title of the newly appended last item is hidden; MoreActivity$3 sets it
					// back to shown when the copy arrives.
					otherAdapter.setShowLastTitle(false);
					otherAdapter.addItem(channel);

					animating = true;
					// The delay gives the other grid a chance to lay out the appended cell, whose
					// window location MoreActivity$1 reads as the target.
					new Handler().postDelayed(new MoreActivity$1(this, moveImageView, startLocation,
							channel, position), 50L);
				}
			}
			break;
		case R.id.otherGridView:

			// This mirrors the drag-grid case with the grids swapped and no excluded positions.
			final ImageView moveImageView = captureView(view);
			if (moveImageView != null) {
				TextView newsTextView = (TextView) view.findViewById(R.id.item_text);
				final int[] startLocation = new int[2];
				newsTextView.getLocationInWindow(startLocation);

				final MenuItem channel = ((OtherAdapter) parent.getAdapter())
						.getMenuItem(position);

				dragAdapter.setShowLastItem(false);

				dragAdapter.addItem(channel);

				animating = true;
				new Handler().postDelayed(new MoreActivity$2(this, moveImageView, startLocation,
						channel, position), 50L);
			}

			break;
		}

	}

	/**
	 * move animation
	 */
	final void animateMove(View moveView, int[] startLocation, int[] endLocation,
					 final MenuItem channel, final GridView clickGridView) {
		// initLocation is the copy's own window location; placeView uses it as the copy's margins
		// inside the overlay.
		int[] initLocation = new int[2];
		// get inner location
		moveView.getLocationInWindow(initLocation);
		// put into overlay
		final ViewGroup moveViewGroup = createOverlay();
		final View mMoveView = placeView(moveViewGroup, moveView, initLocation);
		// Translation values are pixel offsets from the copy's laid-out spot. A start of (40, 300)
		// and an end of (200, 800) slide it from 40,300 to 200,800 relative to that spot over 300
		// ms.
		TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0],
				startLocation[1], endLocation[1]);
		moveAnimation.setDuration(300L);
		AnimationSet moveAnimationSet = new AnimationSet(true);
		moveAnimationSet.setFillAfter(false);
		moveAnimationSet.addAnimation(moveAnimation);
		mMoveView.startAnimation(moveAnimationSet);
		// startAnimation only schedules the animation for the next draw, so the listener set right
		// after it still gets the start and end callbacks.
		moveAnimationSet.setAnimationListener(new MoreActivity$3(this, moveViewGroup, mMoveView,
				clickGridView));
	}

	/**
	 * put view into the new ViewGroup created
	 */
	private View placeView(ViewGroup targetViewGroup, View itemView, int[] initLocation) {
		int x = initLocation[0];
		int y = initLocation[1];
		// addView throws if the view already has a parent; captureView always supplies a new,
		// unattached ImageView.
		targetViewGroup.addView(itemView);
		LinearLayout.LayoutParams moveParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The margins position the copy because the overlay is a LinearLayout, which honours these
		// layout params.
		moveParams.leftMargin = x;
		moveParams.topMargin = y;
		itemView.setLayoutParams(moveParams);
		return itemView;
	}

	/**
	 * create a new LinearLayout in the window to hold moving view
	 *
	 * @return LinearLayout
	 */
	private ViewGroup createOverlay() {
		// The decor view is the window's root, so the full-size overlay added to it sits above all
		// content until MoreActivity$3 removes it.
		ViewGroup frameLayout = (ViewGroup) getWindow().getDecorView();
		LinearLayout overlay = new LinearLayout(MoreActivity.this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		overlay.setLayoutParams(lp);
		frameLayout.addView(overlay);
		return overlay;
	}

	/**
	 * Android View Capture
	 *
	 * @param view
	 * @return ImageView
	 */
	private ImageView captureView(View view) {
		// The cache is destroyed first so that a stale bitmap from an earlier capture isn't
		// reused.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		// The bitmap is copied because disabling the cache on the next line frees the cached
		// bitmap.
		Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView iv = new ImageView(MoreActivity.this);
		iv.setImageBitmap(cache);
		return iv;
	}

	/**
	 * save current status
	 */
	private void saveMenuOrder(){
		//(1).更新dragGrid中的项目（跳过status为2的项目）
		for (int i = 0; i < dragAdapter.getItems().size(); i++) {
			MenuItem item = (MenuItem) dragAdapter.getItems().get(i);
			if(item.getStatus() != 2){
				// The order id is the item's index in the adapter, so the third cell gets 2.
				// Skipped items keep their stored order and selection.
				item.setOrderId(i);
				item.setSelected(1);
				DBHelper.getInstance(MoreActivity.this).updateMenuItem(item);
			}
		}

		//(2).更新otherGrid里面项目
		for (int i = 0; i < otherAdapter.getItems().size(); i++) {
			MenuItem item = (MenuItem) otherAdapter.getItems().get(i);
			// Numbering here restarts at 0, so an order id only has meaning together with the
			// selected value.
			item.setOrderId(i);
			item.setSelected(0);
			DBHelper.getInstance(MoreActivity.this).updateMenuItem(item);
		}
	}

	@OnClick(R.id.button_topBack)
	public void saveAndExit(){
		// The order is written before super.onBackPressed finishes the activity, which leaves
		// BaseActivity's back handling to run.
		saveMenuOrder();
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back saves, exits and returns false; every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			saveAndExit();
		} else
		{
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}



}
