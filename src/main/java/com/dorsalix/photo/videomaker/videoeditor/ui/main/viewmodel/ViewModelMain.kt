/*
 * Finds the newest videos saved in the app's private Movies folder and publishes them as a list
 * for a screen to show. execute runs getData, which rebuilds videoFileModelList from the folder,
 * and then postList, which orders that list and posts it to dataList. Observers reach the result
 * through getObservableData.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsalix.photo.videomaker.videoeditor.apputils.Constants
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import java.io.File
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelMain(application: Application) : AndroidViewModel(application)
{
    /**
     * A new list replaces this one on every scan, so repeated calls to execute never add to an
     * older result.
     */
    private var videoFileModelList: MutableList<VideoFileModel> = ArrayList()
    var dataList: MutableLiveData<List<VideoFileModel>> = MutableLiveData()

    //*************************************** Scan File ***************************************
    fun execute()
    {
        // Runs on the IO dispatcher because the scan reads the file system. Both steps share one
        // coroutine, so the list is posted only once it is complete.
        viewModelScope.launch(Dispatchers.IO) {
            getData()
            postList();
        }
    }


    private fun getData()
    {
        videoFileModelList = ArrayList<VideoFileModel>()
        val contextWrapper = ContextWrapper(getApplication())

        val appRootDir = Constants.APP_ROOT_DIRECTORY
        val dir: File = contextWrapper.getDir(appRootDir, Context.MODE_PRIVATE)
        Constants.createDirectories(getApplication())

        // listFiles returns null when the folder is missing or unreadable, and its order is not
        // guaranteed, so the files are sorted newest first before the nine newest are kept.
        var files = File("" + dir.path + "//Movies/").listFiles()?.filter { it.isFile }
            ?.sortedByDescending { it.lastModified() }?.take(9)
        try
        {
            if (files != null && files.size > 0)
            {
                for (i in files.indices)
                {
                    if (files[i].isFile)
                    {
                        val date: String = files[i].lastModified().toString()
                        val videoFileModel = VideoFileModel()
                        // The number follows the newest-first order of files, so the newest video
                        // is labelled 1 and the ninth newest is labelled 9.
                        videoFileModel.name = "Photo_to_video_maker: ${i + 1}"
                        videoFileModel.filename = files[i].name
                        videoFileModel.uri = Uri.fromFile(files[i])
                        videoFileModel.path = files[i].absolutePath
                        videoFileModel.lastMod = date
                        videoFileModelList.add(videoFileModel)
                    }
                }
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    private fun postList()
    {
        // lastMod holds the millisecond timestamp as a String, so this compares the strings. The
        // reverse below turns the ascending order into descending.
        videoFileModelList.sortWith(Comparator { o1, o2 -> compareValues(o1.lastMod, o2.lastMod) })
        videoFileModelList.reverse()
        // Uses postValue because this runs on the background coroutine.
        dataList.postValue(videoFileModelList)
    }

    fun getObservableData(): MutableLiveData<List<VideoFileModel>> = dataList

}
