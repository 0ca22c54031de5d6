/*
 * Tests ViewModelMain directly under a plain Application, so only the view model's folder scan
 * runs. scan() starts execute(), then polls for up to 10 s, sleeping and idling the main looper.
 * It stops once the LiveData holds a list. setUp empties the Movies folder first, so each test
 * sees only the files it writes.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelMainTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var movies: File

    @Before
    fun setUp() {
        movies = File(app.getDir("Video Maker", Context.MODE_PRIVATE), "Movies")
        movies.deleteRecursively()
        movies.mkdirs()
    }

    /**
     * Each file holds one byte, and its modified time is the base time plus the given seconds, so
     * the seconds argument sets the sort order.
     */
    private fun video(name: String, seconds: Long) =
        File(movies, name).apply { writeText("x"); setLastModified(1_600_000_000_000 + seconds * 1000) }

    private fun scan(): List<VideoFileModel> {
        val viewModel = ViewModelMain(app)
        viewModel.execute()
        val deadline = System.currentTimeMillis() + 10_000
        // The scan finishes on another thread and posts its result to the main looper, so the loop
        // has to idle the looper for the value to arrive.
        while (viewModel.getObservableData().value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return viewModel.getObservableData().value!!
    }

    @Test
    fun keepsFilesOnlyNewestFirst() {
        val old = video("old.mp4", 1)
        val newest = video("newest.mp4", 3)
        // Files are created out of time order, so the result shows that sorting uses the modified
        // time rather than the creation order.
        val middle = video("middle.mp4", 2)
        File(movies, "folder").mkdirs()

        assertEquals(listOf(newest, middle, old).map { it.absolutePath }, scan().map { it.path })
    }

    @Test
    fun keepsAtMostNine() {
        // Twelve files go in; only nine should come back.
        for (i in 1..12) video("v$i.mp4", i.toLong())

        assertEquals(9, scan().size)
    }
}
