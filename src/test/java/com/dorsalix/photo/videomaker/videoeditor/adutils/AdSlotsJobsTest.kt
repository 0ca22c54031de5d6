/*
 * Checks that MyApplication's four ad helpers leave their containers empty in the application's
 * default state. The two banner calls get plain FrameLayouts, with the H_FACE_BOOK priority, and
 * the two native calls get the library's custom views. The main looper is drained before counting,
 * so work the helpers post has run, and every slot must still have zero children.
 */
package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.os.Looper
import android.widget.FrameLayout
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSlotsJobsTest {

    @Test
    fun adSlotsStayEmptyForNewUser() {
        val app = RuntimeEnvironment.getApplication()
        val banner = FrameLayout(app)
        val bannerNoFallback = FrameLayout(app)
        val nativeBanner = HnativeBannerView(app)
        val nativeAdvanced = HnativeAdvancedView(app)
        MyApplication.hShowBanner(banner, AdPriorityType.H_FACE_BOOK)
        MyApplication.hShowBannerWithOutFallBack(bannerNoFallback, AdPriorityType.H_FACE_BOOK)
        MyApplication.hShowNativeBanner(nativeBanner)
        MyApplication.hShowNativeAdvanced(nativeAdvanced)
        shadowOf(Looper.getMainLooper()).idle()
        for (slot in listOf(banner, bannerNoFallback, nativeBanner, nativeAdvanced)) assertEquals(0, slot.childCount)
    }
}
