/*
 * Bottom sheet that lists the files of one asset folder in a three-column grid and previews them
 * with Glide. A tap decodes the chosen file into a Bitmap for StickerListener. The file list is
 * read in onCreateView and held as paths relative to the assets root, and the preview URL and the
 * decode both use those paths, so each reaches the same file. The emoji sheet's layout is reused
 * for the grid and close button.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.databinding.EmojisFragmentBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.MainLayoutStickerMainLayoutRowBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sticker sheet: a grid of the pictures in assets/stickers/nature; a tap reports that picture as a
 * Bitmap and closes.
 */
class StickersBottomSheetFragment : BottomSheetDialogFragment() {
    private var mStickerListener: StickerListener? = null
    /**
     * Empty until onCreateView, so the adapter has no rows before then.
     */
    private var stickers: List<String> = emptyList()

    interface StickerListener {
        fun onStickerClick(bitmap: Bitmap)
    }

    fun setStickerListener(stickerListener: StickerListener) {
        mStickerListener = stickerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // AssetManager.list returns bare names, so the folder is put in front: a.png becomes
        // stickers/nature/a.png.
        stickers = requireContext().assets.list(FOLDER)!!.map { "$FOLDER/$it" }
        val binding = EmojisFragmentBinding.inflate(inflater, container, false)
        binding.txtClose.setOnClickListener { dismiss() }
        // Three columns, so 7 stickers make three rows, the last holding one.
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 3)
        binding.rvEmoji.adapter = StickerAdapter()
        return binding.root
    }

    private inner class StickerAdapter : RecyclerView.Adapter<StickerAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: MainLayoutStickerMainLayoutRowBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // Decodes the full asset at tap time on the calling thread. use closes the
                    // stream even if decoding throws.
                    val bitmap = binding.root.context.assets.open(stickers[bindingAdapterPosition]).use {
                        BitmapFactory.decodeStream(it)
                    }
                    mStickerListener?.onStickerClick(bitmap)
                    // Closes only after the listener has the bitmap.
                    dismiss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(MainLayoutStickerMainLayoutRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            Glide.with(holder.binding.imgSticker).load("file:///android_asset/" + stickers[position])
                .into(holder.binding.imgSticker)
        }

        override fun getItemCount() = stickers.size
    }

    companion object {
        /**
         * Relative to the assets root. Changing it changes both the listing and the decode.
         */
        private const val FOLDER = "stickers/nature"
    }
}
