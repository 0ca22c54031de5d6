/*
 * Lets a view holder react when its drag or swipe starts and ends.
 */
package com.dorsalix.photo.videomaker.videoeditor.interfaces;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();

}
