/*
 * Contract for a view that hosts a GLTextureView from the photomovie library, exposes its
 * Activity, and accepts lists of transfer and filter items to show.
 */
package com.dorsalix.photo.videomaker.videoeditor.interfaces;

import android.app.Activity;

import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterItems;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.TransferItem;
import com.hw.photomovie.render.GLTextureView;

import java.util.List;

public interface IDemoView {

    GLTextureView getGLView();
    Activity getActivity();

    void setTransfers(List<TransferItem> transfers);

    void setFilters(List<FilterItems> filters);
}
