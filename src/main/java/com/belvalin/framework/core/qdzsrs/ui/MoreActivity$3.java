/*
 * Finishes a move when the animation started in MoreActivity.animateMove ends. The activity's
 * animating flag is kept true while the animation plays and cleared at its end. At the end it
 * removes the flying copy and the full-screen overlay holding it. It then shows the item just
 * added to the destination adapter and removes the item from the source adapter. Which adapter is
 * which depends on whether the tapped grid is a DragGrid.
 */
package com.belvalin.framework.core.qdzsrs.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.belvalin.framework.core.widget.DragGrid;

class MoreActivity$3 implements Animation.AnimationListener {

   final MoreActivity activity;
   private final ViewGroup moveViewGroup;
   private final View mMoveView;
   private final GridView clickGridView;


   MoreActivity$3( MoreActivity activity,  ViewGroup moveViewGroup,  View mMoveView,  GridView clickGridView) {
      this.activity = activity;
      this.moveViewGroup = moveViewGroup;
      this.mMoveView = mMoveView;
      this.clickGridView = clickGridView;
   }

   @Override
   public void onAnimationStart( Animation animation) {
      this.activity.animating = true;
   }

   @Override
   public void onAnimationRepeat( Animation animation) {
   }

   @Override
   public void onAnimationEnd( Animation animation) {
      // The copy is removed, then the overlay it sat in is removed from the decor view.
      this.moveViewGroup.removeView( this.mMoveView);
      // The overlay was added to the window's decor view, so its parent is that view.
      if(this.moveViewGroup.getParent() instanceof ViewGroup) {
         ((ViewGroup) this.moveViewGroup.getParent()).removeView(this.moveViewGroup);
      }
      // A DragGrid tap means the item went from the drag grid to the other grid; the else branch
      // is the reverse.
      if(this.clickGridView instanceof DragGrid) {
         this.activity.otherAdapter.setShowLastTitle(true);
         this.activity.otherAdapter.notifyDataSetChanged();
         this.activity.dragAdapter.removeItem();
      } else {
         this.activity.dragAdapter.setShowLastItem(true);
         this.activity.dragAdapter.notifyDataSetChanged();
         this.activity.otherAdapter.removeSelectedItem();
      }

      this.activity.animating = false;
   }
}
