/*
 * Adapter for the strip of chosen image paths. Each row loads its path with Glide, center-cropped
 * to 200×200, and its cancel icon passes that path back through the constructor callback. The
 * owner holds the selection and pushes each new version through hSetData, which rebinds all rows.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemGalleryPickedImagesBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.vh.VHPickedImages

class AdapterPickedImages(private val hOnPickedImageCallBack: (String) -> Unit) :
    RecyclerView.Adapter<VHPickedImages>() {

    private var hPickedImageList: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHPickedImages {
        return VHPickedImages(
            ItemGalleryPickedImagesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(vhPickedImages: VHPickedImages, position: Int) {
        val hImage = hPickedImageList[position]
        vhPickedImages.binding.run {
            // override makes Glide decode at 200 by 200 pixels, and centerCrop scales until the
            // box is covered and then trims the overflow: a 4000x3000 photo becomes about 267x200,
            // cropped to 200x200.
            val hOptions = RequestOptions().centerCrop().override(200, 200)
            Glide.with(thumbnail.context)
                .load(hImage)
                .apply(hOptions)
                .into(thumbnail)
            ivCancel.setOnClickListener {
                // Passes the path string rather than the position, so the owner identifies the
                // image by value, not by a row index that may change.
                hOnPickedImageCallBack.invoke(hImage)
            }
        }
    }

    override fun getItemCount(): Int {
        return hPickedImageList.size
    }


    fun hSetData(list: List<String>) {
        // Replaces the whole list; an empty list clears the strip.
        hPickedImageList = list
        notifyDataSetChanged()
    }

}
