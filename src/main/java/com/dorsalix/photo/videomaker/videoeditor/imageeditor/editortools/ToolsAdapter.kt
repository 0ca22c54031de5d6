/*
 * Shows a fixed list of six editor tools as icon and label rows. A tap on a row hands its
 * ToolsType to the OnItemSelected given at construction. The list is an immutable listOf, so
 * positions map straight to tools.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor.editortools

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemToolsBinding

/**
 * The editor's tool strip: one row per tool, a tap reports its ToolsType.
 */
class ToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<ToolsAdapter.ViewHolder>() {

    /**
     * Private row model. Callers only ever see its toolType.
     */
    private class ToolModel(val name: String, val icon: Int, val toolType: ToolsType)

    /**
     * Order here is display order: position 0 is Brush and position 5 is Save.
     */
    private val mToolList = listOf(
        ToolModel("Brush", R.drawable.ic_tool_brush, ToolsType.BRUSH),
        ToolModel("Text", R.drawable.ic_tool_text, ToolsType.TEXT),
        ToolModel("Eraser", R.drawable.ic_tool_eraser, ToolsType.ERASER),
        ToolModel("Filter", R.drawable.ic_tool_filter, ToolsType.FILTER),
        ToolModel("Sticker", R.drawable.ic_tool_sticker, ToolsType.STICKER),
        ToolModel("Save", R.drawable.ic_tool_save, ToolsType.SAVE)
    )

    /**
     * Required by the constructor and not nullable, so each tap reaches a listener.
     */
    interface OnItemSelected {
        fun onToolSelected(toolType: ToolsType)
    }

    inner class ViewHolder(val binding: ItemToolsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not captured at bind.
                mOnItemSelected.onToolSelected(mToolList[bindingAdapterPosition].toolType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mToolList[position]
        holder.binding.txtTool.text = item.name
        holder.binding.imgToolIcon.setImageResource(item.icon)
    }

    override fun getItemCount(): Int = mToolList.size
}
