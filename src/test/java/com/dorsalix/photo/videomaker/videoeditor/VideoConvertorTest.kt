/*
 * Runs VideoConvertor under Robolectric with native graphics. Helpers write solid-colour PNGs into
 * the activity's cache dir and attach a presenter whose GL view is laid out 360 x 360. A loop then
 * drives the main looper until the recording reports back. The first test saves a four-frame video
 * of two photos under a frame and a sticker, decodes it with jcodec and samples pixels. The second
 * checks that buildOverlay stretches a sticker to its box. The third writes into a folder that
 * does not exist and expects the failure toast and no player.
 */
package com.dorsalix.photo.videomaker.videoeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterItems
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.TransferItem
import com.dorsalix.photo.videomaker.videoeditor.interfaces.IDemoView
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.models.ModelStickers
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity
import com.hw.photomovie.render.GLTextureView
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.jcodec.scale.ColorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoConvertorTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own activity and
     * cache dir.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val dir = activity.cacheDir

    private fun png(name: String, width: Int, height: Int, draw: (Bitmap) -> Unit): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(bitmap)
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Every photo is 200 x 100 and one colour throughout, so any sampled point that falls on a
     * photo shows exactly that colour.
     */
    private fun solid(name: String, color: Int) = png(name, 200, 100) { it.eraseColor(color) }

    /** A presenter showing on a 360 x 360 preview, so the 720-wide video is the preview scaled by 2. */
    private fun convertor(photos: List<String>): VideoConvertor {
        // The view has no parent to measure it, so layout() sets its bounds directly.
        val glView = GLTextureView(activity).apply { layout(0, 0, 360, 360) }
        val convertor = VideoConvertor()
        convertor.attachView(object : IDemoView {
            override fun getGLView() = glView
            override fun getActivity(): Activity = this@VideoConvertorTest.activity
            override fun setTransfers(transfers: List<TransferItem>) {}
            override fun setFilters(filters: List<FilterItems>) {}
        })
        // The photo paths are handed over before any save call is made.
        convertor.onPhotoPick(photos)
        return convertor
    }

    /**
     * The recording reports through the main looper. Each pass runs whatever has been posted
     * there, then sleeps so other threads advance. The two-minute cap ends the wait, so a stuck
     * recording fails on the asserts rather than hanging.
     */
    private fun awaitRecording(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 120_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun assertColor(expected: Int, rgb: Picture, x: Int, y: Int) {
        val data = rgb.getPlaneData(0)
        // Packed RGB, three bytes per pixel, row after row. For example, (20, 360) in a 720-wide
        // picture starts at i = 3 * (360 * 720 + 20). jcodec keeps 8-bit samples as signed bytes
        // shifted down by 128, hence the + 128.
        val i = 3 * (y * rgb.width + x)
        val actual = intArrayOf(data[i] + 128, data[i + 1] + 128, data[i + 2] + 128)
        val wanted = intArrayOf(Color.red(expected), Color.green(expected), Color.blue(expected))
        for (c in 0..2) {
            // A tolerance under 48 per channel absorbs lossy coding and YUV-to-RGB rounding.
            assertTrue("pixel ($x, $y) is ${actual.toList()}, wanted ${wanted.toList()}", abs(actual[c] - wanted[c]) < 48)
        }
    }

    @Test
    fun savedVideoHoldsFramesOfEachPictureWithTheFrameAndTheStickersOverThem() {
        val photos = listOf(solid("red", Color.RED), solid("blue", Color.BLUE))
        // Frame: a yellow border 10% wide, clear inside. Sticker: green, at (90, 90) 60 x 60 in the preview.
        val frame = png("frame", 100, 100) { bitmap ->
            for (x in 0 until 100) for (y in 0 until 100) {
                // The smallest distance to any of the four edges being under 10 means the pixel is
                // in the 10-pixel border. The inside stays clear because a new ARGB bitmap starts
                // transparent.
                if (minOf(x, y, 99 - x, 99 - y) < 10) bitmap.setPixel(x, y, Color.YELLOW)
            }
        }
        val sticker = png("img0", 50, 50) { it.eraseColor(Color.GREEN) }
        val output = File(dir, "photoToVid_test.mp4")

        convertor(photos).saveVideo(
            activity, frame, output.absolutePath, true,
            arrayListOf(ModelStickers(sticker, 90, 90, "", "", 60f, 60f, 0, 0)), arrayListOf(sticker), true, 4
        )
        val started = shadowOf(activity)
        // The save counts as done once an activity has been started for a result.
        awaitRecording { started.peekNextStartedActivityForResult() != null }

        val opened = started.nextStartedActivityForResult
        assertEquals(VideoConvertor.REQUEST_PLAYER, opened.requestCode)
        assertEquals(VideoPlayerActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(output.absolutePath, opened.intent.getStringExtra("video"))

        // Bytes 4 to 7 of an MP4 file hold the type of its first box, ftyp.
        assertEquals("ftyp", String(output.readBytes().copyOfRange(4, 8)))
        assertEquals(4, MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(output)).videoTrack.meta.totalFrames)
        // The grabber reuses its picture, so each frame is turned into RGB as it comes.
        val grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(output))
        val frames = List(4) {
            val yuv = grab.nativeFrame
            // 720 is the 360-wide preview scaled by 2.
            assertEquals(720, yuv.croppedWidth)
            Picture.create(yuv.width, yuv.height, ColorSpace.RGB).also { rgb ->
                ColorUtil.getTransform(yuv.color, ColorSpace.RGB).transform(yuv, rgb)
            }
        }
        // A fifth grab yields nothing, so the file holds exactly four frames.
        assertNull(grab.nativeFrame)
        // Frames 1 and 3 end the red and the blue picture (0 is red, 2 the transition into blue).
        for ((index, photoColor) in listOf(1 to Color.RED, 3 to Color.BLUE)) {
            val rgb = frames[index]
            assertColor(photoColor, rgb, 500, 500)
            assertColor(Color.YELLOW, rgb, 20, 360)
            // Preview coordinates double in the video, so the sticker at (90, 90), 60 x 60, covers
            // 180 to 300 on both axes. 190 and 290 are just inside it, and 170 and 310 at y 240
            // are just outside on either side. (20, 360) lies in the border, which is 10 % of 720,
            // or 72 pixels.
            assertColor(Color.GREEN, rgb, 190, 190)
            assertColor(Color.GREEN, rgb, 290, 290)
            assertColor(photoColor, rgb, 170, 240)
            assertColor(photoColor, rgb, 310, 240)
        }
    }

    @Test
    fun aStickerFillsItsBoxWhateverTheSizeOfItsPng() {
        val sticker = png("img0", 50, 50) { it.eraseColor(Color.GREEN) }
        val overlay = VideoConvertor.buildOverlay(
            200, 200, null, listOf(ModelStickers(sticker, 20, 40, "", "", 120f, 30f, 0, 0))
        )
        // The 50 x 50 PNG is stretched to 120 x 30 at (20, 40), covering x 20 to 139 and y 40 to
        // 69. (22, 42) and (137, 67) fall just inside it. (142, 55) lies to its right, (80, 72)
        // below it and (18, 55) to its left.
        assertEquals(Color.GREEN, overlay.getPixel(22, 42))
        assertEquals(Color.GREEN, overlay.getPixel(137, 67))
        assertEquals(Color.TRANSPARENT, overlay.getPixel(142, 55))
        assertEquals(Color.TRANSPARENT, overlay.getPixel(80, 72))
        assertEquals(Color.TRANSPARENT, overlay.getPixel(18, 55))
    }

    @Test
    fun aFailedRecordingOpensNoPlayerAndSaysSo() {
        // missing-folder is never created inside the cache dir, so the output cannot be written
        // there.
        val output = File(dir, "missing-folder/photoToVid_test.mp4")
        convertor(listOf(solid("red", Color.RED))).saveVideo(
            activity, "", output.absolutePath, false, arrayListOf(), arrayListOf(), false, 2
        )
        // No player starts on failure, so the toast is the signal to stop waiting.
        awaitRecording { ShadowToast.getLatestToast() != null }

        assertEquals(activity.getString(R.string.videoeditor_save_failed), ShadowToast.getTextOfLatestToast())
        // The player must not open, and no partial file may be left behind.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertFalse(output.exists())
    }
}
