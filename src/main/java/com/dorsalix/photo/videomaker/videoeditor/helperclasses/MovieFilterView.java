/*
 * Filter picker built on MovieMenuView. It supplies the row layout, draws each FilterItems row
 * with its picture, name and check mark, and forwards a tapped item to FilterCallback. The base
 * class tracks which row is checked and redraws after each tap, so bindItem only mirrors the
 * checked flag it is given.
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
 * A horizontal picker of the movie filters; the first one shows as checked before any tap.
 */
public class MovieFilterView extends MovieMenuView<FilterItems> {

    /**
     * Optional. With none set, taps still move the check mark but report nothing.
     */
    private FilterCallback mCallback;

    public MovieFilterView(@NonNull Context context) {
        super(context);
    }

    public MovieFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterCallback(FilterCallback cb) {
        this.mCallback = cb;
    }

    @Override
    protected int itemLayout() {
        return R.layout.demo_filter_item;
    }

    @Override
    protected void bindItem(View itemView, FilterItems item, boolean checked) {
        ImageView imageView = itemView.findViewById(R.id.filter_img);
        TextView textView = itemView.findViewById(R.id.filter_txt);
        View check = itemView.findViewById(R.id.filter_check);
        imageView.setImageResource(item.imgRes);
        textView.setText(item.name);
        // GONE takes the mark out of layout instead of only hiding it.
        check.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onItemSelected(FilterItems item) {
        if (mCallback != null) {
            mCallback.onFilterSelect(item);
        }
    }

    public interface FilterCallback {
        void onFilterSelect(FilterItems item);
    }
}
