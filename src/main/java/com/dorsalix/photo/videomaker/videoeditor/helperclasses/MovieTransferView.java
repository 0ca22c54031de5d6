/*
 * Transition picker on MovieMenuView. It draws each TransferItem with its picture, name and check
 * mark from demo_transfer_item, and hands a tapped item to TransferCallback. The base class tracks
 * and redraws the checked row.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalix.photo.videomaker.videoeditor.R;

/**
 * A horizontal picker of the movie transitions; the first one shows as checked before any tap.
 */
public class MovieTransferView extends MovieMenuView<TransferItem> {

    /**
     * Optional. Taps with none set still move the check mark.
     */
    private TransferCallback mCallback;

    public MovieTransferView(@NonNull Context context) {
        super(context);
    }

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransferCallback(TransferCallback cb) {
        this.mCallback = cb;
    }

    @Override
    protected int itemLayout() {
        return R.layout.demo_transfer_item;
    }

    @Override
    protected void bindItem(View itemView, TransferItem item, boolean checked) {
        ImageView imageView = itemView.findViewById(R.id.transfer_img);
        TextView textView = itemView.findViewById(R.id.transfer_txt);
        View check = itemView.findViewById(R.id.transfer_check);
        imageView.setImageResource(item.imgRes);
        textView.setText(item.name);
        // The mark shows only on the row the base class reports as checked, which is position 0
        // until a tap.
        check.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemSelected(TransferItem item) {
        if (mCallback != null) {
            // Passes the whole TransferItem, so the receiver can read its PhotoMovieType as well
            // as its name and picture.
            mCallback.onTransferSelect(item);
        }
    }

    public interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }
}
