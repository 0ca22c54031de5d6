/*
 * Turns taps on six buttons and on their labels into calls on one MovieBottomCallback.
 * onFinishInflate wires each button–label pair to the same callback method, so the icon and its
 * text trigger one action. Each listener reads mCallback only when tapped, so the callback can be
 * set before or after inflation.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalix.photo.videomaker.videoeditor.R;

/**
 * The editor's bottom menu (demo_bottom_layout). A tap on a button or on its label goes to the callback.
 */
public class MovieBottomView extends LinearLayout {

    /**
     * Read at tap time. While it is null, taps on the menu do nothing.
     */
    private MovieBottomCallback mCallback;

    public MovieBottomView(@NonNull Context context) {
        super(context);
    }

    public MovieBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(MovieBottomCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs all twelve IDs in the inflated layout. A missing one makes findViewById return
        // null, and setting its listener then fails.
        wire(() -> mCallback.onFilterClick(), R.id.movie_filter, R.id.movie_filter_txt);
        wire(() -> mCallback.onTransferClick(), R.id.movie_transfer, R.id.movie_transfer_txt);
        wire(() -> mCallback.onMusicClick(), R.id.movie_music, R.id.movie_music_txt);
        wire(() -> mCallback.onArrangeImageClick(), R.id.image_arranged, R.id.arrange_image_text);
        wire(() -> mCallback.onFrameClick(), R.id.image_frame, R.id.frame_image_text);
        wire(() -> mCallback.onTextStickerClick(), R.id.image_text_sticker, R.id.text_sticker_image_text);
    }

    /**
     * Gives every listed view its own listener running the same action. The null check is there
     * because each action calls a method on mCallback.
     */
    private void wire(Runnable action, int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(v -> {
                if (mCallback != null) action.run();
            });
        }
    }

    public interface MovieBottomCallback {
        void onArrangeImageClick();

        void onMusicClick();

        void onTransferClick();

        void onFilterClick();

        void onFrameClick();

        void onTextStickerClick();
    }
}
