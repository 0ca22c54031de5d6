/*
 * Tests the video player screen against a clip made by shared helpers: before each test it calls
 * resetLibraryCaches and creates clip.mp4 through emptyMovies(app).video, along with a
 * FileProvider URI for it. player() starts the screen with the intent a saved-video row sends and
 * keeps the controller, so the fullscreen test can recreate that same activity. The tests check
 * the ExoPlayer item and state, the share intents, delete, fullscreen toggling, and the result
 * sent by home.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.main.emptyMovies
import com.dorsalix.photo.videomaker.videoeditor.ui.main.idleUntil
import com.dorsalix.photo.videomaker.videoeditor.ui.main.resetLibraryCaches
import com.dorsalix.photo.videomaker.videoeditor.ui.main.video
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var file: File
    private lateinit var uri: Uri

    @Before
    fun setUp() {
        resetLibraryCaches()
        file = emptyMovies(app).video("clip.mp4")
        // The authority is the package name followed by ".FileProvider"; the share tests expect
        // this URI back unchanged.
        uri = FileProvider.getUriForFile(app, "${app.packageName}.FileProvider", file)
    }

    /**
     * Kept so the fullscreen test can recreate the same activity.
     */
    private lateinit var controller: ActivityController<VideoPlayerActivity>

    // The intent a saved-video row sends.
    private fun player(): VideoPlayerActivity {
        // Both the content URI and the absolute path are sent; the player is expected to load the
        // file path.
        val intent = Intent(app, VideoPlayerActivity::class.java).setDataAndType(uri, "video/*").putExtra("video", file.absolutePath)
        controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        // Idling lets the player's posted setup run before the test reads it.
        return controller.get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun menu(activity: Activity, id: Int) {
        // performIdentifierAction runs the item as if the user had chosen it from the menu.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    }

    @Test
    fun playsTheVideoPreparedPaused() {
        SequenceEncoder.createSequenceEncoder(file, 1).run { // a real two-frame MP4
            repeat(2) { encodeNativeFrame(Picture.create(64, 64, ColorSpace.RGB)) }
            finish()
        }
        val player = player().findViewById<PlayerView>(R.id.videoPlay).player!!

        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.playbackProperties!!.uri)
        idleUntil { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        // Once ready, the player stays paused.
        assertFalse(player.playWhenReady)
    }

    @Test
    fun shareOpensChooserOrTheNamedApp() {
        val activity = player()

        activity.findViewById<View>(R.id.llshare).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("video/*", share.type)
        assertEquals(uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        val apps = mapOf(
            R.id.whatsapp_sharee to "com.whatsapp", R.id.facebook_share to "com.facebook.katana",
            R.id.instagram_share to "com.instagram.android", R.id.share_videoo to "com.twitter.android"
        )
        // Each button sends ACTION_SEND aimed at its app's package, with the same stream.
        for ((button, target) in apps) {
            activity.findViewById<View>(button).performClick()
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals(target, sent.`package`)
            assertEquals(uri, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
    }

    @Test
    fun deleteAsksThenDeletesAndCloses() {
        val activity = player()

        assertTrue(file.exists())
        activity.findViewById<View>(R.id.lldelete).performClick()
        // Confirming with yes removes the file and closes the screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yesbutton).performClick()
        assertFalse(file.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullScreenFromMenuHidesBarsAndBackRestoresThem() {
        val activity = player()
        val bars = listOf(R.id.toolbar, R.id.sharingcontainer, R.id.linear).map { activity.findViewById<View>(it) }

        menu(activity, R.id.fullScreen)
        // Toolbar, sharing bar and bottom bar are all hidden.
        assertEquals(setOf(View.GONE), bars.map { it.visibility }.toSet())

        // Back leaves fullscreen first instead of closing the screen.
        activity.onBackPressed()
        assertEquals(setOf(View.VISIBLE), bars.map { it.visibility }.toSet())
        assertFalse(activity.isFinishing)

        // A landscape video turns the screen, which is made anew; back still leaves fullscreen first.
        ShadowMediaMetadataRetriever.addFrame(app, Uri.fromFile(file), 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        menu(activity, R.id.fullScreen)
        // Recreating stands in for the rotation; the new instance comes back in fullscreen.
        controller.recreate()
        val turned = controller.get()
        assertEquals(View.GONE, turned.findViewById<View>(R.id.toolbar).visibility)
        turned.onBackPressed()
        assertEquals(View.VISIBLE, turned.findViewById<View>(R.id.toolbar).visibility)
        assertFalse(turned.isFinishing)
    }

    @Test
    fun homeFromMenuReturnsOk() {
        val activity = player()

        menu(activity, R.id.action_home)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries isFromHome, and callers finish on it.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFromHome", false))
        assertTrue(activity.isFinishing)
    }
}
