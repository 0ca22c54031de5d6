/*
 * Exercises PickPhotosViewModel on its own by recording every PickPhotosViewState posted to
 * hPickPhotosViewStateLd. FakeMediaProvider is registered with its latch open, so media queries
 * return at once. Each test calls the view model's actions and asserts on the last recorded state.
 * The helpers picked and launch cast that state to the subtype they expect, so any other state
 * fails with a cast exception.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.content.Intent
import android.provider.MediaStore
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dorsalix.photo.videomaker.videoeditor.ui.main.idleUntil

@RunWith(RobolectricTestRunner::class)
class PickPhotosViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * States are kept in the order they are posted, so a test can compare the whole sequence.
     */
    private val states = ArrayList<PickPhotosViewState>()
    private lateinit var viewModel: PickPhotosViewModel

    @Before
    fun setUp() {
        Robolectric.buildContentProvider(FakeMediaProvider::class.java).create(MediaStore.AUTHORITY)
        viewModel = PickPhotosViewModel(app)
        // observeForever needs no lifecycle owner, so every posted state is recorded.
        viewModel.hPickPhotosViewStateLd.observeForever { states.add(it) }
    }

    private fun picked() = (states.last() as PickPhotosViewState.OnImagePicked).hPickedImage
    private fun launch() = states.last() as PickPhotosViewState.OnLaunchInent

    @Test
    fun foldersAndImagesComeFromTheMediaStoreRows() {
        // The incoming picks travel as a string under the imgList extra and must come back first
        // as OnImagePicked, before any folder state.
        viewModel.hFetchGalleryPhotos(Intent().putExtra("imgList", hConvertListToString(listOf("/sd/x.jpg"))))
        // Folder loading finishes asynchronously, so the test waits for all three expected states
        // before comparing.
        idleUntil { states.size >= 3 }
        // The expected folders follow row order: Camera appears before Shots, and its paths stay a
        // then c.
        val camera = GalleryFolders("Camera", mutableListOf("/sd/DCIM/Camera/a.jpg", "/sd/DCIM/Camera/c.jpg"))
        val shots = GalleryFolders("Shots", mutableListOf("/sd/Pictures/Shots/b.png"))
        assertEquals(
            listOf(
                PickPhotosViewState.OnImagePicked(mutableListOf("/sd/x.jpg")),
                PickPhotosViewState.OnFoldersRetrieved(mutableListOf(camera, shots)),
                PickPhotosViewState.OnFoldersImagesRetrieved(camera.hImagePathsList)
            ),
            states
        )
        // The folder index 1 is Shots, so only its single path is posted.
        viewModel.hChangeFolder(1)
        assertEquals(PickPhotosViewState.OnFoldersImagesRetrieved(shots.hImagePathsList), states.last())
    }

    @Test
    fun tapPicksOrUnpicksAndCancelOnlyRemoves() {
        viewModel.hAddRemoveClearImages("a")
        viewModel.hAddRemoveClearImages("b")
        assertEquals(listOf("a", "b"), picked())
        viewModel.hAddRemoveClearImages("a")
        assertEquals(listOf("b"), picked())
        // When the second argument is true, the call only removes: the absent path c changes
        // nothing, while b is dropped.
        viewModel.hAddRemoveClearImages("c", true)
        assertEquals(listOf("b"), picked())
        viewModel.hAddRemoveClearImages("b", true)
        assertEquals(emptyList<String>(), picked())
    }

    @Test
    fun clearEmptiesThePickedList() {
        viewModel.hAddRemoveClearImages("a")
        viewModel.hAddRemoveClearImages("b")
        viewModel.hClearAllImages()
        assertEquals(emptyList<String>(), picked())
        // After a clear, picking starts again from an empty list.
        viewModel.hAddRemoveClearImages("c")
        assertEquals(listOf("c"), picked())
    }

    @Test
    fun withoutPicksBackClosesAndNextOnlySaysNullimg() {
        viewModel.hGoBack()
        // With no picks, hGoBack is false, meaning close without asking; with picks it is true,
        // meaning ask first.
        assertEquals(false, launch().hGoBack)
        viewModel.hGoNext()
        assertEquals(app.getString(R.string.nullimg), launch().hMessage)
        assertNull(launch().hIntent)
        // A Next state carries hGoBack null, so it is never taken for a back request.
        assertNull(launch().hGoBack)
    }

    @Test
    fun withPicksBackAsksAndNextOpensSwapWithThePaths() {
        viewModel.hAddRemoveClearImages("a")
        viewModel.hAddRemoveClearImages("b")
        viewModel.hGoBack()
        assertEquals(true, launch().hGoBack)
        viewModel.hGoNext()
        val intent = launch().hIntent!!
        assertEquals(ActivitySwap::class.java.name, intent.component!!.className)
        // The IMAGE extra decodes back to the picks in the order they were made.
        assertEquals(listOf("a", "b"), hConvertStringToList(intent.getStringExtra("IMAGE")!!))
        assertNull(launch().hGoBack)
    }
}
