/*
 * Sets up the app-wide singleton at startup: onCreate stores the instance, loads the premium flag
 * from AppSharedPrefs and registers ad unit ids with AdManager. The companion then gates each ad
 * request on two checks, connectivity through ConnectionChecker and the cached premium flag. It
 * also maps the stored premium state to an AppState for callers such as ShowInterstitial. instance
 * must be set before any companion method runs, since hCheckForPremiumAcknowledgement and
 * ConnectionChecker both dereference it.
 */
package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.app.Application
import android.content.Context
import android.widget.FrameLayout

import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.billing.AppState
import com.dorsalix.photo.videomaker.videoeditor.billing.BillingClientLifecycle
import com.dorsalix.photo.videomaker.videoeditor.billing.PremiumStates
import com.hashim.hadmanager.adsmodule.AdManager
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import com.hashim.hadmanager.adsmodule.types.AdsType
import com.hashim.hadmanager.adsmodule.types.WhatAd

import java.util.HashMap

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        // Set first so the companion helpers and ConnectionChecker can reach the application
        // context during the calls that follow.
        instance = this
        initTimber()

        // Read once here; later changes reach the ad gates only through setIsPremium.
        isPremium = AppSharedPrefs(this).isPremium()
        hInitilizeAdManager()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    fun hGetBillingClient(): BillingClientLifecycle {
        return BillingClientLifecycle.getInstance(this)
    }

    private fun hInitilizeAdManager() {
        // Outer key is the ad network, inner key the ad kind, and the value is the unit id string
        // resource for that pair.
        val adsMap = HashMap<AdsType, HashMap<WhatAd, String>>()

        val admobMap = HashMap<WhatAd, String>()
        val mopupMap = HashMap<WhatAd, String>()
        val facebookMap = HashMap<WhatAd, String>()

        // AdMob ad unit ids
        admobMap[WhatAd.H_NATIVE_ADVANCED] = getString(R.string.admob_native_advanced_id)
        admobMap[WhatAd.H_NATIVE_BANNER] = getString(R.string.admob_native_advanced_id)
        admobMap[WhatAd.H_BANNER] = getString(R.string.admob_banner_id)
        admobMap[WhatAd.H_INTER] = getString(R.string.admob_interstitial_id)

        // MoPub ad unit ids
        mopupMap[WhatAd.H_NATIVE_ADVANCED] = getString(R.string.mopup_native_banner_id)
        mopupMap[WhatAd.H_NATIVE_BANNER] = getString(R.string.mopup_native_banner_id)
        mopupMap[WhatAd.H_BANNER] = getString(R.string.mopub_banner_id)
        mopupMap[WhatAd.H_INTER] = getString(R.string.mopub_interstitial_id)

        // Facebook ad unit ids
        facebookMap[WhatAd.H_NATIVE_ADVANCED] = getString(R.string.fb_native_advanced_id)
        facebookMap[WhatAd.H_NATIVE_BANNER] = getString(R.string.fb_native_banner_id)
        facebookMap[WhatAd.H_BANNER] = getString(R.string.fb_banner_id)
        facebookMap[WhatAd.H_INTER] = getString(R.string.fb_interstitial_id)

        adsMap[AdsType.H_ADMOB] = admobMap
        adsMap[AdsType.H_FACEBOOK] = facebookMap
        adsMap[AdsType.H_MOPUP] = mopupMap


        AdManager.hInitializeAds(this, adsMap)

        // Picks the preferred network for each ad kind: AdMob for both native kinds and
        // interstitials, the H_MOP_UP entry for banners.
        AdManager.hSetNativeAdvancedPriority(AdPriorityType.H_AD_MOB)
        AdManager.hSetNativeBannerPriority(AdPriorityType.H_AD_MOB)
        AdManager.hSetBannerPriority(AdPriorityType.H_MOP_UP)
        AdManager.hSetInterstitialPriority(AdPriorityType.H_AD_MOB)

    }





    companion object {
        @JvmStatic
        var instance: MyApplication? = null
            private set
        /**
         * Cached premium flag read by every show helper below; true suppresses all ad requests
         * made through them.
         */
        private var isPremium: Boolean = false

        @JvmField
        var isFromEditorActivityApp: Boolean = false

        private lateinit var prefsApp: AppSharedPrefs

        /**
         * Only updates the in-memory flag; nothing is written to AppSharedPrefs here.
         */
        fun setIsPremium(isPremium: Boolean) {
            this.isPremium = isPremium
        }


        const val hTag = "ahsanTag %s"

        /**
         * Reads the stored premium state on each call: H_DAY2 maps to H_SHOW_DIALOG, H_DAY3 to
         * H_LOCK_APP and any other state to H_NONE. Throws if called before onCreate has set
         * instance.
         */
        fun hCheckForPremiumAcknowledgement(): AppState {
            prefsApp = AppSharedPrefs(instance!!)

            return when (prefsApp.hGetPremiumStates()) {
                PremiumStates.H_DAY2 -> {
                    AppState.H_SHOW_DIALOG
                }
                PremiumStates.H_DAY3 -> {
                    AppState.H_LOCK_APP
                }
                else -> {
                    AppState.H_NONE
                }
            }
        }

        /**
         * Each show helper returns silently, leaving the view untouched, when no network is
         * connected or the user is premium. The connectivity check runs first, so the connectivity
         * service is queried even for premium users.
         */
        fun hShowBanner(bannerAdView: FrameLayout, adPriorityType: AdPriorityType) {
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }
            if (isPremium) {
                return
            }
            AdManager.hShowBanner(bannerAdView, adPriorityType)
        }

        fun hShowNativeBanner(nativeAdLayout: HnativeBannerView) {
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }
            if (isPremium) {
                return
            }
            AdManager.hShowNativeBanner(nativeAdLayout)
        }

        fun hShowNativeAdvanced(nativeAdLayout: HnativeAdvancedView) {
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }
            if (isPremium) {
                return
            }
            AdManager.hShowNativeAdvanced(nativeAdLayout)
        }

        /**
         * Same gates as hShowBanner, but delegates to the AdManager banner call named without
         * fallback.
         */
        fun hShowBannerWithOutFallBack(bannerAdView: FrameLayout, adPriorityType: AdPriorityType) {
            if (ConnectionChecker.isNotConnectedToInternet) {
                return
            }
            if (isPremium) {
                return
            }
            AdManager.hShowBannerWithOutFallback(bannerAdView, adPriorityType)
        }
    }

    private fun initTimber() {
    }
}
