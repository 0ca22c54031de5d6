/*
 * Drives the photo-arranging screen under Robolectric, started with three fixed paths packed into
 * the "IMAGE" extra the way the picker hands them over. Helpers click views or send raw touch
 * events to the grid, then idle the main looper for 100 ms so that posted work settles before each
 * assertion. Each test reads what the screen sends on: the "IMAGE_ARR" list in the intent Next
 * starts for result, the "path" and "position" extras for the photo editor, and the picker intent
 * behind the camera icon. The lazy activity is built on first use, so each test gets one fresh
 * screen.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.swap

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.ActivityPickPhotos
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertListToString
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertStringToList
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.ActivityVideoEditor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivitySwapJobsTest {
    /**
     * A getter, so each access reads the current test's application instead of one captured when
     * the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These paths are never created here; tests only follow them through intents and the grid's
     * order.
     */
    private val photos = listOf("/sd/a.jpg", "/sd/b.jpg", "/sd/c.jpg")
    // Started as the picker's Next starts it.
    private val activity by lazy {
        // setup() runs create, start and resume, so the grid has laid out its cells before the
        // first lookup.
        Robolectric.buildActivity(ActivitySwap::class.java,
            Intent(app, ActivitySwap::class.java).putExtra("IMAGE", hConvertListToString(photos))).setup().get()
    }
    private val grid get() = activity.findViewById<RecyclerView>(R.id.rv_image)
    /**
     * Advances the main looper's clock by 100 ms and runs everything due by then, which lets
     * clicks, posts and short animations finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun click(v: View) = v.performClick().also { idle() }
    /**
     * Indexes laid-out children, which the tests treat as adapter positions because these few
     * cells are all on screen; with three photos, child 3 is the add cell.
     */
    private fun cell(i: Int, id: Int) = grid.getChildAt(i).findViewById<View>(id)
    /**
     * Sends one event at a cell's centre, shifted right by past pixels; past = 10 on cell 1 lands
     * 10 px right of that cell's middle.
     */
    private fun touch(action: Int, cell: Int, past: Int = 0) {
        val v = grid.getChildAt(cell)
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.left + v.width / 2f + past, v.top + v.height / 2f, 0))
        idle()
    }
    /** Drags the first cell past the second; returns the dragged cell. */
    private fun dragFirstOntoSecond(): RecyclerView.ViewHolder {
        // The holder is taken before the drag so that, once it has moved, clicks still reach the
        // same cell.
        val dragged = grid.findViewHolderForAdapterPosition(0)!!
        touch(MotionEvent.ACTION_DOWN, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // long press starts the drag
        touch(MotionEvent.ACTION_MOVE, 1, 10) // the helper takes the gesture over
        touch(MotionEvent.ACTION_MOVE, 1, 10) // past the next cell's middle: the two swap
        // UP releases the gesture before the caller starts clicking.
        touch(MotionEvent.ACTION_UP, 1, 10)
        return dragged
    }
    private fun editedPath(cell: RecyclerView.ViewHolder): String? {
        click(cell.itemView.findViewById(R.id.iv_edit))
        // Reading nextStartedActivityForResult consumes it, so the edit click must have started a
        // new activity for this to be non-null.
        return shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("path")
    }
    private fun next(): Intent? {
        click(activity.findViewById(R.id.tvNext))
        // Null when Next started nothing, as when no photos are left.
        return shadowOf(activity).nextStartedActivityForResult?.intent
    }

    @Test
    fun dragReordersAndNextOpensTheVideoEditorWithThePhotosInOrder() {
        val dragged = dragFirstOntoSecond()

        // After the swap, Next sends b, a, c.
        assertEquals(listOf("/sd/b.jpg", "/sd/a.jpg", "/sd/c.jpg"), hConvertStringToList(next()!!.getStringExtra("IMAGE_ARR")!!))
        // The pencil and the cross of the dragged cell act on its photo.
        assertEquals("/sd/a.jpg", editedPath(dragged))
        // Its cross removes a, even though a is no longer at position 0; the next Next then sends
        // only b and c.
        click(dragged.itemView.findViewById(R.id.iv_cancel))
        val editor = next()!!
        assertEquals(ActivityVideoEditor::class.java.name, editor.component!!.className)
        assertEquals(listOf("/sd/b.jpg", "/sd/c.jpg"), hConvertStringToList(editor.getStringExtra("IMAGE_ARR")!!))
        // An OK result from the video editor makes this screen finish with OK as well, so the
        // chain unwinds.
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun cancelRemovesAPhotoAndWithNoneNextSaysNullimg() {
        // Removing the middle photo leaves two photo cells and the add cell: 3 children.
        click(cell(1, R.id.iv_cancel))
        assertEquals(3, grid.childCount)
        // Two more removals at position 0 take the remaining photos.
        click(cell(0, R.id.iv_cancel))
        click(cell(0, R.id.iv_cancel))
        assertEquals(1, grid.childCount) // only the add cell

        // With no photos, Next starts nothing and shows the nullimg toast instead.
        assertNull(next())
        assertEquals(app.getString(R.string.nullimg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editOpensThePhotoEditorAndTheEditedFileTakesThePhotosPlace() {
        click(cell(1, R.id.iv_edit))
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivityPhotoEditor::class.java.name, edit.intent.component!!.className)
        // The request code under which edits are expected to come back.
        assertEquals(10001, edit.requestCode)
        assertEquals("/sd/b.jpg", edit.intent.getStringExtra("path"))
        assertEquals(1, edit.intent.getIntExtra("position", -1))

        // The result's position 1 chooses which photo the edited file replaces; the others keep
        // their places.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK,
            Intent().putExtra("path", "/edited/b.png").putExtra("position", 1))
        assertEquals(listOf("/sd/a.jpg", "/edited/b.png", "/sd/c.jpg"), hConvertStringToList(next()!!.getStringExtra("IMAGE_ARR")!!))
    }

    @Test
    fun cameraIconAsksAndFromGalleryOpensThePickerWithThePhotos() {
        // The camera icon opens a dialog; this test takes its gallery choice.
        click(activity.findViewById(R.id.cameraPics))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.from_gallery))

        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityPickPhotos::class.java.name, picker.component!!.className)
        // The picker gets the current photos under "imgList", and this screen finishes, so the
        // picker takes its place.
        assertEquals(photos, hConvertStringToList(picker.getStringExtra("imgList")!!))
        assertTrue(activity.isFinishing)
        // Building the picker from that intent checks that it reads all 3 photos into its count
        // label.
        val shown = Robolectric.buildActivity(ActivityPickPhotos::class.java, picker).setup().get()
        assertEquals("Selected 3 image(s)", shown.findViewById<TextView>(R.id.hTvSelectedImgTv).text.toString())
    }

    @Test
    fun addCellFromCameraTakesAPhotoThroughTheFileProviderAndAddsIt() {
        // The permission and a resolvable capture activity are both in place before the tap.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Shoot" } })
        // Cell 3 is the add cell that follows the three photos.
        click(cell(3, R.id.thumbnail))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.from_camera))

        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // single() requires the screen to have created exactly one file in its external pictures
        // directory before it launched the camera.
        val photo = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI uses the FileProvider authority built from the package name, and its last
        // segment is that file's name.
        assertEquals("${app.packageName}.FileProvider", output.authority)
        assertEquals(photo.name, output.lastPathSegment)

        // The result carries no data; the photo is the file the screen already made.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle()
        // Four photos plus the add cell.
        assertEquals(5, grid.childCount)
        assertEquals(photos + photo.absolutePath, hConvertStringToList(next()!!.getStringExtra("IMAGE_ARR")!!))
        // The grid moves the dragged cell where Next puts its photo.
        val dragged = dragFirstOntoSecond()
        // The new photo stays last while the drag swaps a and b.
        assertEquals("/sd/a.jpg", editedPath(dragged))
        assertEquals(listOf("/sd/b.jpg", "/sd/a.jpg", "/sd/c.jpg", photo.absolutePath),
            hConvertStringToList(next()!!.getStringExtra("IMAGE_ARR")!!))
    }
}
