/*
 * Keeps one main-screen collections row's view binding; its root serves as the item view.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.vh

import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemMainCollectionsBinding

class VHMainFragment(val binding: ItemMainCollectionsBinding) : RecyclerView.ViewHolder(binding.root)
