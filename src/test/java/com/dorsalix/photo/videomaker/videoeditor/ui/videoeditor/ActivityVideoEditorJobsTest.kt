/*
 * Runs the video editor end to end under Robolectric with native graphics, so the drawn pixels of
 * the preview, the panels, the stickers and the saved MP4 can be checked. start() reaches the
 * editor the way the arrange screen does: it builds ActivitySwap with two solid-colour PNGs and
 * takes the intent that Next starts with request code 101. swap and editorIntent are kept so that
 * the last test can pass results back up that chain. Pixel helpers sample a view drawn into a
 * bitmap at fractional positions, and jcodec reads a saved video's first frame for comparison
 * within a tolerance. waitFor polls the looper against the wall clock because image loading and
 * recording run on other threads.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterTypes
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFilterView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFrameView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieStickerView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieTransferView
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertListToString
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertStringToList
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.fragments.FragmentTextEditor
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity
import com.hw.photomovie.PhotoMovieFactory
import com.xiaopo.flying.sticker.StickerView
import java.io.File
import java.time.Duration
import kotlin.math.abs
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.scale.ColorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ActivityVideoEditorJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Written on first use; the first photo is green and the second blue, which is how the preview
     * assertions tell them apart.
     */
    private val photos by lazy { listOf(photo("green", Color.GREEN), photo("blue", Color.BLUE)) }
    private lateinit var swap: ActivitySwap
    private lateinit var editorIntent: Intent

    private fun photo(name: String, color: Int): String {
        val file = File(app.cacheDir, "$name.png")
        // A solid 200×200 image, so any pixel sampled from a photo is exactly that colour.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * With the default 0 ms, this runs only tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the editor as the arrange screen does: its Next hands over the picked photos. */
    private fun start(): ActivityController<ActivityVideoEditor> {
        swap = Robolectric.buildActivity(ActivitySwap::class.java,
            Intent(app, ActivitySwap::class.java).putExtra("IMAGE", hConvertListToString(photos))).setup().get()
        // Next is started for result with code 101, and the editor gets the very intent it sent.
        swap.findViewById<View>(R.id.tvNext).performClick()
        val next = shadowOf(swap).nextStartedActivityForResult
        assertEquals(101, next.requestCode)
        editorIntent = next.intent
        // The idle lets work posted during setup run before the test looks.
        return Robolectric.buildActivity(ActivityVideoEditor::class.java, editorIntent).setup().also { idle() }
    }

    private fun <T : View> panel(activity: Activity, type: Class<T>): T =
        activity.findViewById<ViewGroup>(R.id.anchor_layout).children.filterIsInstance(type).single()

    private fun list(panel: View) = panel.findViewById<RecyclerView>(R.id.recyclerview)

    private fun RecyclerView.item(position: Int): View {
        // Scrolling first makes a holder exist for a position not yet laid out; without it the
        // lookup below could be null.
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The 500 ms lets the choice reach the preview.
     */
    private fun RecyclerView.click(position: Int) = item(position).performClick().also { idle(500) }

    /** Glide and the recorder work off the main thread. */
    private fun waitFor(done: () -> Boolean) {
        // Up to two minutes; on timeout it returns without failing, and the caller's assertion
        // reports the problem.
        val end = System.currentTimeMillis() + 120_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The sleep gives background threads real time, and idle runs the callbacks they post
            // to the main thread.
            Thread.sleep(20)
        }
    }

    private fun shot(view: View): Bitmap =
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    /**
     * Takes fractions of the size: at(0.25f, 0.5f) on a 720-wide bitmap reads x = 180 at half
     * height.
     */
    private fun Bitmap.at(fx: Float, fy: Float) = getPixel((width * fx).toInt(), (height * fy).toInt())

    private fun centre(view: View) = shot(view).at(0.5f, 0.5f)

    private fun Picture.at(x: Int, y: Int) =
        getPlaneData(0).let { val i = 3 * (y * width + x); Color.rgb(it[i] + 128, it[i + 1] + 128, it[i + 2] + 128) }

    /** Taps save and waits for the player that it opens. */
    private fun save(activity: Activity): ShadowActivity.IntentForResult {
        activity.findViewById<View>(R.id.savePhotoStickers).performClick()
        // Saving runs in the background; the wait ends once it has started the player for result.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        return shadowOf(activity).nextStartedActivityForResult
    }

    private fun firstPicture(video: File): Picture {
        // nativeFrame decodes the first frame in the stream's own colour space, and transform
        // converts it into an RGB picture of the same size.
        val yuv = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video)).nativeFrame
        return Picture.create(yuv.width, yuv.height, ColorSpace.RGB).also { ColorUtil.getTransform(yuv.color, ColorSpace.RGB).transform(yuv, it) }
    }

    /**
     * Each channel may differ by at most 47, which absorbs the loss from video compression.
     */
    private fun near(expected: Int, actual: Int) = listOf(Color::red, Color::green, Color::blue)
        .all { abs(it(expected) - it(actual)) < 48 }

    @Test
    fun previewPlaysThePhotosAndPlayPauseTogglesItAndItsIcon() {
        val activity = start().get()
        val preview = activity.findViewById<View>(R.id.gl_texture)
        val button = activity.findViewById<ImageView>(R.id.playpauseBtn)
        // The play icon is a white triangle filling the middle; the pause icon has a gap there.
        val icon = { waitFor { button.drawable != null }; (button.drawable as BitmapDrawable).bitmap.at(0.5f, 0.5f) }
        // The movie starts on the green photo; 3.5 s later it shows the blue one.
        assertEquals(Color.GREEN, centre(preview))
        idle(3500)
        assertEquals(Color.BLUE, centre(preview))

        // Pausing holds the blue photo, and the button shows the play icon's white centre.
        button.performClick()
        idle(3000)
        assertEquals(Color.BLUE, centre(preview))
        assertEquals(Color.WHITE, icon())
        // Resumed, the preview shows green again 3 s later, and the icon has the pause icon's
        // transparent centre.
        button.performClick()
        idle(3000)
        assertEquals(Color.GREEN, centre(preview))
        assertEquals(Color.TRANSPARENT, icon())
    }

    @Test
    fun filterPanelOpensFirstAndAChosenFilterColoursTheMovie() {
        val activity = start().get()
        val panel = panel(activity, MovieFilterView::class.java)
        assertEquals(View.VISIBLE, panel.visibility)
        // There is one list item per FilterTypes value.
        assertEquals(FilterTypes.values().size, list(panel).adapter!!.itemCount)

        list(panel).click(FilterTypes.GRAY.ordinal)

        val pixel = centre(activity.findViewById(R.id.gl_texture))
        assertNotEquals(Color.GREEN, pixel)
        // The gray filter gives equal channels, and the colour is no longer the original green.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel))
    }

    @Test
    fun transitionPanelListsTheMovieTypesAndAChosenOneRebuildsTheMovie() {
        val activity = start().get()
        activity.findViewById<View>(R.id.movie_transfer).performClick()
        idle(500)
        val panel = panel(activity, MovieTransferView::class.java)
        assertEquals(View.VISIBLE, panel.visibility)
        // Opening the transitions panel hides the filter panel.
        assertEquals(View.GONE, panel(activity, MovieFilterView::class.java).visibility)
        assertEquals(PhotoMovieFactory.PhotoMovieType.values().size, list(panel).adapter!!.itemCount)

        list(panel).click(PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS.ordinal)
        // Back at the start, then half way through sliding the second photo in from the right.
        idle(2400)

        val frame = shot(activity.findViewById(R.id.gl_texture))
        // Left half still green, right half already blue.
        assertEquals(Color.GREEN, frame.at(0.25f, 0.5f))
        assertEquals(Color.BLUE, frame.at(0.75f, 0.5f))
    }

    @Test
    fun musicComesFromTheAudioPickerAndPlaysWithTheMovie() {
        val controller = start()
        val activity = controller.get()
        val song = Uri.parse("content://media/external/audio/media/7")
        // Giving the URI a 60 s duration lets the shadow player prepare it, and the listener
        // captures whichever MediaPlayer the editor creates.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song), ShadowMediaPlayer.MediaInfo(60_000, 0))
        var music: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { player, _ -> music = player }

        activity.findViewById<View>(R.id.movie_music).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(234, picker.requestCode)
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("audio/*", picker.intent.type)
        // Pausing around the result matches a real return from the picker, where the result
        // arrives before onResume.
        controller.pause()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(song))
        controller.resume()
        idle()
        // The music is loaded but does not play until the movie is played.
        assertFalse(music!!.isPlaying)

        activity.findViewById<View>(R.id.playpauseBtn).performClick()
        idle(3500)
        // Once the movie plays, the music plays with it.
        assertTrue(music!!.isPlaying)
        assertEquals(Color.BLUE, centre(activity.findViewById(R.id.gl_texture)))
    }

    @Test
    fun framePanelStartsAtNoFrameAndAChosenFrameShowsOverThePreview() {
        val activity = start().get()
        activity.findViewById<View>(R.id.image_frame).performClick()
        idle(500)
        val frames = list(panel(activity, MovieFrameView::class.java))
        // Item 0 means no frame and starts checked; the 18 others are frames.
        assertEquals(19, frames.adapter!!.itemCount)
        assertEquals(View.VISIBLE, frames.item(0).findViewById<View>(R.id.filter_check).visibility)
        assertEquals(View.GONE, frames.item(1).findViewById<View>(R.id.filter_check).visibility)
        val frameImg = activity.findViewById<ImageView>(R.id.frame_img)
        assertNull(frameImg.background)

        frames.click(1)
        val shown = shot(frameImg)
        // Frame 1 draws its border colour at the left edge and leaves the centre transparent, so
        // the preview shows through.
        assertEquals(0xFFE53939.toInt(), shown.at(0.01f, 0.5f))
        assertEquals(Color.TRANSPARENT, shown.at(0.5f, 0.5f))

        // Choosing item 0 again removes the frame.
        frames.click(0)
        assertNull(frameImg.background)
    }

    @Test
    fun stickerPanelListsTheEmojisAndAChosenOneLandsOnTheStickerView() {
        val activity = start().get()
        activity.findViewById<View>(R.id.image_arranged).performClick()
        idle(500)
        val stickers = list(panel(activity, MovieStickerView::class.java))
        // The sticker list holds 30 emojis.
        assertEquals(30, stickers.adapter!!.itemCount)

        stickers.click(4)

        val stickerView = activity.findViewById<StickerView>(R.id.sticker_view)
        assertEquals(1, stickerView.stickers.size)
        // The emoji at index 4 is drawn in the middle of the sticker view in this colour.
        assertEquals(0xFFF2CB30.toInt(), centre(stickerView))
    }

    @Test
    fun textEditorTurnsTheTypedTextIntoAStickerInTheChosenColour() {
        val activity = start().get()
        activity.findViewById<View>(R.id.image_text_sticker).performClick()
        idle()
        // The text editor opens as a dialog fragment under its TAG.
        val editor = activity.supportFragmentManager.findFragmentByTag(FragmentTextEditor.TAG) as DialogFragment
        val view = editor.requireView()
        val edit = view.findViewById<EditText>(R.id.add_text_edit_text)
        edit.setText("Hello")
        // The fourth swatch; its background colour is the colour the text should take.
        val swatch = view.findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view).item(3)
        val colour = (swatch.findViewById<View>(R.id.color_picker_view).background as ColorDrawable).color
        swatch.performClick()
        view.findViewById<View>(R.id.add_text_done_tv).performClick()
        idle()

        assertFalse(editor.isAdded)
        assertFalse(edit.isCursorVisible) // the picture is taken without the text cursor
        val stickers = activity.findViewById<StickerView>(R.id.sticker_view).stickers
        assertEquals(1, stickers.size)
        val text = (stickers[0].drawable as BitmapDrawable).bitmap
        val pixels = IntArray(text.width * text.height).also { text.getPixels(it, 0, text.width, 0, 0, text.width, text.height) }
        // The sticker bitmap holds at least one pixel in the chosen colour.
        assertTrue(pixels.any { it == colour })
    }

    @Test
    fun addMoreOpensTheArrangeScreenWithTheCurrentPhotos() {
        val activity = start().get()
        activity.findViewById<View>(R.id.addmore).performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ActivitySwap::class.java.name, opened.component!!.className)
        // The flag and the current photos are passed, so the arrange screen opens from the editor
        // with them.
        assertTrue(opened.getBooleanExtra("isFromEditorActivity", false))
        assertEquals(photos, hConvertStringToList(opened.getStringExtra("IMAGE")!!))
        val arrange = Robolectric.buildActivity(ActivitySwap::class.java, opened).setup().get()
        // The photos and the cell that adds one more.
        assertEquals(photos.size + 1, arrange.findViewById<RecyclerView>(R.id.rv_image).adapter!!.itemCount)
    }

    @Test
    fun backOrUpAsksBeforeDiscardingNoStaysYesCloses() {
        val activity = start().get()
        activity.onBackPressed()
        val first = ShadowDialog.getLatestDialog()
        // No closes the dialog and leaves the editor open.
        first.findViewById<Button>(R.id.nobuton).performClick()
        assertFalse(first.isShowing)
        assertFalse(activity.isFinishing)

        // The toolbar's first ImageButton is taken as its up button.
        activity.findViewById<Toolbar>(R.id.toolbar).children.filterIsInstance<ImageButton>().first().performClick()
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second.isShowing)
        second.findViewById<Button>(R.id.yesbutton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveWritesTheVideoWithFrameAndStickerThenThePlayerClosesTheEditor() {
        val activity = start().get()
        activity.findViewById<View>(R.id.image_frame).performClick()
        idle(500)
        list(panel(activity, MovieFrameView::class.java)).click(1)
        activity.findViewById<View>(R.id.image_arranged).performClick()
        idle(500)
        list(panel(activity, MovieStickerView::class.java)).click(4)

        val player = save(activity)

        // A progress dialog was shown during saving and has since been dismissed.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.progresss) != null && !it.isShowing })
        // The sticker layer is written as an image under the private Stickers directory.
        assertTrue(File(app.getDir("Stickers", Context.MODE_PRIVATE), "Stickers/img0.png").isFile)
        assertEquals(VideoPlayerActivity::class.java.name, player.intent.component!!.className)
        val video = File(player.intent.getStringExtra("video")!!)
        // The video goes in Movies under the private Video Maker directory, named photoToVid_ with
        // an .mp4 suffix.
        assertEquals(File(app.getDir("Video Maker", Context.MODE_PRIVATE), "Movies"), video.parentFile)
        assertTrue(video.name.matches(Regex("photoToVid_.+\\.mp4")))
        val first = firstPicture(video)
        // The frame's border, the photo, the sticker in the middle.
        assertTrue(near(0xFFE53939.toInt(), first.at(7, 360)))
        assertTrue(near(Color.GREEN, first.at(100, 360)))
        assertTrue(near(0xFFF2CB30.toInt(), first.at(360, 360)))

        // Back from the player keeps the editor; the sticker moved by a quarter down and right is
        // drawn once, where it is now.
        shadowOf(activity).receiveResult(player.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        val stickerView = activity.findViewById<StickerView>(R.id.sticker_view)
        val (x, y) = stickerView.width / 2f to stickerView.height / 2f
        // DOWN at the centre, then MOVE and UP at 1.5 times it: for a 720-wide view, x goes from
        // 360 to 540.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 1.5f, MotionEvent.ACTION_UP to 1.5f)) {
            stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * at, y * at, 0))
        }
        // A second save; its first frame shows the photo at the old centre and the sticker at the
        // new spot.
        val again = firstPicture(File(save(activity).intent.getStringExtra("video")!!))
        assertTrue(near(Color.GREEN, again.at(360, 360)))
        assertTrue(near(0xFFF2CB30.toInt(), again.at(540, 540)))

        // Home in the player finishes it with a result; that result finishes the editor with OK,
        // and the editor's result then finishes the arrange screen.
        val screen = Robolectric.buildActivity(VideoPlayerActivity::class.java, player.intent).setup().get()
        screen.onOptionsItemSelected(RoboMenuItem(R.id.action_home))
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(player.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        shadowOf(swap).receiveResult(editorIntent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(swap.isFinishing)
    }
}
