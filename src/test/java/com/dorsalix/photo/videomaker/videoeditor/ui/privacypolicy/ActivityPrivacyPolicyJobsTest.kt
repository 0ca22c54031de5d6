/*
 * Opens the privacy policy from ActivityMain's navigation drawer menu, then builds
 * ActivityPrivacyPolicy from the intent that was started. It checks that the WebView loads a
 * bundled asset containing "Privacy Policy", and that the progress bar shows until onPageFinished.
 * Clicking the toolbar's up arrow finishes the activity.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.privacypolicy

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityPrivacyPolicyJobsTest {
    @Test
    fun showsBundledPolicyWithProgressAndUpArrowCloses() {
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(ActivityMain::class.java, Intent(app, ActivityMain::class.java)).setup().get()
        // Runs the drawer menu item's action directly, without opening the drawer.
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.action_privacy, 0)
        val activity = Robolectric.buildActivity(ActivityPrivacyPolicy::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val progress = activity.findViewById<View>(R.id.progressBar)

        assertEquals(View.VISIBLE, progress.visibility)
        val url = shadowOf(web).lastLoadedUrl
        // The loaded URL has the android_asset prefix; removing it gives the path inside the app's
        // assets.
        assertTrue(app.assets.open(url.removePrefix("file:///android_asset/")).reader().use { it.readText() }.contains("Privacy Policy"))
        // Robolectric's WebView does not render, so the page-finished callback is called by hand
        // to hide the progress bar.
        shadowOf(web).webViewClient.onPageFinished(web, url) // what the WebView reports once the page is shown
        assertEquals(View.GONE, progress.visibility)

        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // With home-as-up enabled, the toolbar's only ImageButton child is the up arrow.
        activity.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
