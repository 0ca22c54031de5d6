/*
 * Hosts the photo picker screen, made of album and image fragments, a horizontal strip of picked
 * images, and ads. On each creation it passes the launching intent to PickPhotosViewModel. It then
 * reacts to the view states that the view model emits. The back, next and clear buttons only
 * forward to the view model, and the clear and exit actions are confirmed by a dialog first. When
 * the launched next screen returns RESULT_OK, this activity returns RESULT_OK with an empty intent
 * and finishes.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityPickPhotosBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.ClearListDialogBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters.AdapterPickedImages
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments.FragmentGalleryAlbums
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments.FragmentGalleryImages
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import timber.log.Timber

class ActivityPickPhotos : AppCompatActivity() {
    private val hPickPhotosViewModel: PickPhotosViewModel by viewModels()
    private lateinit var hActivityPhotoPickBinding: ActivityPickPhotosBinding
    private lateinit var hAdapterPickedImages: AdapterPickedImages
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("Oncreate")
        super.onCreate(savedInstanceState)
        hActivityPhotoPickBinding = ActivityPickPhotosBinding.inflate(layoutInflater)
        setContentView(hActivityPhotoPickBinding.root)
        hPickPhotosViewModel.hFetchGalleryPhotos(intent)
        hInitAds()
        // A re-created screen gets its fragments back from the saved state.
        if (savedInstanceState == null) hLoadFragments()
        hInitRecyclerView()
        hSetupListeners()
        // Must run after hInitRecyclerView, because an OnImagePicked state calls
        // hAdapterPickedImages, which is lateinit and throws if not yet assigned.
        hSubscribeObservers()
    }

    private fun hSetupListeners(){
        hActivityPhotoPickBinding.hClearB.setOnClickListener { hShowDialogBox() }
        hActivityPhotoPickBinding.hActionBar.btnback.setOnClickListener {
            hPickPhotosViewModel.hGoBack()
        }

        hActivityPhotoPickBinding.hActionBar.hTvNext.setOnClickListener {
            hPickPhotosViewModel.hGoNext()
        }

    }

    private fun hSubscribeObservers(){
        // Only OnImagePicked and OnLaunchInent are handled; any other state is ignored.
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(this){ _pickPhotosViewState ->
            when (_pickPhotosViewState){
                is PickPhotosViewState.OnImagePicked ->{
                    hUpdateView(_pickPhotosViewState)
                }

                is PickPhotosViewState.OnLaunchInent ->{
                    hHandleGoBackEvent(_pickPhotosViewState)
                }
                else -> {}
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. Any result
     * other than RESULT_OK leaves this screen open.
     */
    private val hSwapAndEditActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            setResult(
                RESULT_OK,
                Intent()
            )
            finish()
        }
    }


    private fun hHandleGoBackEvent(onLaunchInent: PickPhotosViewState.OnLaunchInent) {
        // True asks for confirmation before leaving, false finishes at once, and null leaves the
        // screen as it is.
        onLaunchInent.hGoBack?.let {
            if (it) {
                hCreateExitDialog()
            }else if (!it) {
                finish()
            }
        }
        // One state may carry several non-null fields. Each one is handled in this order: go back,
        // then message, then intent.
        onLaunchInent.hMessage?.let {
            Toast.makeText(
                this,
                it,
                Toast.LENGTH_LONG
            ).show()
        }
        onLaunchInent.hIntent?.let {
            hSwapAndEditActivityLauncher.launch(it)
        }
    }

    private fun hUpdateView(pickPhotosViewState: PickPhotosViewState.OnImagePicked) {
        pickPhotosViewState.hPickedImage?.let { _updatedPickedImageList ->
            hAdapterPickedImages.hSetData(_updatedPickedImageList)
            // For example, three picked images give the selected string, a space, 3, a space, then
            // the image string.
            val _message =
                getString(R.string.selected) + " " +
                        _updatedPickedImageList.size +
                        " " + getString(R.string.image)
            hActivityPhotoPickBinding.hTvSelectedImgTv.text = _message
        }

        pickPhotosViewState.hMessage?.let { _message ->
            Toast.makeText(
                this,
                _message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun hInitRecyclerView() {
        // Each callback from the strip's adapter is forwarded to the view model with the flag
        // true; the resulting list comes back through the observer.
        hAdapterPickedImages = AdapterPickedImages {
            hPickPhotosViewModel.hAddRemoveClearImages(it,true)
        }
        hAdapterPickedImages.setHasStableIds(true)
        hActivityPhotoPickBinding.let {
            it.hImagesRv.run {
                layoutManager = LinearLayoutManager(
                    this@ActivityPickPhotos, LinearLayoutManager.HORIZONTAL, false
                )
                // With no item animator, list updates are drawn at once with no change animations.
                itemAnimator = null
                adapter = hAdapterPickedImages
            }
        }
    }

    private fun hLoadFragments(){
        hActivityPhotoPickBinding.let {
            // Both fragments are added by class in one transaction, so the fragment manager
            // creates them. This only happens on first creation, because restored fragments would
            // otherwise be duplicated.
            supportFragmentManager.beginTransaction()
                .add(it.hAlbumFCV.id, FragmentGalleryAlbums::class.java, null)
                .add(it.hImageFCV.id, FragmentGalleryImages::class.java, null)
                .commit()
        }
    }

    private fun hInitAds(){
        MyApplication.hShowBannerWithOutFallBack(hActivityPhotoPickBinding.hBannerContainer, AdPriorityType.H_FACE_BOOK)
        MyApplication.hShowNativeBanner(hActivityPhotoPickBinding.hNativeAdView)
    }

    private fun hCreateExitDialog() {

        // The layout is inflated with no parent; it is attached to the dialog later by setView.
        val _dialogLayout =
            LayoutInflater.from(this).inflate(R.layout.gallery_go_back_dialog, null)
        val dialog =
            AlertDialog.Builder(this, R.style.CustomAlertDialog).create()

        val _yesButton =
            _dialogLayout.findViewById<Button>(R.id.yesbutton)
        val _noButton =
            _dialogLayout.findViewById<Button>(R.id.nobuton)

        _yesButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        _noButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(_dialogLayout)
        dialog.show()
    }

    private fun hShowDialogBox() {
        val binding = ClearListDialogBinding.inflate(layoutInflater)
        val dialog =
            AlertDialog.Builder(this)
                .create()


        binding.yesbuttonClear.setOnClickListener {
            // The dialog does not update the strip itself; the cleared list arrives as a new
            // OnImagePicked state.
            hPickPhotosViewModel.hClearAllImages()
            dialog.dismiss()
        }

        binding.nobuttonClear.setOnClickListener { dialog.dismiss() }

        dialog.setView(binding.root)
        dialog.show()

    }
}
