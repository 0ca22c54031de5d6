package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.editortools.ToolsType
import com.dorsalix.photo.videomaker.videoeditor.stickers.ClipArtTextView
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorBottomSheet
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorDialog
import java.io.File
import java.time.Duration
import ja.burhanrashid52.photoeditor.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivityPhotoEditorTest {
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    private fun tapSwatch(strip: RecyclerView, position: Int) {
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    @Test
    fun textStickerColoursComeFromThePaletteAndReachItsSheet() {
        val activity = Robolectric.buildActivity(ActivityPhotoEditor::class.java).setup().get()
        activity.onToolSelected(ToolsType.TEXT)
        settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(TextEditorDialog.TAG) as TextEditorDialog
        dialog.requireView().findViewById<EditText>(R.id.add_text_edit_text).setText("Hello")
        dialog.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        settle()
        val sticker = find(activity.findViewById<PhotoEditorView>(R.id.photoEditorView), ClipArtTextView::class.java)!!

        sticker.performClick()
        sticker.findViewById<View>(R.id.edit).performClick()
        settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("example Sheet") as TextEditorBottomSheet
        // The sheet's own text strip: the fourth colour of the palette, at the sticker's full text opacity.
        tapSwatch(sheet.requireView().findViewById(R.id.recyclerviewTfColor), 3)
        assertEquals(Color.parseColor("#d82735"), sticker.textView.currentTextColor)

        // The text colour card asks the host for a palette; its choice comes back to the sticker and the card.
        val card = sheet.requireView().findViewById<CardView>(R.id.colorlltf)
        card.performClick()
        settle()
        tapSwatch(find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!, 2)
        assertEquals(Color.parseColor("#b21f35"), sticker.textView.currentTextColor)
        assertEquals(Color.parseColor("#b21f35"), card.cardBackgroundColor.defaultColor)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun savingReturnsTheWrittenPictureAndThePositionToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, ActivityPhotoEditor::class.java).putExtra("path", photo.path).putExtra("position", 4)
        val activity = Robolectric.buildActivity(ActivityPhotoEditor::class.java, intent).setup().get()

        activity.onToolSelected(ToolsType.SAVE)
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            settle()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(4, result.getIntExtra("position", -1))
        val saved = File(result.getStringExtra("path")!!)
        assertEquals(activity.getDir("PhotoVideoMaker", Context.MODE_PRIVATE), saved.parentFile)
        assertTrue(saved.length() > 0)
    }
}
