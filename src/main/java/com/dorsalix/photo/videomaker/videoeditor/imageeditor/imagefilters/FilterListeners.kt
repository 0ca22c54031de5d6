/*
 * Receives the PhotoFilter that was tapped in FiltersAdapter.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor.imagefilters

import ja.burhanrashid52.photoeditor.PhotoFilter

interface FilterListeners {
    fun onFilterSelected(photoFilter: PhotoFilter)
}
