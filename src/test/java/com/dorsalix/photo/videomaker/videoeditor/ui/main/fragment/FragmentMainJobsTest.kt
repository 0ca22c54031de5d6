/*
 * Robolectric tests that drive ActivityMain and its FragmentMain the way a user would: tapping the
 * home cards, answering permission prompts, and checking which activity each action starts. Before
 * each test, setUp resets the library statics and empties the Movies folder, so every test starts
 * with no saved videos. home() must run before anything else, since it builds the activity and
 * lets its tap guard expire. recentList() then waits for the recent-videos adapter to reach the
 * expected size. After that, row(), name() and popupItem() read and operate the list's view
 * holders and their popup menus.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ListView
import androidx.arch.core.internal.SafeIterableMap
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.ActivityPickPhotos
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import com.dorsalix.photo.videomaker.videoeditor.ui.main.emptyMovies
import com.dorsalix.photo.videomaker.videoeditor.ui.main.idleUntil
import com.dorsalix.photo.videomaker.videoeditor.ui.main.resetLibraryCaches
import com.dorsalix.photo.videomaker.videoeditor.ui.main.video
import com.dorsalix.photo.videomaker.videoeditor.ui.main.vh.VHMainFragment
import com.dorsalix.photo.videomaker.videoeditor.ui.main.viewmodel.ViewModelMain
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.CollectionActivity
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FragmentMainJobsTest {
    /**
     * Fetched on every use, because Robolectric creates a new Application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The exact permissions, in order, that a card tap must request; grantAsked compares them as a
     * list, so a different order fails.
     */
    private val asked = arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA)
    private lateinit var movies: File

    @Before
    fun setUp() {
        // Must run before the activity is built, or the view-model factory and FileProvider would
        // still point at an earlier test's Application and folders.
        resetLibraryCaches()
        movies = emptyMovies(app)
    }

    /**
     * setup() takes the activity through create, start, resume and visible before the looper is
     * idled for two seconds of virtual time.
     */
    private fun home(): ActivityController<ActivityMain> =
        Robolectric.buildActivity(ActivityMain::class.java, Intent(app, ActivityMain::class.java)).setup()
            .also { looper.idleFor(Duration.ofSeconds(2)) } // the cards drop taps in the clock's first second

    private fun recentList(activity: Activity, size: Int): RecyclerView {
        val recycler = activity.findViewById<RecyclerView>(R.id.mainfrag_recycler)
        // The folder scan runs on its own thread, so this waits in real time, up to 10 s, for the
        // adapter to reach size; the extra second afterwards lets queued layout and tap guards
        // settle.
        idleUntil { recycler.adapter?.itemCount == size }
        looper.idleFor(Duration.ofSeconds(1))
        // Asserting here makes a timed-out wait fail with the count mismatch rather than with a
        // missing view holder later.
        assertEquals(size, recycler.adapter?.itemCount)
        return recycler
    }

    /**
     * The cast fails if position has not been laid out, because findViewHolderForAdapterPosition
     * then returns null; name() scrolls first for that reason.
     */
    private fun row(recycler: RecyclerView, position: Int) =
        (recycler.findViewHolderForAdapterPosition(position) as VHMainFragment).binding

    private fun name(recycler: RecyclerView, position: Int): String {
        recycler.scrollToPosition(position)
        looper.idle()
        return row(recycler, position).videoFilename.text.toString()
    }

    /** The user grants every permission that the tap asked for. */
    private fun grantAsked(activity: Activity) {
        // Checks that the tap asked for exactly the permissions in asked, then answers with every
        // entry granted.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(asked.toList(), request.requestedPermissions.toList())
        // The shadow application is granted the permissions before the callback runs, so any
        // permission check inside the result handler already sees them granted.
        shadowOf(app).grantPermissions(*asked)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        looper.idle()
    }

    private fun popupItem(title: String) {
        // Depth-first search that returns the first ListView in a view tree, or null when there is
        // none.
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        // The last window view is the most recently shown window, which here is the popup opened
        // by the options button.
        val list = find(WindowManagerGlobal.getInstance().windowViews.last())!!
        // Selects the item whose adapter text equals title; first throws if no item matches, which
        // fails the test.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }, 0)
        looper.idle()
    }

    @Test
    fun addImagesAsksPermissionsThenOpensPicker() {
        val activity = home().get()
        activity.findViewById<View>(R.id.addimagecardview).performClick()
        grantAsked(activity)

        assertEquals(ActivityPickPhotos::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cameraWritesImageThroughProviderThenOpensSwap() {
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val activity = home().get()

        activity.findViewById<View>(R.id.cameracardview).performClick()
        grantAsked(activity)

        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        // single() requires the tap to have created exactly one file in the app's external
        // Pictures folder.
        val image = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        // The name must be IMG_, eight digits, an underscore, six digits, an underscore, one or
        // more digits, then .png.
        assertTrue(image.name, image.name.matches(Regex("IMG_\\d{8}_\\d{6}_\\d+\\.png")))
        // The camera receives a FileProvider content URI under the pictures path, not the file
        // path itself.
        val provided = "content://${app.packageName}.FileProvider/pictures/${image.name}"
        assertEquals(provided, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT).toString())

        // Delivers RESULT_OK to the activity's pending request as if the camera had finished; this
        // should start the swap screen with the file's absolute path.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)

        val swap = shadowOf(activity).nextStartedActivity
        assertEquals(ActivitySwap::class.java.name, swap.component!!.className)
        assertEquals(image.absolutePath, swap.getStringExtra("IMAGE"))
        assertTrue(swap.getBooleanExtra("fromCam", false))
    }

    @Test
    fun allSavedVideosOpensMyCreations() {
        val activity = home().get()

        activity.findViewById<View>(R.id.allsavevideos).performClick()

        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CollectionActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun recentListShowsPlaceholderThenTheNineNewestFirst() {
        val controller = home()
        val placeholder = controller.get().findViewById<View>(R.id.placholder)
        recentList(controller.get(), 0)
        assertEquals(View.VISIBLE, placeholder.visibility)

        // Eleven videos, where v1 is modified 1 s after the base time and v11 is modified 11 s
        // after it; the directory checks that folders are left out.
        for (i in 1..11) movies.video("v$i.mp4", i.toLong())
        File(movies, "folder").mkdirs()
        // The list is reloaded on resume, so pausing and resuming picks up the new files.
        controller.pause().resume()

        val recycler = recentList(controller.get(), 9)
        assertEquals(View.GONE, placeholder.visibility)
        // Newest first, capped at nine: v11 down to v3, with v1 and v2 dropped.
        assertEquals((11 downTo 3).map { "v$it.mp4" }, (0 until 9).map { name(recycler, it) })

        // Each resume replaces the list's one observer, and it goes with the fragment's view.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<FragmentMain>().single()
        val data = ViewModelProvider(fragment)[ViewModelMain::class.java].getObservableData()
        // LiveData keeps its observers in the private mObservers map, which is read through
        // reflection to count them.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data)
        assertEquals(1, (observers as SafeIterableMap<*, *>).size())
        // Detaching destroys the fragment's view; the observer is bound to that view's lifecycle,
        // so it is removed.
        controller.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(data.hasObservers())
    }

    @Test
    fun recentVideoPlaysOnTapAndItsOptionsShareAndDeleteAfterAsking() {
        val file = movies.video("clip.mp4")
        val activity = home().get()
        val recycler = recentList(activity, 1)

        row(recycler, 0).thumbIcon.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(file.absolutePath, play.getStringExtra("video"))

        row(recycler, 0).ivOption.performClick()
        popupItem("Share")
        // The share goes through a chooser, so the actual send intent is taken from its
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/*", share.type)
        // Videos are shared through the FileProvider's videos path under the package's authority.
        assertEquals("content://${app.packageName}.FileProvider/videos/clip.mp4", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        row(recycler, 0).ivOption.performClick()
        popupItem("Delete")
        // Delete only takes effect after the yes button on the confirmation dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yesbutton).performClick()

        assertFalse(file.exists())
        assertEquals(0, recycler.adapter!!.itemCount)
    }
}
