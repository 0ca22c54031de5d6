package com.dorsalix.photo.videomaker.videoeditor.ui.main

import android.content.Context
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Robolectric makes a new Application per test; these library statics would keep an earlier test's (and its folders). */
internal fun resetLibraryCaches() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
}

/** Idles the main looper until [done] or 10 s: the video scan and ExoPlayer use threads of their own. */
internal fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The app's folder of saved videos, emptied. */
internal fun emptyMovies(context: Context) =
    File(context.getDir("Video Maker", Context.MODE_PRIVATE), "Movies").apply { deleteRecursively(); mkdirs() }

/** A saved video there, modified [seconds] after a fixed time. */
internal fun File.video(name: String, seconds: Long = 1) =
    File(this, name).apply { writeText("x"); setLastModified(1_600_000_000_000 + seconds * 1000) }
