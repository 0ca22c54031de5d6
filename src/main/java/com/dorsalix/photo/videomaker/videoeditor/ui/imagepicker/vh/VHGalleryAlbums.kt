/*
 * Keeps one album row's view binding for reuse by a RecyclerView adapter.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.vh

import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemAlbumsBinding

class VHGalleryAlbums(val binding: ItemAlbumsBinding) : RecyclerView.ViewHolder(binding.root)
