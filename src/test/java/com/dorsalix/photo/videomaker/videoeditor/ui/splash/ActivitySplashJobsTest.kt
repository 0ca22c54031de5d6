/*
 * Checks ActivitySplash's delayed routing: users without premium go to ActivityPremium, and users
 * with premium go to ActivityMain. In both cases the splash finishes at two seconds of virtual
 * time and not before.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.splash

import android.content.Intent
import android.os.Looper
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivitySplashJobsTest {

    @Test
    fun splashOpensPremiumForNewUserAndMainForPremiumUserAfterTwoSeconds() {
        // Each pair is the stored premium flag and the activity expected next.
        for ((premium, next) in listOf(false to ActivityPremium::class.java, true to ActivityMain::class.java)) {
            AppSharedPrefs(RuntimeEnvironment.getApplication()).setpremium(premium)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val splash = Robolectric.buildActivity(ActivitySplash::class.java, launcher).setup().get()
            // 1900 ms in, nothing has started yet; another 100 ms brings the total to 2000 ms, and
            // the next screen opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
            assertNull(shadowOf(splash).nextStartedActivity)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(next.name, shadowOf(splash).nextStartedActivity.component!!.className)
            assertTrue(splash.isFinishing)
        }
    }
}
