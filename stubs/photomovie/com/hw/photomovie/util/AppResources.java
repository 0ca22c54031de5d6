// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): keeps the Resources the app hands it.
package com.hw.photomovie.util;

import android.content.res.Resources;

public class AppResources {
    private static final AppResources INSTANCE = new AppResources();
    private Resources mResources;

    public static AppResources getInstance() {
        return INSTANCE;
    }

    public void init(Resources resources) {
        mResources = resources;
    }
}
