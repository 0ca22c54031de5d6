// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry): an empty ad slot.
package com.hashim.hadmanager.adsmodule.customadview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HnativeBannerView extends FrameLayout {
    public HnativeBannerView(Context context) {
        super(context);
    }

    public HnativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnativeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
