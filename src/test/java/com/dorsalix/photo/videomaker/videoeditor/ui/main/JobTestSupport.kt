package com.dorsalix.photo.videomaker.videoeditor.ui.main

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

/**
 * Robolectric makes a new Application (and data folders) for each test, but these library statics keep the first
 * test's: the factory that builds AndroidViewModels and FileProvider's roots. Cleared before each test that uses them.
 */
internal fun resetLibraryCaches() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
}
