package com.dorsalix.photo.videomaker.videoeditor.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.ListView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.ActivityPickPhotos
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import com.dorsalix.photo.videomaker.videoeditor.ui.main.resetLibraryCaches
import com.dorsalix.photo.videomaker.videoeditor.ui.main.vh.VHMainFragment
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.CollectionActivity
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity
import java.io.File
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class FragmentMainJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val asked = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )
    private lateinit var movies: File

    @Before
    fun setUp() {
        resetLibraryCaches()
        movies = File(app.getDir("Video Maker", Context.MODE_PRIVATE), "Movies")
        movies.deleteRecursively()
        movies.mkdirs()
    }

    private fun video(name: String, seconds: Long = 1) =
        File(movies, name).apply { writeText("x"); setLastModified(1_600_000_000_000 + seconds * 1000) }

    private fun home(): ActivityController<ActivityMain> =
        Robolectric.buildActivity(ActivityMain::class.java, Intent(app, ActivityMain::class.java)).setup()
            .also { looper.idleFor(Duration.ofSeconds(2)) }

    // The scan runs on the IO dispatcher; waits until the screen shows a list of the given size.
    private fun recentList(activity: Activity, size: Int): RecyclerView {
        val recycler = activity.findViewById<RecyclerView>(R.id.mainfrag_recycler)
        val deadline = System.currentTimeMillis() + 10_000
        while (recycler.adapter?.itemCount != size && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idle()
        }
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(size, recycler.adapter?.itemCount)
        return recycler
    }

    private fun row(recycler: RecyclerView, position: Int) =
        (recycler.findViewHolderForAdapterPosition(position) as VHMainFragment).binding

    private fun popupItem(title: String) {
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        val list = find(WindowManagerGlobal.getInstance().windowViews.last())!!
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }, 0)
        looper.idle()
    }

    @Test
    fun addImagesAsksPermissionsThenOpensPicker() {
        val activity = home().get()
        activity.findViewById<View>(R.id.addimagecardview).performClick()
        assertEquals(asked.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity).clearNextStartedActivities()

        shadowOf(app).grantPermissions(*asked)
        activity.findViewById<View>(R.id.addimagecardview).performClick()

        assertEquals(ActivityPickPhotos::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cameraWritesImageThroughProviderThenOpensSwap() {
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        shadowOf(app).grantPermissions(*asked)
        val activity = home().get()

        activity.findViewById<View>(R.id.cameracardview).performClick()

        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        val image = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertTrue(image.name, image.name.matches(Regex("IMG_\\d{8}_\\d{6}_\\d+\\.png")))
        assertEquals(
            FileProvider.getUriForFile(app, "${app.packageName}.FileProvider", image),
            capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        )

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

        assertEquals(
            CollectionActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className
        )
    }

    @Test
    fun recentListShowsPlaceholderThenUpToNineNewestFirst() {
        val controller = home()
        val placeholder = controller.get().findViewById<View>(R.id.placholder)
        recentList(controller.get(), 0)
        assertEquals(View.VISIBLE, placeholder.visibility)

        for (i in 1..10) video("v$i.mp4", i.toLong())
        controller.pause().resume()

        val recycler = recentList(controller.get(), 9)
        assertEquals(View.GONE, placeholder.visibility)
        val shown = (0 until recycler.childCount).map { File(movies, row(recycler, it).videoFilename.text.toString()).lastModified() }
        assertTrue(shown.size >= 2)
        assertEquals(shown.sortedDescending(), shown)
    }

    @Test
    fun tapOnRecentVideoPlaysIt() {
        val file = video("clip.mp4")
        val activity = home().get()

        row(recentList(activity, 1), 0).thumbIcon.performClick()

        val play = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(file.absolutePath, play.getStringExtra("video"))
    }

    @Test
    fun recentVideoOptionsShareAndDeleteAfterAsking() {
        val file = video("clip.mp4")
        val activity = home().get()
        val recycler = recentList(activity, 1)

        row(recycler, 0).ivOption.performClick()
        popupItem("Share")
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("video/*", share.type)
        assertEquals(
            FileProvider.getUriForFile(app, "${app.packageName}.FileProvider", file),
            share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )

        row(recycler, 0).ivOption.performClick()
        popupItem("Delete")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.yesbutton).performClick()

        assertFalse(file.exists())
        assertEquals(0, recycler.adapter!!.itemCount)
    }
}
