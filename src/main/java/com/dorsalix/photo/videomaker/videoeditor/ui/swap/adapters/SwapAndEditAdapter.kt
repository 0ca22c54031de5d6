/*
 * Shows a list of image paths followed by one trailing add cell, and lets the user reorder, remove
 * or edit the images. The adapter reports one more position than mItems holds, and that last
 * position is the footer, whose tap asks the CallBack to show a dialog. A long press on an image
 * hands its holder to OnStartDragListener, and the touch helper then calls onItemMove, so mItems
 * always holds the displayed order. Image taps go to OnClickImageEdit, the edit icon opens
 * ActivityPhotoEditor, and the cancel icon deletes the entry from mItems.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.swap.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor
import com.dorsalix.photo.videomaker.videoeditor.interfaces.ItemTouchHelperAdapter
import com.dorsalix.photo.videomaker.videoeditor.interfaces.ItemTouchHelperViewHolder
import com.dorsalix.photo.videomaker.videoeditor.interfaces.OnStartDragListener
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap

import java.util.Collections

class SwapAndEditAdapter(
    private val mContext: Context,
    private val mDragStartListener: OnStartDragListener,
    private val mItems: MutableList<String>,
    private val onClickImageEdit: OnClickImageEdit,
var callBack: CallBack

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {


    var prefsApp: AppSharedPrefs = AppSharedPrefs(mContext)


    /**
     * Returns the backing list itself, not a copy, so it reflects every swap and removal made here
     * and never includes the footer.
     */
    fun getItems(): List<String> {
        return mItems
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // The view type alone picks the layout: image cells use swap_and_edit_item, and the single
        // footer uses add_image_view.
        viewHolder =
            if (viewType == TYPE_ITEM) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.swap_and_edit_item, parent, false)
                ItemViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.add_image_view, parent, false)
                FooterFolderViewHolder(view)
            }
        return viewHolder
    }

    override
    fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            if (viewHolder is FooterFolderViewHolder) {
                viewHolder.thumbnail.setOnClickListener {
                callBack.showDialog()
                }
            }
        } else if (getItemViewType(position) == TYPE_ITEM) {
            // getItemViewType returned TYPE_ITEM, so position is below mItems.size and get cannot
            // run past the list.
            val imagePath: String = mItems.get(position)


            Glide.with(mContext).load(imagePath).into((viewHolder as ItemViewHolder).thumbnail)
            viewHolder.thumbnail.setOnLongClickListener {

                mDragStartListener.onStartDrag(viewHolder)
                // Returning false leaves the long press unconsumed after the drag has been
                // requested.
                false
            }


            // A drag moves cells without binding them again, so the listeners read the cell's
            // current position when tapped.
            viewHolder.thumbnail.setOnClickListener {

                onClickImageEdit.onClickImageEdit(viewHolder.bindingAdapterPosition)

            }

            viewHolder.ivCancel.setOnClickListener {
                val position = viewHolder.bindingAdapterPosition
                mItems.removeAt(position)
                notifyItemRemoved(position)
                notifyDataSetChanged()
            }
            viewHolder.ivEdit.setOnClickListener {
                val position = viewHolder.bindingAdapterPosition
                // Positions at or beyond mItems.size, such as the footer's, never open the editor.
                if (mItems.size > position) {

                    val intent = Intent(mContext, ActivityPhotoEditor::class.java)
                    intent.putExtra("path", mItems.get(position))
                    intent.putExtra("position", position)
                    // Only an ActivitySwap context starts the editor, with request code 10001, and
                    // any other context makes the tap do nothing.
                    if (mContext is ActivitySwap) {
                        mContext.startActivityForResult(intent, 10001)
                    }

                }

            }
        }



    }

    /**
     * Removes a single entry and announces only that removal, so the remaining cells shift up
     * without a full rebind.
     */
    override fun onItemDismiss(position: Int) {
        mItems.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(
        fromPosition: Int,
        toPosition: Int
    ): Boolean {
        // Each call exchanges two entries, so a drag made of adjacent steps acts as a move; for
        // example, moving from 1 to 2 turns [a, b, c] into [a, c, b].
        Collections.swap(mItems, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }


    override
    fun getItemCount(): Int {
        // The extra one is the footer, so three images give a count of four, and position 3 is the
        // add cell.
        return mItems.size + 1
    }

    override
    fun getItemViewType(position: Int): Int {

        // With an empty list, position 0 is the footer, so only the add cell is shown.
        return if (position == mItems.size) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ItemTouchHelperViewHolder {
        var thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        var ivEdit: ImageView = itemView.findViewById(R.id.iv_edit)
        var ivCancel: ImageView = itemView.findViewById(R.id.iv_cancel)


        /**
         * Selection and clearing during a drag leave the cell's look unchanged.
         */
        override fun onItemSelected() {

        }

        override fun onItemClear() {
        }
    }

    class FooterFolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    }

    interface OnClickImageEdit {
        fun onClickImageEdit(position: Int)
    }

    interface CallBack {
        fun showDialog()
    }

    companion object {
        /**
         * The two type values only need to differ, since they are compared solely with each other
         * inside this adapter.
         */
        private val TYPE_FOOTER = 1
        private val TYPE_ITEM = 2
    }

}
