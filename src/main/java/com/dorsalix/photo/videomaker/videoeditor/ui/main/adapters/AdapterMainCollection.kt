/*
 * A RecyclerView adapter that shows saved video files as rows with a file name and a Glide
 * thumbnail. A tap plays the video in VideoPlayerActivity. A long press starts a contextual action
 * mode for selecting several rows and deleting them, and each row's popup menu offers share or
 * single delete. Selection state lives in selectItems, keyed by adapter position, and actionMode
 * holds the running mode, so enableActionMode must create the mode before toggleSelection touches
 * it. Each delete removes the file from disk first, and only then drops the list entry, notifies
 * the adapter and asks the media scanner to recheck the path.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.adapters

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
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
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import com.dorsalix.photo.videomaker.videoeditor.databinding.ItemMainCollectionsBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.main.vh.VHMainFragment
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.CollectionActivity
import com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer.VideoPlayerActivity
import java.io.File
import timber.log.Timber

/**
 * The context is cast to AppCompatActivity for the action mode and the interstitial, so it must be
 * one. Deletes call removeAt on the passed list, so the caller's list object changes with the
 * adapter.
 */
class AdapterMainCollection(
    private val context: Context,
    private val videoFileModelList: MutableList<VideoFileModel?>
) : RecyclerView.Adapter<VHMainFragment>() {

    /**
     * Holds true for each selected adapter position; an absent key means unselected, so size() is
     * the selected count.
     */
    private val selectItems = SparseBooleanArray()
    /**
     * Null while no selection mode runs; set in enableActionMode and reset in onDestroyActionMode.
     */
    private var actionMode: ActionMode? = null
    private val actionModeCallback: ActionModeCallback = ActionModeCallback()

    var prefsApp: AppSharedPrefs? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHMainFragment {
        val binding = ItemMainCollectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHMainFragment(binding)
    }

    private fun show(tv: View) {
        tv.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE, so the thumbnail keeps its space in the row.
     */
    private fun hide(tv: View) {
        tv.visibility = View.INVISIBLE
    }

    override fun onBindViewHolder(holder: VHMainFragment, position: Int) {


        // The item may be null; the ?. chains below then work on the string "null".
        val videoFileModel = videoFileModelList[position]



        // The !! throws if the parsed uri string has no path part.
        val videoPath = Uri.parse(videoFileModel?.uri.toString()).path!!
        val file = File(videoPath)

        holder.binding.videoFilename.text = file.name
        holder.binding.playVideo.setOnClickListener { }
        // The check is case-sensitive: ".../clip.mp4" shows the thumbnail, but ".../clip.MP4"
        // hides it.
        if (videoFileModel?.uri.toString().endsWith(".mp4")) {
            show(holder.binding.thumbIcon)
        } else {
            hide(holder.binding.thumbIcon)
        }

        // Glide loads the image even when the view was just hidden.
        Glide.with(context).load(videoFileModel?.uri).into(holder.binding.thumbIcon)


        holder.binding.thumbIcon.setOnClickListener {

            // While any row is selected, a tap toggles that row instead of playing it.
            if (selectItems.size() > 0) {
                enableActionMode(position)
            } else {

                if (videoFileModel?.uri.toString().endsWith(".mp4")) {

                    // The authority is the package name plus ".FileProvider". It must match the
                    // provider declared for the app, and the same provider is named literally in
                    // shareVideo.
                    val uri: Uri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".FileProvider",
                        file
                    )
                    // The player receives both the content uri as data and the absolute path as
                    // the "video" extra.
                    val intent = Intent(context, VideoPlayerActivity::class.java)
                    intent.setDataAndType(uri, "video/*")
                    intent.putExtra("video", file.absolutePath)
                    context.startActivity(intent)

                    // When hosted in CollectionActivity, that activity closes after the player has
                    // been started.
                    if (context is CollectionActivity) {
                        context.finish()
                    }

                    // The interstitial is requested after the player launch, through the same
                    // AppCompatActivity cast.
                    ShowInterstitial.showInter(context as AppCompatActivity)
                }

            }
        }

        // A long press starts the selection that taps then extend.
        holder.binding.thumbIcon.setOnLongClickListener {
            enableActionMode(position)
            true
        }

        // Popup item ids 1 and 2 are the ones matched in the when below.
        holder.binding.ivOption.setOnClickListener { v ->
            val wrapper: Context = ContextThemeWrapper(context, R.style.PopupMenu)

            val pop = PopupMenu(wrapper, v)
            pop.menu.add(0, 1, 1, "Share")
            pop.menu.add(0, 2, 1, "Delete")
            pop.show()
            pop.setOnMenuItemClickListener { item ->

                when (item.itemId) {
                    1 -> {
                        shareVideo(position)
                    }
                    2 -> {
                        deleteVideo(position)
                    }
                }

                true
            }
        }
    }

    override fun getItemCount(): Int {
        return videoFileModelList.size
    }


    /**
     * Builds the file from the model's path rather than its uri; only files ending in ".mp4" are
     * shared.
     */
    private fun shareVideo(position: Int) {
        val fileSelected = videoFileModelList[position]
        val file = File(fileSelected!!.path)
        val uri = FileProvider.getUriForFile(
            context,
            "com.dorsalix.photo.videomaker.videoeditor.FileProvider",
            file
        )

        if (file.toString().endsWith(".mp4")) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the FileProvider uri without storage
            // access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(Intent.createChooser(intent, "Share Video using"))
            } catch (e: Exception) {
                // Reached when startActivity throws, for example when no activity resolves the
                // chooser.
                Toast.makeText(
                    context, "No application found to open this file.",
                    Toast.LENGTH_LONG
                ).show()

            }
        }


    }

    /**
     * Used by deleteSelection for each selected row; the row is left in place when delete()
     * returns false, as it does for a missing file.
     */
    private fun delete(position: Int, filePath: String) {

        val file = File(filePath)

        val isDeleted = file.delete()
        file.delete()

        // The row goes, and the media store is rescanned, only when the file was really removed.
        if (isDeleted) {
            videoFileModelList.removeAt(position)
            notifyItemRemoved(position)
            // Click listeners capture position at bind time, so rows after the removed one are
            // rebound to get their new positions.
            notifyItemRangeChanged(position, videoFileModelList.size)
            notifyDataSetChanged()

            // The media store is asked to rescan the deleted path; the completion callback only
            // logs the path.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath, filePath),
                arrayOf("image/jpg", "video/mp4"),
                object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {
                    }

                    override fun onScanCompleted(path: String?, uri: Uri?) {
                        Timber.d("$path")
                    }

                }
            )

        }

    }

    /**
     * Same removal steps as delete, but behind a confirmation dialog, and only for a file that
     * still exists; the dialog closes whether or not the delete worked.
     */
    private fun deleteVideo(position: Int) {
        val videoFileModel = videoFileModelList[position]
        val path = videoFileModel?.path
        val file = File(path)


        // Inflated with no parent because the dialog supplies its own container through setView.
        val deleteDialogView = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null)
        val deleteDialog = AlertDialog.Builder(
            context
        ).create()

        // The delete_dialog layout must contain yesbutton and nobutton.
        val yesButton = deleteDialogView.findViewById<Button>(R.id.yesbutton)
        val noButton = deleteDialogView.findViewById<Button>(R.id.nobutton)


        yesButton.setOnClickListener {

            if (file.exists()) {
                val isDeleted = file.delete()
                file.delete()

                if (isDeleted) {
                    videoFileModelList.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, videoFileModelList.size)
                    notifyDataSetChanged()

                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(path, path),
                        arrayOf("image/jpg", "video/mp4"),
                        object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {
                            }

                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                Timber.d("$path")
                            }

                        }
                    )

                }
            }
            deleteDialog.dismiss()
        }
        noButton.setOnClickListener { //closing the popup
            deleteDialog.dismiss()
        }

        deleteDialog.setView(deleteDialogView)
        deleteDialog.show()

    }


    private fun deleteSelection() {
        // SparseBooleanArray.keyAt returns keys in ascending order, so this list is ascending. For
        // selection {1, 4} the loop deletes 4 and then 1; deleting 1 first would have shifted the
        // item at 4 down to 3.
        val deleteSelectedPos = getSelectedItems()
        // startPos never changes; the loop ends once endPos drops below 0.
        var startPos = 0
        var endPos = deleteSelectedPos.size - 1
        // Remove from the highest position down so lower positions stay valid
        while (startPos <= endPos) {
            val pos = deleteSelectedPos[endPos--]
            val videoFileModel = videoFileModelList[pos]
            delete(pos, videoFileModel!!.path)
        }
        notifyDataSetChanged()
    }

    /**
     * Also called from onDestroyActionMode, so ending the mode always clears the highlight state.
     */
    fun clearSelections() {

        selectItems.clear()
        notifyDataSetChanged()
    }

    private fun getSelectedItemCount(): Int {
        return selectItems.size()
    }

    private fun getSelectedItems(): List<Int> {
        val selectedItems: MutableList<Int> = ArrayList(selectItems.size())
        for (i in 0 until selectItems.size()) {
            selectedItems.add(selectItems.keyAt(i))
        }
        return selectedItems
    }

    /**
     * The mode is created only once; it must exist before toggleSelection, which dereferences
     * actionMode with !!.
     */
    private fun enableActionMode(pos: Int) {
        if (actionMode == null) {
            actionMode =
                (context as AppCompatActivity).startSupportActionMode(actionModeCallback)
        }
        toggleSelection(pos)
    }

    private fun toggleSelection(pos: Int) {
        toggleItem(pos)
        val count: Int = getSelectedItemCount()
        // Finishing the mode triggers onDestroyActionMode, which clears selections and nulls
        // actionMode.
        if (count == 0) {
            actionMode!!.finish()
        } else {
            // The title shows the running count, for example "2 item selected" after two rows are
            // toggled on.
            actionMode!!.title = "$count item selected"
            actionMode!!.invalidate()
        }
    }

    private fun toggleItem(pos: Int) {
        // The false default reports unselected for positions never stored.
        if (selectItems[pos, false]) {
            selectItems.delete(pos)
        } else {
            selectItems.put(pos, true)
        }
        notifyItemChanged(pos)
    }

    private inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.menu_multi_del, menu)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // False tells the framework that the menu was not changed on invalidate.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_trash -> {
                    // Both answers finish the mode, so either one clears the selection; "Yes"
                    // first deletes the selected files.
                    AlertDialog.Builder(context)
                        .setMessage("Are you sure want to delete these file?")
                        .setPositiveButton("Yes") { dialog, which ->
                            deleteSelection()
                            mode.finish()
                        }.setNegativeButton("No", DialogInterface.OnClickListener { dialog, which ->
                            mode.finish()
                            dialog.dismiss()
                        }).create().show()

                    return true
                }
                else -> {}
            }
            return false
        }

        /**
         * Runs however the mode ends: through the dialog, an empty selection or the system back
         * action.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            clearSelections()
            actionMode = null
        }
    }
}
