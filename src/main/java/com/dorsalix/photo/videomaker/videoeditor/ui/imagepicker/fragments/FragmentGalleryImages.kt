/*
 * Shows the images of the current folder in a three-column grid and sends each image tap to a view
 * model shared across the activity. The binding is inflated in onCreateView. onViewCreated builds
 * the adapter and grid before subscribing, so states that arrive find the adapter ready. Only
 * OnFoldersImagesRetrieved updates the grid, while folder-list and other states leave it
 * untouched.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.databinding.FragmentGalleryImagesBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.PickPhotosViewModel
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.PickPhotosViewState
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters.ImageAdapter

class FragmentGalleryImages : Fragment() {
    private lateinit var hImageFragmentsBinding: FragmentGalleryImagesBinding
    /**
     * Same activity-scoped instance as in the albums fragment, so a folder change made there
     * reaches this fragment's observer.
     */
    private val hPickPhotosViewModel: PickPhotosViewModel by activityViewModels()
    private lateinit var hImageAdapter: ImageAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hImageFragmentsBinding = FragmentGalleryImagesBinding.inflate(inflater, container, false)
        return hImageFragmentsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters because the observer uses hImageAdapter, which hInitRecyclerView
        // assigns.
        hInitRecyclerView()
        hSubscribeObservers()
    }


    private fun hSubscribeObservers() {
        // Tied to viewLifecycleOwner, so states are delivered only while this fragment's view
        // exists.
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(viewLifecycleOwner) {
            when (it) {

                is PickPhotosViewState.OnFoldersImagesRetrieved -> {
                    hSetupView(it)

                }

                is PickPhotosViewState.OnFoldersRetrieved -> {

                }
                else -> {}
            }
        }
    }

    private fun hSetupView(onFoldersImagesRetrieved: PickPhotosViewState.OnFoldersImagesRetrieved) {
        // When hImagesList is null, the adapter keeps its previous images.
        onFoldersImagesRetrieved.hImagesList?.let { hImageAdapter.hSetData(it) }
    }

    private fun hInitRecyclerView() {
        hImageAdapter = ImageAdapter {
            // Every tapped image is passed to hAddRemoveClearImages.
            hPickPhotosViewModel.hAddRemoveClearImages(it)
        }
        hImageFragmentsBinding.hImagesRv.apply {
            // With three columns, the first three items fill row one and the fourth item starts
            // row two.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = hImageAdapter

            // The animation is loaded from resources and applied to the grid's children when they
            // are laid out.
            layoutAnimation = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation
            )
        }
    }
}
