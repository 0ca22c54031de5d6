/*
 * Maps layout resource ids and view tags to data-binding classes for the single
 * layout_premium_dialog layout. getDataBinder turns a layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds a
 * LayoutPremiumDialogBindingImpl. getLayoutId goes the other way, from tag to layout id. The
 * nested holder classes fill their tables in static initializers that run on first access.
 * collectDependencies adds the baseAdapters mapper, which can handle ids this one does not.
 */
package com.dorsalix.photo.videomaker.videoeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsalix.photo.videomaker.videoeditor.databinding.LayoutPremiumDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTPREMIUMDIALOG = 1;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(1);

        static {
            sKeys.put("layout/layout_premium_dialog_0", R.layout.layout_premium_dialog);
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_dialog, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout id other than
        // layout_premium_dialog's skips the block and yields null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_LAYOUTPREMIUMDIALOG) {
                // Only this exact tag is accepted; any other non-null tag throws instead of
                // returning null.
                if ("layout/layout_premium_dialog_0".equals(tag)) {
                    return new LayoutPremiumDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_premium_dialog is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before any lookup, so view[0] below is always
        // present.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the tag is checked here; no branch builds a binding, so even the known layout with
        // a valid tag ends in null.
        if (localizedLayoutId > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, which is the same value returned for a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
