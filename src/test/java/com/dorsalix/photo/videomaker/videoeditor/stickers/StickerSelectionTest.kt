/*
 * Checks that the two sticker managers, StickerTextView and StickerImageView, keep at most one
 * sticker selected. Each test adds models that wrap ClipArt views and wires each view to its
 * manager with setListener. It then drives selection with performClick. The selection itself is
 * read from the manager through currentStickerModel and dataList, while whether a sticker shows
 * its controls is read from its own view.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorsalix.photo.videomaker.videoeditor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickerSelectionTest {
    /**
     * Built through its whole lifecycle by setup(), this activity supplies the Context and
     * fragment manager for every sticker view; JUnit makes a new test instance for each test, so
     * no sticker state crosses tests.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The visibility of the sticker's R.id.del child serves as the sign that the sticker shows its
     * controls.
     */
    private fun controls(sticker: View) = sticker.findViewById<View>(R.id.del).visibility

    @Test
    fun onlyTheTappedTextStickerShowsItsControls() {
        val manager = StickerTextView(activity, activity.supportFragmentManager)
        val first = ClipArtTextView(activity, "one", activity.supportFragmentManager)
        val second = ClipArtTextView(activity, "two", activity.supportFragmentManager)
        val secondModel = StickerTextModel(100, 30, 0, 0, second)
        manager.addView(StickerTextModel(100, 30, 0, 0, first))
        manager.addView(secondModel)
        // Each view is wired to the manager before it is clicked; the clicks below go through
        // these listeners.
        manager.setListener(first)
        manager.setListener(second)
        assertNull(manager.currentStickerModel) // none tapped yet

        second.performClick()
        assertSame(secondModel, manager.currentStickerModel)
        assertEquals(View.VISIBLE, controls(second))
        assertEquals(View.INVISIBLE, controls(first))

        // Clearing the selection must also hide the controls of the sticker that was selected.
        manager.setNoneSelectedIndex()
        assertNull(manager.currentStickerModel)
        assertEquals(View.INVISIBLE, controls(second))
    }

    @Test
    fun aRemovedImageStickerLeavesTheOthersSelectable() {
        val manager = StickerImageView(activity)
        // All three stickers load the same asset, so they differ only as instances, which is what
        // the list comparison below relies on.
        val stickers = List(3) { ClipArtImageView(activity, "file:///android_asset/stickers/nature/st_1.png") }
        stickers.forEach {
            manager.addView(StickerImageModel(20, 80, it))
            manager.setListener(it)
        }

        manager.removeView(stickers[0])
        stickers[2].performClick()
        // After the first sticker is removed, dataList must still hold the second and third views
        // in their order, and the third must be selectable alone.
        assertEquals(stickers.drop(1), manager.dataList.map { it.artImageViewClip })
        assertEquals(View.VISIBLE, controls(stickers[2]))
        assertEquals(View.INVISIBLE, controls(stickers[1]))
    }
}
