/*
 * Drives ActivityPickPhotos end to end under Robolectric, with FakeMediaProvider registered as the
 * media store. It covers the album list, the image grid, the strip of picked images and its
 * counter, the clear and back dialogs, and the hand-off to ActivitySwap. Setup keeps the
 * provider's query blocked while the activity launches, then releases it and waits until the album
 * adapter has rows. Every click helper then idles the main looper for 100 ms, so that posted work
 * lands before the next assertion.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments.FragmentGalleryAlbums
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments.FragmentGalleryImages
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dorsalix.photo.videomaker.videoeditor.ui.main.idleUntil

@RunWith(RobolectricTestRunner::class)
class ActivityPickPhotosJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: ActivityPickPhotos
    private lateinit var controller: ActivityController<ActivityPickPhotos>

    @Before
    fun start() {
        // The rows arrive once the screen is up, as on a device, where the whole launch runs before them.
        FakeMediaProvider.hold = CountDownLatch(1)
        // Registering the fake under MediaStore.AUTHORITY must come before the launch, or the
        // activity's media query would not reach it.
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(MediaStore.AUTHORITY)
        controller = Robolectric.buildActivity(ActivityPickPhotos::class.java, Intent(app, ActivityPickPhotos::class.java)).setup()
        activity = controller.get()
        // Counting the latch down lets the blocked query return its three rows.
        FakeMediaProvider.hold.countDown()
        // No test touches a row before the album adapter has filled; the extra idle gives posted
        // layout work another 100 ms.
        idleUntil { albums().adapter!!.itemCount > 0 }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    private fun albums() = activity.findViewById<View>(R.id.hAlbumFCV).findViewById<RecyclerView>(R.id.hAlbumRv)
    private fun grid() = activity.findViewById<View>(R.id.hImageFCV).findViewById<RecyclerView>(R.id.hImagesRv)
    /**
     * The strip has the same id, hImagesRv, as the grid inside hImageFCV. It is therefore found as
     * the first child of the root layout with that id, not by findViewById, which could return
     * either list.
     */
    private fun strip() = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        .children.first { it.id == R.id.hImagesRv } as RecyclerView
    /**
     * row is a child index of the laid-out list, so it matches the adapter position only while the
     * list has not scrolled; view defaults to the thumbnail.
     */
    private fun tap(list: RecyclerView, row: Int, view: Int = R.id.thumbnail) {
        list.getChildAt(row).findViewById<View>(view).performClick()
        idle()
    }
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }
    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }
    /**
     * The counter reads "Selected N image(s)" and must follow every pick, unpick, cancel and
     * clear.
     */
    private fun counter() = activity.findViewById<TextView>(R.id.hTvSelectedImgTv).text.toString()

    @Test
    fun showsAlbumsAndTheTappedAlbumsImages() {
        val albums = albums()
        // The rows a, b and c make two albums: Camera holds a and c (count "2") and comes first,
        // and Shots holds b. The grid opens on Camera with two images, and tapping Shots leaves
        // one.
        assertEquals(2, albums.childCount)
        assertEquals("Camera", albums.getChildAt(0).findViewById<TextView>(R.id.title).text)
        assertEquals("2", albums.getChildAt(0).findViewById<TextView>(R.id.count).text)
        assertEquals("Shots", albums.getChildAt(1).findViewById<TextView>(R.id.title).text)
        assertEquals(2, grid().childCount)
        tap(albums(), 1)
        assertEquals(1, grid().childCount)

        // Turned, the screen keeps one album list and one image grid.
        controller.recreate()
        idle()
        val fragments = controller.get().supportFragmentManager.fragments
        assertEquals(1 to 1, fragments.count { it is FragmentGalleryAlbums } to fragments.count { it is FragmentGalleryImages })
    }

    @Test
    fun tapPicksAndUnpicksAndTheStripCancelRemoves() {
        tap(grid(), 0)
        tap(grid(), 1)
        assertEquals(2, strip().childCount)
        assertEquals("Selected 2 image(s)", counter())
        // Tapping a picked thumbnail again unpicks it, so the strip goes from two images to one.
        tap(grid(), 0)
        assertEquals(1, strip().childCount)
        tap(strip(), 0, R.id.iv_cancel)
        assertEquals(0, strip().childCount)
        assertEquals("Selected 0 image(s)", counter())
    }

    @Test
    fun clearAsksThenEmptiesTheStrip() {
        tap(grid(), 0)
        click(R.id.hClearB)
        // The no button only closes the dialog and keeps the strip; only the yes button empties
        // it.
        dialogClick(R.id.nobutton_clear)
        assertEquals(1, strip().childCount)
        click(R.id.hClearB)
        dialogClick(R.id.yesbutton_clear)
        assertEquals(0, strip().childCount)
        assertEquals("Selected 0 image(s)", counter())
    }

    @Test
    fun backClosesAtOnceOrAsksWhenImagesArePicked() {
        tap(grid(), 0)
        click(R.id.btnback)
        // With a pick made, back asks first: no keeps the screen open, yes finishes it.
        dialogClick(R.id.nobuton)
        assertFalse(activity.isFinishing)
        click(R.id.btnback)
        dialogClick(R.id.yesbutton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithoutPicksCloses() {
        click(R.id.btnback)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nextOpensSwapWithThePickedPathsAndItsOkClosesThePicker() {
        // With nothing picked, Next shows only the nullimg toast.
        click(R.id.hTvNext)
        assertEquals(app.getString(R.string.nullimg), ShadowToast.getTextOfLatestToast())
        tap(grid(), 1)
        tap(grid(), 0)
        click(R.id.hTvNext)
        val swap = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivitySwap::class.java.name, swap.intent.component!!.className)
        // Paths follow tap order, not grid order. Row 1 of Camera is c and row 0 is a, so the
        // IMAGE extra decodes to [c, a].
        assertEquals(listOf("/sd/DCIM/Camera/c.jpg", "/sd/DCIM/Camera/a.jpg"), hConvertStringToList(swap.intent.getStringExtra("IMAGE")!!))
        assertFalse(activity.isFinishing)
        // A RESULT_OK from the swap screen finishes the picker and sets RESULT_OK as the picker's
        // own result.
        shadowOf(activity).receiveResult(swap.intent, Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
