/*
 * Robolectric tests for CollectionActivity, the grid of saved videos. Each test writes files into
 * the emptied Movies folder, then builds the activity through creations(). That helper waits for
 * the adapter to list the expected count. The tests then act on grid rows through row(), and
 * answerYes() confirms any deletion dialog. setUp resets the library statics first, so the
 * FileProvider and view-model factory belong to this test's Application.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.mycreations

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.main.emptyMovies
import com.dorsalix.photo.videomaker.videoeditor.ui.main.idleUntil
import com.dorsalix.photo.videomaker.videoeditor.ui.main.resetLibraryCaches
import com.dorsalix.photo.videomaker.videoeditor.ui.main.video
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.viewholder.VHCreations
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CollectionActivityJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var movies: File

    @Before
    fun setUp() {
        resetLibraryCaches()
        movies = emptyMovies(app)
    }

    /**
     * Builds a fresh activity each time it is called, waits up to 10 s in real time for the grid
     * to hold size items, idles one more second, then asserts the count.
     */
    private fun creations(size: Int): Pair<CollectionActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(CollectionActivity::class.java, Intent(app, CollectionActivity::class.java))
            .setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { grid.adapter?.itemCount == size }
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(size, grid.adapter?.itemCount)
        return activity to grid
    }

    /**
     * Fails with a cast error if position has no laid-out view holder.
     */
    private fun row(grid: RecyclerView, position: Int) = (grid.findViewHolderForAdapterPosition(position) as VHCreations).binding

    private fun answerYes() {
        // Clicks yes on the most recent dialog, then idles so the deletion and list update run.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yesbutton).performClick()
        looper.idle()
    }

    @Test
    fun gridShowsPlaceholderOrTheVideos() {
        // With an empty folder, the placeholder shows; the second activity is built after the
        // files exist.
        val (empty, _) = creations(0)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.placholder).visibility)

        movies.video("a.mp4")
        movies.video("b.mp4", 2)
        val (activity, grid) = creations(2)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.placholder).visibility)
        // Two columns, and both videos are bound as child views.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(2, grid.childCount)
    }

    @Test
    fun tapAndPlayOpenThePlayer() {
        val file = movies.video("a.mp4")
        val (activity, grid) = creations(1)

        row(grid, 0).mainImageView.performClick()
        // Tapping the thumbnail starts the player for a result, while the play button starts it
        // plainly; both intents must carry the file's absolute path under the video key.
        val tapped = shadowOf(activity).nextStartedActivityForResult.intent
        row(grid, 0).playbutton.performClick()
        val played = shadowOf(activity).nextStartedActivity

        for (intent in listOf(tapped, played)) {
            assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
            assertEquals(file.absolutePath, intent.getStringExtra("video"))
        }
        // Starting the player also finishes the collection screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareAndDeleteAfterAsking() {
        val file = movies.video("a.mp4")
        val (activity, grid) = creations(1)

        row(grid, 0).shareVideo.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/*", share.type)
        // As on the home screen, the share is wrapped in a chooser and points at the FileProvider
        // videos path.
        assertEquals("content://${app.packageName}.FileProvider/videos/a.mp4", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        row(grid, 0).ivDeletevideo.performClick()
        answerYes()

        assertFalse(file.exists())
        assertEquals(0, grid.adapter!!.itemCount)
        // After a deletion, the activity sets RESULT_OK, so whoever opened it can tell that the
        // saved videos changed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun longPressSelectsAndTrashDeletesTheSelectedAfterAsking() {
        // Modified 1, 2 and 3 s after the base time, so the grid order is c, b, a, and positions 0
        // and 2 are c and a.
        val files = listOf(movies.video("a.mp4"), movies.video("b.mp4", 2), movies.video("c.mp4", 3)) // listed c, b, a
        val (activity, grid) = creations(3)

        // The long press starts selection with c; the click on position 2 then adds a to the
        // selection instead of opening it.
        assertTrue(row(grid, 0).mainImageView.performLongClick()) // consumed, so the finger's lift is no tap
        looper.idle()
        row(grid, 2).mainImageView.performClick()
        looper.idle()
        // Searches the window for the action-bar item with the trash id; it is only found while
        // selection mode shows its menu.
        fun trash(v: View): View? = if (v is ActionMenuItemView && v.itemData.itemId == R.id.action_trash) v
            else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { trash(it) }
        trash(activity.window.decorView)!!.performClick()
        answerYes()

        // Only b, the one video left unselected, survives, and the grid drops to one item.
        assertEquals(listOf(false, true, false), files.map { it.exists() })
        assertEquals(1, grid.adapter!!.itemCount)
    }
}
