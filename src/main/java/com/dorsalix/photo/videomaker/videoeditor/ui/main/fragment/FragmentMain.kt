/*
 * Shows the home screen: a two-column grid of file models loaded by ViewModelMain, plus buttons
 * that open the photo picker, the camera or the collection screen. The picker and camera buttons
 * first check storage and camera permissions, then pass a shared one-second tap guard. For a
 * camera capture, createImageFile makes the target file and stores its path in imageFilePath,
 * capturePhoto hands the camera a FileProvider URI for it, and onActivityResult forwards that path
 * to ActivitySwap. The grid reloads on every onResume and whenever the collection screen returns
 * RESULT_OK.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import com.dorsalix.photo.videomaker.videoeditor.databinding.FragmentMainBinding
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.SpaceItemDecoration
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.ActivityPickPhotos
import com.dorsalix.photo.videomaker.videoeditor.ui.main.adapters.AdapterMainCollection
import com.dorsalix.photo.videomaker.videoeditor.ui.main.viewmodel.ViewModelMain
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.CollectionActivity
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragmentMain : Fragment() {
    private lateinit var mainBinding: FragmentMainBinding
    /**
     * Written by createImageFile just before the camera starts and read back in onActivityResult,
     * so it holds the path of the most recent capture target.
     */
    private var imageFilePath: String? = null
    private val viewModelMain: ViewModelMain by viewModels()
    /**
     * Shared by both permission callbacks, so a tap on either button is dropped if it comes within
     * 1000 ms of the last accepted one.
     */
    var mLastClickTime: Long = 0
    /**
     * Cleared and refilled on each LiveData emission, then handed to a fresh adapter.
     */
    private val filesList: MutableList<VideoFileModel?> =
        ArrayList()
    var prefs: AppSharedPrefs? = null
    /**
     * All three are requested together before either the picker or the camera opens.
     */
    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs here, but data is loaded in onResume, so the grid stays empty until the
        // fragment resumes.
        mainBinding = FragmentMainBinding.inflate(layoutInflater)
        val root = mainBinding.root
        init()
        hInitRecycler()
        btnOnclicked()
        initAds()
        return root
    }

    private fun initAds() {
        MyApplication.hShowNativeAdvanced(mainBinding.header)
    }

    private fun hInitRecycler() {
        mainBinding.mainfragRecycler.setHasFixedSize(true)
        mainBinding.mainfragRecycler.layoutManager = GridLayoutManager(
            requireActivity(),
            2
        )
        // Added once per view creation; RecyclerView stacks decorations, so calling hInitRecycler
        // again would double the spacing.
        val itemDecoration =
            SpaceItemDecoration(10)
        mainBinding.mainfragRecycler.addItemDecoration(itemDecoration)
    }

    private fun init() {
        prefs = AppSharedPrefs(requireActivity())
    }

    private fun btnOnclicked() {
        mainBinding.addimagecardview.setOnClickListener { view: View? ->
            if (context != null) {
                // Only onGranted is overridden, so a denial does nothing here; the tap guard is
                // checked after the grant, not at the tap.
                Permissions.check(
                    activity,
                    permissions,
                    null,
                    null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            // Example: accepted at 5000 ms, a tap at 5800 gives 800 < 1000 and
                            // returns; a tap at 6100 passes and becomes the new mark.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return
                            }
                            mLastClickTime = SystemClock.elapsedRealtime()
                            openPhotoPickerActivity()
                        }
                    })
            }
        }
        mainBinding.cameracardview.setOnClickListener { view: View? ->
            if (context != null) {
                Permissions.check(
                    activity,
                    permissions,
                    null,
                    null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                return
                            }
                            mLastClickTime = SystemClock.elapsedRealtime()
                            capturePhoto()
                        }
                    })
            }
        }
        mainBinding.allsavevideos.setOnClickListener { view: View? ->
            startActivityForResult(
                Intent(context, CollectionActivity::class.java),
                101
            )
            ShowInterstitial.showInter(requireActivity())
        }
    }

    fun openPhotoPickerActivity() {
        startActivity(Intent(activity, ActivityPickPhotos::class.java))
        ShowInterstitial.showInter(requireActivity())
    }

    private fun hSetupRecyclerData() {
        // Loading is started before observing, and the observer delivers whatever the view model
        // posts.
        viewModelMain.execute()
        // One observer at a time, tied to this fragment's view, so none outlives the binding.
        viewModelMain.getObservableData().removeObservers(viewLifecycleOwner)
        viewModelMain.getObservableData().observe(
            viewLifecycleOwner
        ) { fileModels ->
            filesList.clear()
            filesList.addAll(fileModels)
            Timber.d("view model list size is %s", fileModels.size)
            Timber.d("Main fragment list size is %s", fileModels.size)
            // A new adapter is built on every emission rather than updating the existing one.
            val collectionAdapter =
                AdapterMainCollection(requireContext(), filesList)
            mainBinding.mainfragRecycler.adapter = collectionAdapter
            collectionAdapter.notifyDataSetChanged()
            // The placeholder is visible only when the list is empty.
            if (filesList.size > 0) {
                mainBinding.placholder.visibility = View.GONE
            } else {
                mainBinding.placholder.visibility = View.VISIBLE
            }
        }
    }

    fun capturePhoto() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, the tap silently does nothing.
        if (captureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var imgFile: File? = null
            try {
                // Any failure while creating the file ends the method before the camera is
                // launched.
                imgFile = createImageFile()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            captureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".FileProvider",
                    imgFile!!
                )
            )
            startActivityForResult(
                captureIntent,
                CAMERA_REQUEST
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or a cancelled result falls through and is ignored.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            val intentSwap = Intent(context, ActivitySwap::class.java)
            // The extras are read under the keys "IMAGE" and "fromCam"; imageFilePath must still
            // hold the path set when the capture started.
            intentSwap.putExtra("IMAGE", imageFilePath)
            intentSwap.putExtra("fromCam", true)
            startActivity(intentSwap)
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            hSetupRecyclerData()
        }
    }

    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // createTempFile adds random characters between this prefix and ".png", so two captures in
        // the same second still get distinct names.
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var imageFile: File? = null
        try {
            imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",  /* suffix */
                storageDir /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Stores the path so onActivityResult can pass it on after the camera returns.
        imageFilePath = imageFile!!.absolutePath
        return imageFile
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the grid each time the user comes back from the picker, swap or
        // collection screens.
        hSetupRecyclerData()
    }

    companion object {
        /**
         * Kept distinct from 101 so onActivityResult can tell camera results from collection
         * results.
         */
        private const val CAMERA_REQUEST = 1888
    }
}
