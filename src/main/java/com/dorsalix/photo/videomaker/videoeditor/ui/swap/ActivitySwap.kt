/*
 * Shows a list of image paths as a three-column grid whose order can be changed by dragging, and
 * passes the ordered list to the video editor. The list comes from the launching intent, either as
 * one camera path or as a list in string form, and is handed to the adapter in init, so later
 * additions and moves change what Next sends. More images come from the camera, which writes into
 * a file created here whose path is kept in imageFilePath until the capture returns. They can also
 * come from the picker screen, which receives the current list while this screen finishes. A
 * successful result from the editor is passed back to the caller and this screen closes.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.swap

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivitySwapAndEditBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.DialogSelectiveBinding
import com.dorsalix.photo.videomaker.videoeditor.interfaces.OnStartDragListener
import com.dorsalix.photo.videomaker.videoeditor.interfaces.SimpleItemTouchHelperCallback
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.ActivityPickPhotos
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertListToString
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertStringToList
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.adapters.SwapAndEditAdapter
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.ActivityVideoEditor
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class ActivitySwap : AppCompatActivity(),
    OnStartDragListener,
    SwapAndEditAdapter.OnClickImageEdit,
    SwapAndEditAdapter.CallBack {


    private var isFromEditorActivity: Boolean = false

    /**
     * Rebuilt as a fresh copy of imageList on each Next or back tap, so it holds the grid's
     * current order at that moment.
     */
    private var paths: ArrayList<String>? = null

    private var fromCam = false
    /**
     * Holds the incoming camera path at start, then the path of the file made for the latest
     * capture, which a successful capture appends.
     */
    private var imageFilePath: String? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var imageList: MutableList<String> = ArrayList()
    private lateinit var imagesPicked: ArrayList<String>
    var prefsApp: AppSharedPrefs? = null

    private lateinit var mSwapAndEditAdapter: SwapAndEditAdapter
    private lateinit var binding: ActivitySwapAndEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivitySwapAndEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras must be read before init, because getExtrasFromIntent may replace imageList with
        // a new list and the adapter is built from whatever imageList is then.
        getExtrasFromIntent()
        init()
        initAds()
        hSetClickListeners()
    }
    private fun hSetClickListeners() {
        // An empty grid only shows a toast; otherwise the editor gets the list under both
        // IMAGE_ARR and IMAGE, which hold the same paths here, and its result comes back with code
        // 101.
        binding.toolbar.tvNext.setOnClickListener{
            paths = ArrayList()
            for (i in imageList.indices) {
                paths!!.add(imageList[i])
            }
            if (paths != null && paths!!.size == 0) {
                Toast.makeText(
                    this,
                    this.resources.getString(R.string.nullimg),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val editorIntent = Intent(this, ActivityVideoEditor::class.java)
                val bundle = Bundle()
                bundle.putString("IMAGE_ARR", hConvertListToString(paths!!))
                // Clearing the shared flag makes a later back tap on this screen simply finish
                // instead of reopening the editor.
                MyApplication.isFromEditorActivityApp = false

                bundle.putString("IMAGE", hConvertListToString(imageList))
                Timber.d("Case 1")

                editorIntent.putExtras(bundle)
                startActivityForResult(editorIntent, 101)
                ShowInterstitial.showInter(this)
            }

        }
        binding.toolbar.cameraPics.setOnClickListener {
            selectImages()

            ShowInterstitial.showInter(this)
        }
        binding.toolbar.btnback.setOnClickListener {
            // Reached from the editor, back reopens it with the current order and closes this
            // screen; an empty list leaves the user here with a toast, and any other case just
            // closes.
            if (MyApplication.isFromEditorActivityApp) {
                paths = ArrayList()
                for (i in imageList.indices) {
                    paths!!.add(imageList[i])
                }
                if (paths!!.size == 0) {
                    Toast.makeText(
                        this,
                        this.resources.getString(R.string.nullimg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val editorIntent = Intent(this, ActivityVideoEditor::class.java)
                    val bundle = Bundle()
                    bundle.putString("IMAGE_ARR", hConvertListToString(paths!!))
                    MyApplication.isFromEditorActivityApp = false

                    bundle.putString("IMAGE", hConvertListToString(imageList))
                    Timber.d("Case 2")
                    editorIntent.putExtras(bundle)
                    startActivityForResult(editorIntent, 101)
                    finish()
                }
            } else {
                finish()
            }
        }

    }

    private fun initAds() {
        MyApplication.hShowBannerWithOutFallBack(binding.bannercontainer, AdPriorityType.H_FACE_BOOK)
        MyApplication.hShowNativeBanner(binding.nativeAdView)
    }

    /**
     * With fromCam, IMAGE is one path added to the still-empty list; otherwise IMAGE is a list in
     * string form that replaces it. If IMAGE is missing, the list stays empty and onResume shows
     * the not-found layout.
     */
    private fun getExtrasFromIntent() {
        val intent = intent
        fromCam = intent.getBooleanExtra("fromCam", false)
        if (fromCam) {
            isFromEditorActivity = intent.getBooleanExtra("isFromEditorActivity", false)
            imageFilePath = intent.getStringExtra("IMAGE")

            imageFilePath?.let { imageList.add(it) }
        } else {
            val extras: Bundle? = intent.extras
            isFromEditorActivity = intent.getBooleanExtra("isFromEditorActivity", false)
            val imgListJson: String? = extras?.getString("IMAGE")
            imgListJson?.let {
                imageList = hConvertStringToList(it).toMutableList()
            }
        }
    }

    private fun init() {
        imagesPicked = ArrayList()
        prefsApp = AppSharedPrefs(this)
        binding.rvImage.hasFixedSize()
        // Three columns: five images fill one full row and two cells of the next.
        binding.rvImage.layoutManager = GridLayoutManager(this, 3)
        // The activity is passed as the drag listener, edit handler and dialog callback, so the
        // grid's events come back to the overrides below.
        mSwapAndEditAdapter = SwapAndEditAdapter(this, this, imageList, this, this)
        binding.rvImage.adapter = mSwapAndEditAdapter
        val callback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(mSwapAndEditAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.rvImage)

    }

    companion object {
        /**
         * These request codes separate the capture result and the camera permission answer from
         * the editor's 101 in the callbacks below.
         */
        private const val CAMERA_REQUEST = 1888
        private const val MY_CAMERA_PERMISSION_CODE = 100
    }

    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    /**
     * Called by the adapter when the user starts a drag on an item; mItemTouchHelper is set in
     * init, so it is non-null by then.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper!!.startDrag(viewHolder)
        val updatedList = mSwapAndEditAdapter.getItems()
        // imageList stays the adapter's own list, so the moves of this drag reach Next.
        imageList = updatedList as MutableList<String>
    }

    override fun onResume() {
        super.onResume()
        // With no paths the not-found layout shows and the grid goes INVISIBLE, which keeps its
        // space in the layout, rather than GONE.
        if (imageList.size > 0) {
            mSwapAndEditAdapter.notifyDataSetChanged()
            binding.layoutNotfound.visibility = View.GONE
            binding.rvImage.visibility = View.VISIBLE
        } else {
            binding.layoutNotfound.visibility = View.VISIBLE
            binding.rvImage.visibility = View.INVISIBLE
        }
    }

    private fun capturePhoto() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that handles image capture nothing happens, and a file that can't be
        // created also ends the call silently.
        if (captureIntent.resolveActivity(packageManager) != null) {
            val imageFile: File

            //create a file to save capture
            imageFile = try {
                createImageFile()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // authority of the app's FileProvider
            val authority = packageName + ".FileProvider"
            val photoURI = FileProvider.getUriForFile(
                this,
                authority,
                imageFile
            )
            Timber.d("Case 3")


            // With EXTRA_OUTPUT the camera writes the full image into imageFile, so the result
            // intent's data is not read; the path is already in imageFilePath.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(captureIntent, CAMERA_REQUEST)
        }
    }

    //create a file for captured image
    private fun createImageFile(): File {
        // A timestamp to the second plus the random suffix from createTempFile keeps two captures
        // in the same second apart, and the app-specific pictures folder holds the file.
        val imageName = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + "_"
        val storageDir =
            this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File? = try {
            File.createTempFile(imageName, ".png", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Stored before the camera starts, so onActivityResult can append the path once the
        // capture returns.
        imageFilePath = image!!.absolutePath


        return image
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // An empty grantResults array counts as denied; on grant the capture starts at once,
            // with no need to tap the dialog again.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "camera permission granted",
                    Toast.LENGTH_LONG
                ).show()
                capturePhoto()
            } else {
                Toast.makeText(
                    this,
                    "camera permission denied",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // imageList is the adapter's own list, so the new photo is added to it and the one
            // adapter, which the drag helper also holds, is notified.
            imageFilePath?.let { imageList.add(it) }
            mSwapAndEditAdapter.notifyDataSetChanged()
            binding.layoutNotfound.visibility = View.GONE
            binding.rvImage.visibility = View.VISIBLE
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled capture only logs; the empty file made for it stays in imageFilePath
            // until the next capture replaces it.
            if (imagesPicked.isEmpty()) {
                Timber.d("empty")
            } else {
                Timber.d("not empty")
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // After the editor returns OK, this screen reports OK with an empty intent to its
            // caller and closes, so the chain of screens unwinds together.
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            // Puts a returned path in place of the item at the given position; -1, the default
            // when no position comes back, skips the change. For example, position 2 with path p
            // sets imageList[2] to p.
            val path = data!!.getStringExtra("path")
            val position = data.getIntExtra("position", -1)
            if (position != -1) {
                if (path != null) {
                    imageList[position] = path
                }
            }
        }
    }

    private fun selectImages() {
        val dialogSelectiveBinding = DialogSelectiveBinding.inflate(layoutInflater)
        val alert = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        dialogSelectiveBinding.fromCamera.setOnClickListener {
            // Without camera permission the dialog stays open and the capture continues from
            // onRequestPermissionsResult once the user grants it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), MY_CAMERA_PERMISSION_CODE)
            } else {
                capturePhoto()
                alert.dismiss()
            }
        }
        dialogSelectiveBinding.fromGallery.setOnClickListener {
            val pickerIntent = Intent(this@ActivitySwap, ActivityPickPhotos::class.java)
            Timber.d("Case 4")

            // This screen finishes right after, so the current list reaches the picker only
            // through this extra.
            pickerIntent.putExtra("imgList", hConvertListToString(imageList))
            startActivity(pickerIntent)
            finish()
            alert.dismiss()
        }
        alert.setView(dialogSelectiveBinding.root)
        alert.show()
    }
    override fun onClickImageEdit(position: Int) {
    }

    /**
     * The adapter's callback opens the same source dialog as the toolbar camera button, followed
     * by an interstitial.
     */
    override fun showDialog() {
        selectImages()
        ShowInterstitial.showInter(this)
    }
}
