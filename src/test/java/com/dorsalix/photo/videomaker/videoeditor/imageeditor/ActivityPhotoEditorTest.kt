/*
 * Robolectric tests that drive ActivityPhotoEditor through its real views. Each test starts the
 * screen with a fresh 40 x 30 PNG and position 4. It picks tools by tapping rows of the
 * rvConstraintTools strip by index, and advances the paused main looper one second after each
 * step. Covered are: opening a photo or else the chooser; camera, gallery and crop each replacing
 * the photo; brush settings with undo, redo and the eraser; the filter strip; stickers from the
 * picker screen; the close prompt; text sticker handles, sheet and colours; and saving back to the
 * caller.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.stickers.ClipArtImageView
import com.dorsalix.photo.videomaker.videoeditor.stickers.ClipArtTextView
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorBottomSheet
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorDialog
import com.dorsalix.photo.videomaker.videoeditor.stickers.UtilStickerColors
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.ActivityStickersMain
import com.google.android.material.slider.Slider
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.time.Duration
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.ImageFilterView
import ja.burhanrashid52.photoeditor.PhotoEditorView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * The qualifier fixes the screen size in dp, so layouts and the pixel sizes asserted below do not
 * depend on the default device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h1280dp")
class ActivityPhotoEditorTest {
    /**
     * A second of looper time runs posted work and short delayed work such as sheet animations,
     * which a plain idle would leave pending.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Depth-first search that returns the first view of the type, the root itself included, or
     * null if none is found.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        // firstNotNullOfOrNull stops at the first child subtree that holds a match.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    private fun tapSwatch(strip: RecyclerView, position: Int) {
        // Holders exist only for rows that are laid out, so !! fails fast if the position is not
        // on screen.
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /**
     * A single move straight from the start to the end point between down and up.
     */
    private fun drag(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0)
        touch(view, MotionEvent.ACTION_MOVE, x1, y1)
        touch(view, MotionEvent.ACTION_UP, x1, y1)
        settle()
    }

    /**
     * nanoTime gives each file a new name, so no two tests share or overwrite a photo. The bitmap
     * is left blank.
     */
    private fun photo() = File(RuntimeEnvironment.getApplication().cacheDir, "photo${System.nanoTime()}.png").also { f ->
        f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private lateinit var controller: ActivityController<ActivityPhotoEditor>

    /** Opened the way the arrange screen opens it: the photo's path and its position in the list. */
    private fun start(path: File? = photo(), position: Int = 4): ActivityPhotoEditor {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityPhotoEditor::class.java)
        // With a null path neither extra is put, and the screen then opens the chooser, as the
        // first test shows.
        path?.let { intent.putExtra("path", it.path).putExtra("position", position) }
        // Kept in the field so a test can recreate the activity later.
        controller = Robolectric.buildActivity(ActivityPhotoEditor::class.java, intent).setup()
        return controller.get().also { settle() }
    }

    private fun ActivityPhotoEditor.tool(index: Int) {
        // Indexes as these tests use them: 0 brush, 1 text, 2 eraser, 3 filter, 4 stickers, 5
        // save.
        findViewById<RecyclerView>(R.id.rvConstraintTools).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        settle()
    }

    private val ActivityPhotoEditor.shownBitmap
        get() = (findViewById<PhotoEditorView>(R.id.photoEditorView).source.drawable as BitmapDrawable).bitmap

    private fun View.withText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun DrawingView.pixelAlpha(x: Int, y: Int): Int {
        // Renders the drawing layer into a new transparent bitmap, so nonzero alpha at a point
        // means a stroke covers it.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return Color.alpha(bitmap.getPixel(x, y))
    }

    private fun addText(activity: ActivityPhotoEditor, text: String): ClipArtTextView {
        activity.tool(1)
        // The text tool opens TextEditorDialog. Typing and tapping Done put a ClipArtTextView onto
        // the editor, which the search below finds.
        val dialog = activity.supportFragmentManager.findFragmentByTag(TextEditorDialog.TAG) as TextEditorDialog
        dialog.requireView().findViewById<EditText>(R.id.add_text_edit_text).setText(text)
        dialog.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        settle()
        return find(activity.findViewById<PhotoEditorView>(R.id.photoEditorView), ClipArtTextView::class.java)!!
    }

    /** Touches the sticker to select it, then taps its edit handle, which the selection shows. */
    private fun openSheet(activity: ActivityPhotoEditor, sticker: ClipArtTextView): TextEditorBottomSheet {
        assertFalse(sticker.findViewById<View>(R.id.edit).isShown) // nothing selected yet: no sticker to edit
        // A tap at (60, 60) in the sticker's own coordinates selects it.
        touch(sticker, MotionEvent.ACTION_DOWN, 60f, 60f)
        touch(sticker, MotionEvent.ACTION_UP, 60f, 60f)
        settle()
        val edit = sticker.findViewById<View>(R.id.edit)
        assertTrue(edit.isShown)
        edit.performClick()
        settle()
        // The sheet is looked up by the tag it is shown under.
        return activity.supportFragmentManager.findFragmentByTag("example Sheet") as TextEditorBottomSheet
    }

    @Test
    fun openingAPhotoShowsItElseTheChooserOpensAndShowsThePick() {
        val file = photo().also { ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(it), 40, 30) }
        // 40 * 0.7 = 28 and 30 * 0.7 = 21. The hints make Robolectric's decoder report 40 x 30 for
        // this file.
        assertEquals(28 to 21, start(file).shownBitmap.let { it.width to it.height }) // shown at 70 %

        // Without a path the screen starts a chooser wrapping an image GET_CONTENT. The URI sent
        // back as result data is then shown at its full 50 x 20, unscaled.
        val bare = start(path = null)
        val chooser = shadowOf(bare).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
        val picked = Uri.fromFile(photo()).also { ShadowBitmapFactory.provideWidthAndHeightHints(it, 50, 20) }
        shadowOf(bare).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(50 to 20, bare.shownBitmap.let { it.width to it.height })
    }

    @Test
    fun cameraGalleryAndCropEachReplaceThePhoto() {
        val activity = start()
        activity.findViewById<View>(R.id.imgCamera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val thumbnail = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888)
        // The camera result carries a thumbnail in its data extra, which is shown as is, 16 wide.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", thumbnail))
        assertEquals(16, activity.shownBitmap.width)

        activity.findViewById<View>(R.id.imgGallery).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        val picked = Uri.fromFile(photo()).also { ShadowBitmapFactory.provideWidthAndHeightHints(it, 60, 10) }
        // A gallery pick replaces the camera picture and is shown at its full 60 width.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(60, activity.shownBitmap.width)

        // Crop opens the crop screen on the picture shown, the gallery's; the file it writes comes back and shows.
        activity.findViewById<View>(R.id.iv_crop).performClick()
        val crop = shadowOf(activity).nextStartedActivityForResult
        // The crop screen is started with request code 203.
        assertEquals(203, crop.requestCode)
        val source = crop.intent.getParcelableExtra<Uri>("CROP_IMAGE_EXTRA_SOURCE")!!
        // The crop source is a file written from the picture on screen, so decoding it gives the
        // gallery pick's 60 x 10.
        assertEquals(60 to 10, BitmapFactory.decodeFile(source.path).let { it.width to it.height })
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // Tapping the view labelled Crop makes the cropper write its file and set its result.
        cropper.window.decorView.withText("Crop").performClick()
        val cropped = CropImage.getActivityResult(shadowOf(cropper).resultIntent).uri
        assertTrue(File(cropped.path!!).length() > 0)
        // Fresh hints for the cropped file, so the shown size proves that this file was the one
        // loaded.
        ShadowBitmapFactory.provideWidthAndHeightHints(cropped, 33, 22)
        // The cropper's own result code and intent are handed back, as the system would deliver
        // them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        settle()
        assertEquals(33 to 22, activity.shownBitmap.let { it.width to it.height })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun brushSheetSetsTheBrushAndStrokesUndoRedoAndErase() {
        val activity = start()
        activity.tool(0)
        // The brush tool shows one BSSPropertiesFragment; single() fails if there are none or
        // several.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BSSPropertiesFragment>().single().requireView()
        tapSwatch(sheet.findViewById(R.id.rvColors), 3)
        sheet.findViewById<SeekBar>(R.id.sbSize).progress = 40
        sheet.findViewById<SeekBar>(R.id.sbOpacity).progress = 60
        // Swatch 3 gives the fourth UtilStickerColors entry, and size progress 40 gives brush size
        // 40.
        assertEquals(UtilStickerColors.getColors(activity)[3].colorCode, activity.mPhotoEditor.brushColor)
        assertEquals(40f, activity.mPhotoEditor.brushSize)
        val canvas = find(activity.findViewById<PhotoEditorView>(R.id.photoEditorView), DrawingView::class.java)!!
        assertEquals(153, canvas.currentShapeBuilder.shapeOpacity) // 60 % of 255

        // A stroke along y 50 from x 20 to 200 passes (100, 50), the pixel checked throughout.
        drag(canvas, 20f, 50f, 200f, 50f)
        assertNotEquals(0, canvas.pixelAlpha(100, 50))
        activity.findViewById<View>(R.id.imgUndo).performClick()
        // Undo clears the stroke to alpha 0, and redo brings it back.
        assertEquals(0, canvas.pixelAlpha(100, 50))
        activity.findViewById<View>(R.id.imgRedo).performClick()
        assertNotEquals(0, canvas.pixelAlpha(100, 50))

        // Tool 2 erases, so the same stroke over the same line leaves alpha 0.
        activity.tool(2)
        drag(canvas, 20f, 50f, 200f, 50f)
        assertEquals(0, canvas.pixelAlpha(100, 50))
    }

    @Test
    fun filterStripSlidesInATapAppliesItsFilterAndBackSlidesItOut() {
        val activity = start()
        val strip = activity.findViewById<RecyclerView>(R.id.rvFilterView)
        val root = activity.findViewById<View>(R.id.rootView)
        activity.tool(3)
        // Tool 3 slides the filter strip in until it spans the root from 0 to its width.
        assertEquals(0 to root.width, strip.left to strip.right)

        tapSwatch(strip, 2)
        val filterView = find(activity.findViewById<PhotoEditorView>(R.id.photoEditorView), ImageFilterView::class.java)!!
        // Tapping a filter shows the editor's ImageFilterView.
        assertEquals(View.VISIBLE, filterView.visibility)

        // Back first slides the strip out past the root's right edge, and the screen does not
        // finish.
        activity.onBackPressed()
        settle()
        assertTrue(strip.left >= root.width)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun stickerToolAddsEachStickerPickedOnThePickerScreen() {
        // Any AsyncTask the screens start runs at once on the calling thread, so its results are
        // in place before the asserts.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val activity = start()
        activity.tool(4)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivityStickersMain::class.java.name to 10101, started.intent.component!!.className to started.requestCode)

        // The picker is built from the very intent the editor sent, request code included.
        val picker = Robolectric.buildActivity(ActivityStickersMain::class.java, started.intent).setup().get()
        settle()
        val grid = picker.findViewById<RecyclerView>(R.id.recyclerView)
        for (position in 0..1) {
            val row = grid.findViewHolderForAdapterPosition(position)!!.itemView
            // A tap 5 px inside each row's top-left corner, dispatched to the grid, selects rows 0
            // and 1.
            touch(grid, MotionEvent.ACTION_DOWN, row.left + 5f, row.top + 5f)
            touch(grid, MotionEvent.ACTION_UP, row.left + 5f, row.top + 5f)
            settle()
        }
        // Save is the action view of a toolbar menu item; clicking it sets the picker's result.
        picker.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).actionView!!.performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        val canvas = activity.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val stickers = (0 until canvas.childCount).map { canvas.getChildAt(it) }.filterIsInstance<ClipArtImageView>()
        // One ClipArtImageView child per picked row, two in all.
        assertEquals(2, stickers.size)

        // Turned a quarter, a drag of 30 px along the screen's x is along the sticker's own y: its height shrinks by twice that.
        stickers[0].rotation = 90f
        val height = stickers[0].height
        drag(stickers[0].findViewById(R.id.sacle), 0f, 0f, 30f, 0f)
        // 30 px twice over, a shrink of 60.
        assertEquals(height - 60, stickers[0].layoutParams.height)
    }

    @Test
    fun closeAsksBeforeDroppingUnsavedEditsOnly() {
        val untouched = start()
        // With no edits, close finishes at once without asking.
        untouched.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(untouched.isFinishing)

        val activity = start()
        activity.tool(0)
        // One brush stroke counts as an unsaved edit.
        drag(find(activity.findViewById<PhotoEditorView>(R.id.photoEditorView), DrawingView::class.java)!!, 20f, 50f, 200f, 50f)
        activity.findViewById<View>(R.id.imgClose).performClick()
        settle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.msg_save_image), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button keeps the screen open. The neutral button, tapped on the second
        // prompt, discards and finishes with RESULT_CANCELED.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.imgClose).performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        settle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun textStickerDragsResizesRotatesSizesAndDeletes() {
        val activity = start()
        // The text editor opens on the text it is given, and each font row shows its own font.
        val editor = TextEditorDialog.show(activity, "Hi", Color.RED).also { settle() }.requireView()
        assertEquals("Hi", editor.findViewById<EditText>(R.id.add_text_edit_text).text.toString())
        val fonts = editor.findViewById<RecyclerView>(R.id.add_text_font_picker_recycler_view)
        val rowFont = { row: Int -> fonts.getChildAt(row).findViewById<TextView>(R.id.fontselection).typeface }
        // Different typefaces on rows 0 and 1 show that each row is styled with its own font.
        assertNotEquals(rowFont(0), rowFont(1))
        (activity.supportFragmentManager.findFragmentByTag(TextEditorDialog.TAG) as TextEditorDialog).dismiss()
        settle()
        val sticker = addText(activity, "Hi")
        val params = sticker.layoutParams as RelativeLayout.LayoutParams
        // A drag of (50, 40) on the body ends with margins (50, 40).
        drag(sticker, 100f, 100f, 150f, 140f)
        assertEquals(50 to 40, params.leftMargin to params.topMargin)

        val width = sticker.width
        // A drag of 40 px right on the scale handle grows the width by twice that, 80. The left
        // margin moves by half the growth, 40, from 50 to 10, so the centre stays put.
        drag(sticker.findViewById(R.id.sacle), 0f, 0f, 40f, 0f)
        assertEquals(width + 80 to 10, params.width to params.leftMargin)

        val at = IntArray(2).also { (sticker.parent as View).getLocationOnScreen(it) }
        val pivotX = at[0] + params.leftMargin + sticker.width / 2f
        val pivotY = at[1] + params.topMargin + sticker.height / 2f
        // The pivot is the sticker's centre on screen. Dragging the rotate handle from 100 px
        // right of it to 100 px below it sweeps a quarter turn, 90 degrees.
        drag(sticker.findViewById(R.id.rotate), pivotX + 100, pivotY, pivotX, pivotY + 100)
        assertEquals(90f, sticker.rotation)
        val height = sticker.height
        drag(sticker.findViewById(R.id.sacle), 0f, 0f, 30f, 0f) // along the turned box's own y
        // Twice 30 is 60.
        assertEquals(height - 60, params.height)

        val size = sticker.findViewById<SeekBar>(R.id.seekbar_textsize)
        // The touch lands at the middle of the track between its paddings, so progress ends at 50.
        touch(size, MotionEvent.ACTION_DOWN, size.paddingLeft + (size.width - size.paddingLeft - size.paddingRight) / 2f, size.height / 2f)
        touch(size, MotionEvent.ACTION_UP, size.paddingLeft + (size.width - size.paddingLeft - size.paddingRight) / 2f, size.height / 2f)
        assertEquals(50, size.progress)
        // At progress 50 the text size is 132, and the label beside the bar shows the same number.
        assertEquals(132f to "132", sticker.textView.textSize to sticker.findViewById<TextView>(R.id.tfseekbar_size).text.toString())

        // Delete detaches the sticker from its parent.
        sticker.findViewById<View>(R.id.del).performClick()
        assertNull(sticker.parent)
    }

    @Test
    fun textSheetSetsOpacityListsTheFontsAlignsAndApplies() {
        val activity = start()
        val sticker = addText(activity, "Hello")
        val sheet = openSheet(activity, sticker)
        val view = sheet.requireView()

        val opacity = view.findViewById<Slider>(R.id.slider_tf)
        touch(opacity, MotionEvent.ACTION_DOWN, opacity.width / 2f, opacity.height / 2f)
        opacity.draw(Canvas(Bitmap.createBitmap(opacity.width, opacity.height, Bitmap.Config.ARGB_8888)))
        touch(opacity, MotionEvent.ACTION_UP, opacity.width / 2f, opacity.height / 2f)
        // Releasing at the middle of the opacity slider leaves the text alpha at 127, about half
        // of 255.
        assertEquals(127, Color.alpha(sticker.textView.currentTextColor))
        // With no colour behind the text, the background slider leaves it so.
        sticker.textView.background = null
        val background = view.findViewById<Slider>(R.id.slider_bg)
        touch(background, MotionEvent.ACTION_DOWN, background.width / 2f, background.height / 2f)
        background.draw(Canvas(Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)))
        touch(background, MotionEvent.ACTION_UP, background.width / 2f, background.height / 2f)
        assertNull(sticker.textView.background)

        view.findViewById<View>(R.id.font_btn).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.fontLayout).visibility)
        val fonts = view.findViewById<RecyclerView>(R.id.fontRecyclerView)
        // Twelve fonts are listed, and row 1 applies urdu_font2.
        assertEquals(12, fonts.adapter!!.itemCount)
        fonts.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.fontView).performClick()
        assertEquals(ResourcesCompat.getFont(activity, R.font.urdu_font2), sticker.textView.typeface)

        view.findViewById<View>(R.id.align_btn).performClick()
        // Each tap on align moves the horizontal gravity on: first to LEFT, then to
        // CENTER_HORIZONTAL.
        assertEquals(Gravity.LEFT, sticker.textView.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        view.findViewById<View>(R.id.align_btn).performClick()
        assertEquals(Gravity.CENTER_HORIZONTAL, sticker.textView.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)

        view.findViewById<View>(R.id.apply_btn).performClick()
        settle()
        // Apply dismisses the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun textStickerColoursComeFromThePaletteAndReachItsSheet() {
        val activity = start()
        val sticker = addText(activity, "Hello")
        val sheet = openSheet(activity, sticker)
        // The sheet's own text strip: the fourth colour of the palette, at the sticker's full text opacity.
        tapSwatch(sheet.requireView().findViewById(R.id.recyclerviewTfColor), 3)
        assertEquals(Color.parseColor("#d82735"), sticker.textView.currentTextColor)

        // The text colour card asks the host for a palette; its choice comes back to the sticker and the card.
        val card = sheet.requireView().findViewById<CardView>(R.id.colorlltf)
        card.performClick()
        settle()
        // The palette comes up in a dialog, and the first RecyclerView found in it is the swatch
        // strip; entry 2 is tapped.
        tapSwatch(find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!, 2)
        assertEquals(Color.parseColor("#b21f35"), sticker.textView.currentTextColor)
        // The text and the card both take the picked colour.
        assertEquals(Color.parseColor("#b21f35"), card.cardBackgroundColor.defaultColor)

        // Turned with the sheet open, the screen comes back without it: its sticker is gone.
        controller.recreate()
        settle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("example Sheet"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savingReturnsTheWrittenPictureAndThePositionToTheCaller() {
        val activity = start()
        // Tool 5 saves. Sleeping lets work on other threads advance while settle runs what they
        // post back, until the screen finishes or 10 s pass.
        activity.tool(5)
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The position given at start, 4, comes back alongside the saved file's path.
        assertEquals(4, result.getIntExtra("position", -1))
        val saved = File(result.getStringExtra("path")!!)
        // The file must land directly in the app-private folder that getDir returns for that name.
        assertEquals(activity.getDir("PhotoVideoMaker", Context.MODE_PRIVATE), saved.parentFile)
        assertTrue(saved.length() > 0)
    }
}
