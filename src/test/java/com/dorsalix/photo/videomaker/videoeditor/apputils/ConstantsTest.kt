package com.dorsalix.photo.videomaker.videoeditor.apputils

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConstantsTest {
    @Test
    fun createDirectoriesMakesTheMoviesFolderThatTheAppLists() {
        val context = RuntimeEnvironment.getApplication()
        Constants.createDirectories(context)
        assertTrue(File(context.getDir(Constants.APP_ROOT_DIRECTORY, Context.MODE_PRIVATE), "Movies").isDirectory)
    }
}
