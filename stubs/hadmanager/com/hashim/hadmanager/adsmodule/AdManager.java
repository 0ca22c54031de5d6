// Stand-in for com.hashim.hadmanager (ad manager library, served by no registry). It keeps the ad
// unit ids and priorities it is given and loads no ad: slots stay empty, no interstitial is ready.
package com.hashim.hadmanager.adsmodule;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.hashim.hadmanager.adsmodule.types.AdPriorityType;
import com.hashim.hadmanager.adsmodule.types.AdsType;
import com.hashim.hadmanager.adsmodule.types.WhatAd;

import java.util.HashMap;

public final class AdManager {
    private static HashMap<AdsType, HashMap<WhatAd, String>> sAdIds = new HashMap<>();
    private static AdPriorityType sNativeAdvancedPriority;
    private static AdPriorityType sNativeBannerPriority;
    private static AdPriorityType sBannerPriority;
    private static AdPriorityType sInterstitialPriority;

    private AdManager() {
    }

    public static void hInitializeAds(Context context, HashMap<AdsType, HashMap<WhatAd, String>> adIds) {
        sAdIds = adIds;
    }

    public static void hSetNativeAdvancedPriority(AdPriorityType priority) {
        sNativeAdvancedPriority = priority;
    }

    public static void hSetNativeBannerPriority(AdPriorityType priority) {
        sNativeBannerPriority = priority;
    }

    public static void hSetBannerPriority(AdPriorityType priority) {
        sBannerPriority = priority;
    }

    public static void hSetInterstitialPriority(AdPriorityType priority) {
        sInterstitialPriority = priority;
    }

    public static void hShowBanner(FrameLayout container, AdPriorityType priority) {
    }

    public static void hShowBannerWithOutFallback(FrameLayout container, AdPriorityType priority) {
    }

    public static void hShowNativeBanner(HnativeBannerView view) {
    }

    public static void hShowNativeAdvanced(HnativeAdvancedView view) {
    }

    /**
     * Fixed false in this stub, ignoring the activity, where the library reports true once an
     * interstitial has loaded.
     */
    public static boolean hIsInterstitialAvailable(Activity activity) {
        return false;
    }

    public static void hShowInterstitial(Activity activity) {
    }
}
