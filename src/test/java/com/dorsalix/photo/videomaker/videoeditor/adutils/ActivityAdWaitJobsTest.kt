/*
 * Checks ActivityAdWait on Robolectric's paused main looper. Right after setup its window shows
 * the loading string. Advancing the clock 900 ms and then another 100 ms brackets the moment it
 * finishes, so a delay shorter than 900 ms or longer than one second fails one of the two asserts.
 */
package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.content.Intent
import android.os.Looper
import com.dorsalix.photo.videomaker.videoeditor.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityAdWaitJobsTest {

    @Test
    fun adWaitShowsThenClosesAfterOneSecond() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityAdWait::class.java)
        val wait = Robolectric.buildActivity(ActivityAdWait::class.java, intent).setup().get()
        assertTrue(shadowOf(wait.window.decorView).innerText().contains(wait.getString(R.string.ad_wait_loading)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertFalse(wait.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(wait.isFinishing)
    }
}
