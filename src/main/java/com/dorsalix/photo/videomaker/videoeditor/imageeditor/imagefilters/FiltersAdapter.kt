/*
 * Lists every PhotoFilter constant in declaration order and reports the tapped one to
 * FilterListeners. Rows show the constant's name with underscores turned into spaces.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor.imagefilters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemFiltersBinding

import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * The filter strip: every PhotoFilter by name under the layout's preview picture; a tap reports that filter.
 */
class FiltersAdapter(private val mFilterListener: FilterListeners, private val context: Context) :
    RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    /**
     * values() gives the constants in declaration order, so position n is the nth constant.
     */
    private val mFilters = PhotoFilter.values()

    inner class ViewHolder(val binding: ItemFiltersBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                mFilterListener.onFilterSelected(mFilters[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the adapter's own context, not the parent's, so rows take that context's
        // theme.
        return ViewHolder(ItemFiltersBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A constant named A_B shows as A B.
        holder.binding.txtFilterName.text = mFilters[position].name.replace('_', ' ')
    }

    override fun getItemCount(): Int = mFilters.size
}
