package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Albums of the device's images and the picked list, shared by ActivityPickPhotos and its two
 * fragments through one LiveData.
 */
class PickPhotosViewModel(application: Application) : AndroidViewModel(application) {
    private val hPickPhotosViewStateMld = MutableLiveData<PickPhotosViewState>()
    val hPickPhotosViewStateLd: LiveData<PickPhotosViewState> = hPickPhotosViewStateMld

    private var hFoldersList: MutableList<GalleryFolders> = ArrayList()
    private var hPickedImageList: MutableList<String> = ArrayList()
    private var hPreselectionRead = false

    fun hFetchGalleryPhotos(intent: Intent) {
        // Read once, so a recreated screen keeps what was picked since.
        if (!hPreselectionRead) {
            hPreselectionRead = true
            intent.getStringExtra("imgList")?.let {
                hPickedImageList = hConvertStringToList(it).toMutableList()
            }
        }
        // Set at once, so observers of a recreated screen never get an earlier launch again.
        hPickPhotosViewStateMld.value = PickPhotosViewState.OnImagePicked(hPickedImageList.toMutableList())
        // The folders arrive after the screen and its fragments have started observing, so each
        // of them receives its own state.
        viewModelScope.launch {
            hFoldersList = withContext(Dispatchers.IO) { hQueryFolders() }
            hPickPhotosViewStateMld.value = PickPhotosViewState.OnFoldersRetrieved(hFoldersList)
            hFoldersList.firstOrNull()?.let {
                hPickPhotosViewStateMld.value =
                    PickPhotosViewState.OnFoldersImagesRetrieved(it.hImagePathsList)
            }
        }
    }

    /**
     * Groups the images by their folder, newest first, keeping the order in which folders appear.
     */
    private fun hQueryFolders(): MutableList<GalleryFolders> {
        val hFolders = LinkedHashMap<String, GalleryFolders>()
        val hProjection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        getApplication<Application>().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            hProjection,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val hPathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val hFolderColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val hPath = cursor.getString(hPathColumn)
                // Images at the top of the storage have no bucket name.
                val hFolderName = cursor.getString(hFolderColumn) ?: File(hPath).parentFile?.name ?: ""
                hFolders.getOrPut(hFolderName) { GalleryFolders(hFolderName, ArrayList()) }
                    .hImagePathsList.add(hPath)
            }
        }
        return hFolders.values.toMutableList()
    }

    fun hChangeFolder(index: Int) {
        hPickPhotosViewStateMld.value =
            PickPhotosViewState.OnFoldersImagesRetrieved(hFoldersList[index].hImagePathsList)
    }

    /**
     * A tap in the grid picks the image or, picked already, unpicks it; remove only unpicks.
     */
    fun hAddRemoveClearImages(path: String, remove: Boolean = false) {
        if (remove || hPickedImageList.contains(path)) {
            hPickedImageList.remove(path)
        } else {
            hPickedImageList.add(path)
        }
        hPickPhotosViewStateMld.value = PickPhotosViewState.OnImagePicked(hPickedImageList.toMutableList())
    }

    fun hClearAllImages() {
        hPickedImageList.clear()
        hPickPhotosViewStateMld.value = PickPhotosViewState.OnImagePicked(hPickedImageList.toMutableList())
    }

    /**
     * True asks before leaving, since picked images would be lost; false leaves at once.
     */
    fun hGoBack() {
        hPickPhotosViewStateMld.value =
            PickPhotosViewState.OnLaunchInent(hGoBack = hPickedImageList.isNotEmpty())
    }

    fun hGoNext() {
        if (hPickedImageList.isEmpty()) {
            hPickPhotosViewStateMld.value = PickPhotosViewState.OnLaunchInent(
                hMessage = getApplication<Application>().getString(R.string.nullimg)
            )
        } else {
            val hIntent = Intent(getApplication(), ActivitySwap::class.java)
            hIntent.putExtra("IMAGE", hConvertListToString(hPickedImageList))
            hPickPhotosViewStateMld.value = PickPhotosViewState.OnLaunchInent(hIntent = hIntent)
        }
    }
}
