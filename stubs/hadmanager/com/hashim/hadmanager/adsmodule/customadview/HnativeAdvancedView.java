// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry): an empty ad slot.
package com.hashim.hadmanager.adsmodule.customadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HnativeAdvancedView extends FrameLayout {
    public HnativeAdvancedView(Context context) {
        super(context);
    }

    public HnativeAdvancedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnativeAdvancedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
