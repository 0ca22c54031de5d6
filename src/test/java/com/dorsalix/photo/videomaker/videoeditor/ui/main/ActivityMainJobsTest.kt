/*
 * Launches ActivityMain under Robolectric and checks the home fragment, the premium entry point,
 * the four navigation drawer actions and the exit dialog shown on back. Activities that get
 * started are read from the shadow's queue of started intents and are not run. The one exception
 * is ActivityPremium, which is built from the captured intent so that its close button can be
 * tested. Because Robolectric draws no frames, the drawer only moves when frames advances the
 * looper and the scroll.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.main.fragment.FragmentMain
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium
import com.dorsalix.photo.videomaker.videoeditor.ui.privacypolicy.ActivityPrivacyPolicy
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityMainJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun start() = Robolectric.buildActivity(ActivityMain::class.java, Intent(app, ActivityMain::class.java)).setup().get()
    // Robolectric draws no frames: steps the drawer's slide.
    private fun frames(drawer: DrawerLayout) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        drawer.computeScroll()
    }

    @Test
    fun showsHomeAndPremiumAnimationOpensPremiumThatClosesBackToIt() {
        resetLibraryCaches()
        val activity = start()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contentLayout) is FragmentMain)

        // The animation view is the premium entry point on the home screen.
        activity.findViewById<View>(R.id.animation_view).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityPremium::class.java.name, opened.component!!.className)
        val premium = Robolectric.buildActivity(ActivityPremium::class.java, opened).setup().get()
        premium.findViewById<View>(R.id.hCloseIv).performClick()
        assertTrue(premium.isFinishing)
        // Closing the premium screen only finishes it; it starts no activity.
        assertNull(shadowOf(premium).nextStartedActivity) // no second main screen
    }

    @Test
    fun drawerOpensFromIconAndItsItemsStartTheirTargets() {
        val activity = start()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The toolbar's navigation icon is its first ImageButton child, and tapping it opens the
        // drawer.
        activity.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().first().performClick()
        frames(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val menu = activity.findViewById<NavigationView>(R.id.navView).menu
        // Each menu action is performed in turn and its intent is taken from the queue at once, so
        // started keeps menu order: more apps, rate, share, privacy.
        val started = listOf(R.id.action_moreapps, R.id.action_rateus, R.id.action_share, R.id.action_privacy).map {
            menu.performIdentifierAction(it, 0)
            shadowOf(activity).nextStartedActivity
        }
        // These frames let the drawer finish closing after the item taps, which the last assertion
        // checks.
        frames(drawer)

        assertEquals(Intent.ACTION_VIEW, started[0].action)
        assertEquals("https://play.google.com/store/search?q=dorsalix&c=apps", started[0].dataString)
        // Rate opens the store page for this app's own package, and the shared text ends with the
        // same id.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", started[1].dataString)
        assertEquals(Intent.ACTION_SEND, started[2].action)
        assertEquals("text/plain", started[2].type)
        assertTrue(started[2].getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))
        assertEquals(ActivityPrivacyPolicy::class.java.name, started[3].component!!.className)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun backAsksNoStaysYesCloses() {
        val activity = start()

        // Back shows the exit dialog. The negative button leaves the activity running, and a
        // second back shows the dialog again.
        activity.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_negative).performClick()
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Only the positive button finishes the activity.
        dialog.findViewById<Button>(R.id.btn_positive).performClick()
        assertTrue(activity.isFinishing)
    }
}
