/*
 * Counterpart of MoreActivity$1 for taps in the other grid. Fifty milliseconds after the item is
 * appended to the drag grid, it reads the window location of that grid's last visible cell and
 * animates the captured copy there. The other grid is passed as the clicked grid.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.widget.ImageView;

import com.belvalin.framework.core.qdzsrs.dao.MenuItem;

class MoreActivity$2 implements Runnable {

   final MoreActivity activity;
   private final int position;
   private final int[] startLocation;
   private final ImageView moveImageView;
   private final MenuItem channel;


   MoreActivity$2( MoreActivity activity,  ImageView moveImageView,  int[] startLocation,  MenuItem
         channel,  int position) {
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
         // A null child or any other exception is caught, and the run ends without animating or
         // updating the adapter.
         this.activity.dragGrid.getChildAt( this.activity.dragGrid.getLastVisiblePosition())
               .getLocationInWindow(endLocation);
         this.activity.animateMove( this.moveImageView,  this.startLocation, endLocation
               ,  this.channel, this.activity.otherGrid);
         this.activity.otherAdapter.setSelectedPosition( this.position);
      } catch (Exception e) {
      }

   }
}
