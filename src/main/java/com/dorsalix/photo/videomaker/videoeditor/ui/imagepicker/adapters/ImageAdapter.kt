/*
 * Adapter for a grid of image path strings. Each cell loads its path into a thumbnail with Glide,
 * with no fixed size, and a tap passes that path to the constructor callback. hSetData swaps in a
 * new list and rebinds everything.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemGalleryImagesBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.vh.VHGalleryImages

class ImageAdapter(val hImageAdapterCallback: (String) -> Unit) :
    RecyclerView.Adapter<VHGalleryImages>() {

    private var hImageList: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHGalleryImages {
        val binding = ItemGalleryImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHGalleryImages(binding)
    }

    override fun onBindViewHolder(holder: VHGalleryImages, position: Int) {
        val hImage = hImageList[position]
        holder.binding.run {
            Glide.with(thumbnail.context)
                .load(hImage)
                .into(thumbnail)
            // Passes the path itself, so the callback does not depend on this adapter's list or
            // indexes.
            thumbnail.setOnClickListener {
                hImageAdapterCallback.invoke(hImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return hImageList.size
    }

    /**
     * show and hide are member extensions, so they can be called only in this adapter's scope.
     * hide uses GONE, which also removes the view from layout, unlike INVISIBLE.
     */
    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.hide() {
        visibility = View.GONE
    }

    /**
     * Any earlier list is dropped, and notifyDataSetChanged redraws all cells.
     */
    fun hSetData(list: List<String>) {
        hImageList = list
        notifyDataSetChanged()
    }

}
