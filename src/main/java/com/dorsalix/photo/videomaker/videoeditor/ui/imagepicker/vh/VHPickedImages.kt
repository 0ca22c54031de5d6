/*
 * Keeps one picked-image cell's view binding; its root serves as the holder's item view.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.vh

import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemGalleryPickedImagesBinding

class VHPickedImages(val binding: ItemGalleryPickedImagesBinding) : RecyclerView.ViewHolder(binding.root)
