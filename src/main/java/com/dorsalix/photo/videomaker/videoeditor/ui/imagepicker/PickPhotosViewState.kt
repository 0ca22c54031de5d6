/*
 * Sealed hierarchy of picker states, so a `when` over them can cover every case; each state
 * carries one kind of payload, and every field is nullable with a null default.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.content.Intent

sealed class PickPhotosViewState {
    data class OnFoldersRetrieved(val hFoldersList: MutableList<GalleryFolders>? = null) : PickPhotosViewState()
    data class OnFoldersImagesRetrieved(val hImagesList: MutableList<String>? = null) : PickPhotosViewState()
    /**
     * Unlike the two states above, these fields are var, so a receiver can still change them after
     * the state is built.
     */
    data class OnImagePicked(var hPickedImage: MutableList<String>? = null, var hMessage: String? = null) : PickPhotosViewState()
    data class OnLaunchInent(var hIntent: Intent? = null, var hGoBack: Boolean? = null, var hMessage: String? = null) : PickPhotosViewState()

}
