/*
 * Bottom sheet that gathers brush settings and reports each change to one Properties listener.
 * Colour taps from StickerColorPickerAdapter are forwarded as onColorChanged. Both seek bars share
 * this fragment as their listener, and onProgressChanged tells them apart by view ID. Until
 * setPropertiesChangeListener is called, every change is dropped by the ?. calls.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.databinding.BssPropertiesFragmentBinding
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerColorPickerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Brush properties sheet: a colour strip, opacity (0..100) and brush size (0..100), each change
 * reported to the listener at once.
 */
class BSSPropertiesFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * A plain field, so a recreated fragment starts with null here and its owner has to set it
     * again.
     */
    private var mProperties: Properties? = null

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    fun setPropertiesChangeListener(properties: Properties) {
        mProperties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BssPropertiesFragmentBinding.inflate(inflater, container, false)
        binding.rvColors.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val colorPickerAdapter = StickerColorPickerAdapter(requireContext())
        // The adapter's colour code is passed on as it is.
        colorPickerAdapter.setOnColorPickerClickListener { colorCode -> mProperties?.onColorChanged(colorCode) }
        binding.rvColors.adapter = colorPickerAdapter
        binding.sbOpacity.setOnSeekBarChangeListener(this)
        binding.sbSize.setOnSeekBarChangeListener(this)
        return binding.root
    }

    /**
     * fromUser is not checked, so a progress set from code is reported too.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbOpacity -> mProperties?.onOpacityChanged(progress)
            R.id.sbSize -> mProperties?.onBrushSizeChanged(progress)
        }
    }

    /**
     * Only live progress matters, so the start and end of a drag need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
