/*
 * RecyclerView adapter with one row per GalleryFolders entry, showing the folder name, the number
 * of its image paths, and its first path loaded by Glide as the thumbnail. The owner replaces the
 * whole list through hSetData, which redraws every row. Tapping a thumbnail reports that row's
 * position through the constructor callback.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemAlbumsBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.GalleryFolders
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.vh.VHGalleryAlbums

class AdapterAlbums(val hAlbumAdapterCallback: (Int) -> Unit)
    : RecyclerView.Adapter<VHGalleryAlbums>() {

    /**
     * Starts empty, so getItemCount is 0 until hSetData supplies folders.
     */
    private var hGalleryFoldersList: List<GalleryFolders> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHGalleryAlbums {
        val binding = ItemAlbumsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHGalleryAlbums(binding)
    }

    override fun onBindViewHolder(vhGalleryAlbums: VHGalleryAlbums, position: Int) {
        val folder = hGalleryFoldersList[position]
        vhGalleryAlbums.binding.run {
            title.text = folder.hFolderName
            count.text = folder.hImagePathsList.size.toString()
            // Reads element 0, so each folder must hold at least one image path or binding throws.
            Glide.with(thumbnail.context)
                .load(folder.hImagePathsList[0])
                .into(thumbnail)
            // The listener captures the position at bind time, so a tap on the third folder passes
            // 2, which indexes the same list given to hSetData.
            thumbnail.setOnClickListener {
                hAlbumAdapterCallback.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return hGalleryFoldersList.size
    }

    fun hSetData(hFoldersList: List<GalleryFolders>) {
        hGalleryFoldersList = hFoldersList
        // No finer change set is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
