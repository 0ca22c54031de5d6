/*
 * Robolectric tests for ActivityStickersMain. They cover the category strip, the sticker grid, the
 * selection strip with its counter, and the save action. setUp makes AsyncTask work run inline, so
 * assets load before the grid is read. settle() advances the looper two seconds after each step.
 * tap() sends a real touch down and up to a list row; save() clicks the save menu item's action
 * view.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.ModelStickerSelected
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityStickersMainTest {
    private lateinit var activity: ActivityStickersMain
    private val grid get() = activity.findViewById<RecyclerView>(R.id.recyclerView)
    private val counter get() = activity.findViewById<TextView>(R.id.counter)

    @Before
    fun setUp() {
        // Makes AsyncTask run its work immediately on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        activity = Robolectric.buildActivity(ActivityStickersMain::class.java).setup().get()
        settle()
    }

    /** Runs what is due, lays the screen out, and lets the save action's one-second guard pass. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Sends a down and an up at the row's centre, not performClick, so the list's own touch
     * handling sees a real tap.
     */
    private fun tap(list: RecyclerView, position: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 20 ms after the down, short enough to count as a tap rather than a long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    private fun save() {
        // The save item uses an action view, so that view is clicked rather than the menu item.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).actionView!!.performClick()
        settle()
    }

    @Test
    fun closedWhileLoadingTheScreenTakesItsProgressDialogAlong() {
        // An executor that drops every task, so loading never finishes and the progress dialog
        // stays open.
        ShadowPausedAsyncTask.overrideExecutor { } // the stickers are still loading
        val loading = Robolectric.buildActivity(ActivityStickersMain::class.java).setup()
        assertTrue(loading.get().dialog!!.isShowing)
        // Destroying the activity dismisses the dialog.
        loading.pause().stop().destroy()
        assertFalse(loading.get().dialog!!.isShowing)
    }

    @Test
    fun categoryGridsAreReadFromTheirAssetFolders() {
        // Eight categories, and the first category's grid holds 36 stickers.
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.topRecyclerView).adapter!!.itemCount)
        assertEquals(36, grid.adapter!!.itemCount)

        // "Love" (third category) shows its own pictures, then those of the flags folder.
        tap(activity.findViewById(R.id.topRecyclerView), 2)
        // Love lists five stickers; selecting all of them and saving returns three from its own
        // folder and two from flags, in grid order.
        assertEquals(5, grid.adapter!!.itemCount)
        repeat(5) { tap(grid, it) }
        save()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val paths = (shadowOf(activity).resultIntent.getSerializableExtra("selectedDataList") as List<ModelStickerSelected>)
            .map { it.filePath.substringBeforeLast('/') }
        assertEquals(List(3) { "file:///android_asset/stickers/love" } + List(2) { "file:///android_asset/stickers/flags" }, paths)
    }

    @Test
    fun tappedStickersAreCountedAndDeletedFromTheSelection() {
        tap(grid, 0)
        tap(grid, 1)
        // The counter text agrees in number with the count, so one selection reads "1 sticker
        // selected".
        assertEquals("2 stickers selected", counter.text.toString())

        val strip = activity.findViewById<RecyclerView>(R.id.selectionRecyclerView)
        // Each delete removes the first item in the selection strip; once nothing is selected, the
        // counter is hidden.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        settle()
        assertEquals("1 sticker selected", counter.text.toString())
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        settle()
        assertEquals(View.GONE, counter.visibility)
    }

    @Test
    fun savingNothingOnlyAsksForASticker() {
        // Saving with nothing selected only shows a toast, and the activity stays open.
        save()
        assertEquals("Please select sticker", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
