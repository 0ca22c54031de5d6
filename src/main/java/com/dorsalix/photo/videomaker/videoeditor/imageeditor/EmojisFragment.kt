/*
 * Bottom sheet that lists emoji in a five-column grid. The codepoint range is turned into strings
 * once per fragment, and the adapter reads that one list both to draw rows and to answer taps. A
 * tap sends the tapped string to EmojiListener and then closes the sheet.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorsalix.photo.videomaker.videoeditor.databinding.EmojiMainLayoutRowBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.EmojisFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Emoji sheet: a grid of the Unicode smileys (U+1F600..U+1F64F); a tap reports the emoji and closes.
 */
class EmojisFragment : BottomSheetDialogFragment() {
    /**
     * Not restored on recreation. While it is null, a tap still closes the sheet.
     */
    private var mEmojiListener: EmojiListener? = null
    /**
     * These codepoints are above U+FFFF, so Character.toChars gives a surrogate pair and each
     * string is two chars long. The range holds 80 entries.
     */
    private val emojis = (0x1F600..0x1F64F).map { String(Character.toChars(it)) }

    interface EmojiListener {
        fun onEmojiClick(emojiUnicode: String)
    }

    fun setEmojiListener(emojiListener: EmojiListener) {
        mEmojiListener = emojiListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EmojisFragmentBinding.inflate(inflater, container, false)
        binding.txtClose.setOnClickListener { dismiss() }
        // With five columns, the 80 emoji fill 16 full rows.
        binding.rvEmoji.layoutManager = GridLayoutManager(context, 5)
        binding.rvEmoji.adapter = EmojiAdapter()
        return binding.root
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: EmojiMainLayoutRowBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // bindingAdapterPosition is read at tap time, so a recycled holder reports the
                    // row it shows now.
                    mEmojiListener?.onEmojiClick(emojis[bindingAdapterPosition])
                    // Closes only after reporting, so the listener runs while the sheet is still
                    // attached.
                    dismiss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(EmojiMainLayoutRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.txtEmoji.text = emojis[position]
        }

        override fun getItemCount() = emojis.size
    }
}
