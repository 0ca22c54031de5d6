/*
 * Lets a list adapter apply drag moves and swipe dismissals to its data.
 */
package com.dorsalix.photo.videomaker.videoeditor.interfaces;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
