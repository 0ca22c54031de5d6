/*
 * Receives a request to start dragging a given view holder.
 */
package com.dorsalix.photo.videomaker.videoeditor.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

}
