/*
 * Runs 50 ms after a tap in the drag grid, once the tapped item has been appended to the other
 * grid. It takes the window location of the other grid's last visible cell as the target, then
 * animates the captured copy there, with the drag grid as the clicked grid.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.widget.ImageView;

import com.belvalin.framework.core.qdzsrs.dao.MenuItem;

class MoreActivity$1 implements Runnable {
    final MoreActivity activity;
    private final MenuItem channel;
    private final int position;
    private final int[] startLocation;
    private final ImageView moveImageView;


    MoreActivity$1(MoreActivity activity, ImageView moveImageView, int[] startLocation, MenuItem channel, int position) {
        this.activity = activity;
        this.moveImageView = moveImageView;
        this.startLocation = startLocation;
        this.channel = channel;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            int[] endLocation = new int[2];
            // If that cell is not laid out, getChildAt returns null, and the exception ends the
            // run silently with no animation.
            this.activity.otherGrid.getChildAt(this.activity.otherGrid.getLastVisiblePosition())
                    .getLocationInWindow(endLocation);
            this.activity.animateMove(this.moveImageView, this.startLocation, endLocation,
                   this.channel, this.activity.dragGrid);
            // The drag adapter's removeItem is called by MoreActivity$3 when the animation ends.
            this.activity.dragAdapter.setRemovePosition(this.position);
        } catch (Exception e) {
        }
    }
}
