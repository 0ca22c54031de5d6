/*
 * Keeps one item_my_creations row's view binding; its root serves as the holder's item view.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemMyCreationsBinding

class VHCreations(val binding: ItemMyCreationsBinding) : RecyclerView.ViewHolder(binding.root)
