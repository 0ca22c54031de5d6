/*
 * Lists saved creations in a RecyclerView, each row showing a Glide thumbnail and a name, with
 * play, share and delete actions, plus multi-select for bulk deletion. Binding attaches click
 * handlers that capture the row's position. Tapping an .mp4 row opens VideoPlayerActivity through
 * a FileProvider URI. A long press starts a support ActionMode; from then on, taps toggle rows in
 * the shared selectedItems array until the count reaches zero or the mode ends. A deletion removes
 * the file first, and removes the list entry only if that succeeded, then rebinds every row so the
 * captured positions stay current.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import com.dorsalix.photo.videomaker.videoeditor.databinding.DeleteDialogBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemMyCreationsBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.viewholder.VHCreations
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity

import java.io.File

/**
 * Shrinks the caller's list in place when files are deleted. The context is cast to Activity and
 * AppCompatActivity, so it must be an AppCompatActivity for the player launch, the action mode and
 * the ads.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class MyCreationAdapters(private val context: Context, private val videoFileModelList: MutableList<VideoFileModel>) :
    RecyclerView.Adapter<VHCreations>() {
    /**
     * Set only while the contextual delete mode is shown; onDestroyActionMode resets it to null,
     * which lets enableActionMode start a new one later.
     */
    private var actionMode: ActionMode? = null
    /**
     * Holds the selected adapter positions, each stored as true. Deselected positions are removed
     * rather than set to false, so size() is the selected count.
     */
    private val selectedItems: SparseBooleanArray
    private val actionModeCallback: ActionModeCallback
    var prefsApp = AppSharedPrefs(context)

    init {
        selectedItems = SparseBooleanArray()
        actionModeCallback = ActionModeCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHCreations {
        return VHCreations(ItemMyCreationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VHCreations, position: Int) {
        val videoModel = videoFileModelList[position]
        // Turns the model's URI into a File through its path; that file backs both the
        // FileProvider URIs and the path extra passed to the player.
        val videoFile = File(Uri.parse(videoModel.getUri().toString()).path)
        holder.binding.videoname.text = videoModel.getName()


        // Only URIs ending in .mp4 get a play button and can be opened. Other entries still show a
        // thumbnail and can be shared or deleted.
        if (videoModel.getUri().toString().endsWith(".mp4")) {
            holder.binding.playbutton.visibility = View.VISIBLE
        } else {
            holder.binding.playbutton.visibility = View.INVISIBLE
        }

        toggleCheckedIcon(holder, position)
        Glide.with(context).load(videoModel.getUri()).into(holder.binding.mainImageView)
        holder.binding.mainImageView.setOnClickListener {
            // While any row is selected, a tap toggles this row instead of opening it. For
            // example, with two rows selected, tapping a third sets the title to "3 item
            // selected".
            if (getSelectedItemCount() > 0) {
                enableActionMode(position)
            } else if (videoModel.getUri().toString().endsWith(".mp4")
            ) {
                val videoUri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".FileProvider",
                    videoFile
                )
                val intent =
                    Intent(context, VideoPlayerActivity::class.java)
                intent.setDataAndType(videoUri, "video/*")
                intent.putExtra("video", videoFile.absolutePath)
                // Starts the player for a result with request code 13, then shows an interstitial.
                // An exception from either step shows the same toast.
                try {
                    (context as Activity).startActivityForResult(intent, 13)
                    ShowInterstitial.showInter(context as AppCompatActivity)
                } catch (exception: Exception) {
                    Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show()
                }
            }
        }
        holder.binding.ivDeletevideo.setOnClickListener {
            // Deletion goes by getPath() rather than the URI and throws if the model has no path.
            val video = videoModel.getPath()!!
            val file = File(video)
            val dialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            val itemBinding = DeleteDialogBinding.inflate(LayoutInflater.from(context))
            val alertDialog = dialogBuilder.create()
            // On confirm, the file is deleted only if it still exists. The dialog closes and
            // RESULT_OK is set on the hosting activity either way.
            itemBinding.yesbutton.setOnClickListener { v: View? ->
                if (file.exists()) {
                    delete(position, video)
                }
                alertDialog.dismiss()
                val returnIntent = Intent()
                (context as Activity).setResult(Activity.RESULT_OK, returnIntent)
            }
            itemBinding.nobutton.setOnClickListener { v: View? -> alertDialog.dismiss() }
            alertDialog.setView(itemBinding.root)
            alertDialog.show()
        }

        holder.binding.shareVideo.setOnClickListener {
            val fileUri = FileProvider.getUriForFile(
                context,
                "com.dorsalix.photo.videomaker.videoeditor.FileProvider", videoFile
            )
            run {
                if (fileUri == null) {
                    return@setOnClickListener
                }
                val share = Intent(Intent.ACTION_SEND)
                share.type = "video/*"
                share.putExtra(Intent.EXTRA_STREAM, fileUri)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(Intent.createChooser(share, "Share Video using"))
                } catch (exception: Exception) {
                    Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show()
                }
            }
        }

        holder.binding.playbutton.setOnClickListener { v: View? ->
            if (videoModel.getUri().toString().endsWith(
                    ".mp4"
                )
            ) {
                val videoUri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".FileProvider",
                    videoFile
                )
                val intent =
                    Intent(context, VideoPlayerActivity::class.java)
                intent.setDataAndType(videoUri, "video/*")
                intent.putExtra("video", videoFile.absolutePath)
                try {
                    // Unlike a thumbnail tap, the play button starts the player without asking for
                    // a result and closes the current activity. The interstitial below is shown
                    // even if the start failed.
                    context.startActivity(intent)
                    (context as AppCompatActivity).finish()
                } catch (exception: Exception) {
                    Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show()
                }
                ShowInterstitial.showInter(context as AppCompatActivity)
            }
        }
        holder.binding.mainImageView.setOnLongClickListener {
            enableActionMode(position)
            true
        }
    }


    /**
     * Removing by index and then refreshing every row keeps the positions captured by later rows'
     * listeners in step with the shortened list.
     */
    private fun delete(position: Int, video: String) {
        val file = File(video)
        val isDeleted = file.delete()
        // The list entry is removed, and the change announced, only when the file was deleted.
        if (isDeleted) {
            videoFileModelList.removeAt(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return videoFileModelList.size
    }

    private fun deleteSelection() {
        val selectedPositions = getSelectedItems()
        // SparseBooleanArray keys come back in ascending order, so walking from the end removes
        // the highest position first and the lower indices stay valid. With positions [1, 4],
        // index 4 goes before 1; removing 1 first would shift the old 4 to 3.
        var i = selectedPositions.size - 1
        while (i >= 0) {
            val position = selectedPositions[i]
            val path = videoFileModelList[position].getPath()!!
            delete(position, path)
            i--
        }
        // Refreshes once at the end, after all the removals.
        notifyDataSetChanged()
    }

    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    private fun getSelectedItemCount(): Int {
        return selectedItems.size()
    }

    /**
     * Copies the sparse array's keys, the selected positions, into a list in ascending order.
     */
    private fun getSelectedItems(): List<Int> {
        val items: MutableList<Int> = ArrayList(selectedItems.size())
        for (i in 0 until selectedItems.size()) {
            items.add(selectedItems.keyAt(i))
        }
        return items
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_multi_del, menu)
            return true
        }

        // called each time the action mode is shown or invalidated
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        // called when user selects a contextual menu item
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_trash -> {
                    val dialogView =
                        LayoutInflater.from(context).inflate(R.layout.delete_dialog, null)
                    val alertDialog =
                        AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
                    val yesButton = dialogView.findViewById<Button>(R.id.yesbutton)
                    val noButton = dialogView.findViewById<Button>(R.id.nobutton)
                    yesButton.setOnClickListener {
                        alertDialog.dismiss()
                        deleteSelection()
                        mode.finish()
                    }
                    noButton.setOnClickListener {
                        alertDialog.dismiss()
                    }
                    alertDialog.setView(dialogView)
                    alertDialog.show()
                    // Deleting and closing the mode happen only after confirmation; cancelling
                    // leaves both the selection and the action mode as they were.
                    return true
                }
                else -> {}
            }
            return false
        }

        // called when the user exits the action mode
        override fun onDestroyActionMode(mode: ActionMode) {
            // However the mode ends (the back action, the trash flow or a zero count), the
            // selection is cleared and a new mode can be started.
            clearSelections()
            actionMode = null
        }
    }

    private fun enableActionMode(position: Int) {
        if (actionMode == null) {
            // An existing mode is reused, so further long presses and taps only toggle rows.
            actionMode = (context as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
        toggleSelection(position)
    }

    private fun toggleSelection(position: Int) {
        toggleItem(position)
        val count = getSelectedItemCount()
        if (count == 0) {
            // Finishing calls onDestroyActionMode, which clears the selection and nulls
            // actionMode. Both branches need a mode to exist, which enableActionMode provides
            // before calling here.
            actionMode!!.finish()
        } else {
            // With a count of 2 the title reads "2 item selected"; invalidate runs
            // onPrepareActionMode again.
            actionMode!!.title = "$count item selected"
            actionMode!!.invalidate()
        }
    }

    private fun toggleCheckedIcon(holder: VHCreations, position: Int) {
        // On API 23 and up, selected rows get the selector drawable as their foreground; on older
        // versions they get an activated-colour background. Unselected rows reset that same layer
        // to transparent.
        if (selectedItems[position, false]) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) holder.itemView.foreground =
                ContextCompat.getDrawable(context, R.drawable.selector_bg) else holder.itemView.background =
                ColorDrawable(ContextCompat.getColor(context, R.color.activated))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) holder.itemView.foreground =
                ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)) else holder.itemView.background =
                ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    private fun toggleItem(pos: Int) {
        if (selectedItems[pos, false]) {
            selectedItems.delete(pos)
        } else {
            selectedItems.put(pos, true)
        }
        // Rebinding just this row lets toggleCheckedIcon redraw its highlight.
        notifyItemChanged(pos)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position
    }
}
