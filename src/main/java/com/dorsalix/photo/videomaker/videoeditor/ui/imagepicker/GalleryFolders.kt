package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

/**
 * One album of the device: its folder name and the paths of its images, newest first.
 */
data class GalleryFolders(val hFolderName: String, val hImagePathsList: MutableList<String>)
