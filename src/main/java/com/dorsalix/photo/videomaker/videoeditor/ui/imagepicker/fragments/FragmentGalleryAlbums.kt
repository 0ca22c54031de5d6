/*
 * Shows albums as a vertical list and sends the chosen album to a view model that the host
 * activity shares with its fragments. onCreateView inflates the binding. onViewCreated then builds
 * the adapter and only after that subscribes to view states. Only OnFoldersRetrieved changes the
 * list; every other state is ignored.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsalix.photo.videomaker.videoeditor.databinding.FragmentGalleryAlbumsBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.PickPhotosViewModel
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.PickPhotosViewState
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.adapters.AdapterAlbums

class FragmentGalleryAlbums : Fragment() {
    private lateinit var hAlbumFragmentBinding: FragmentGalleryAlbumsBinding
    /**
     * activityViewModels scopes this to the activity, so other fragments in the same activity get
     * this same instance and state stream.
     */
    private val hPickPhotosViewModel: PickPhotosViewModel by activityViewModels()
    private lateinit var hAdapterAlbums: AdapterAlbums
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hAlbumFragmentBinding = FragmentGalleryAlbumsBinding.inflate(inflater, container, false)
        return hAlbumFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be assigned before subscribing, because the observer calls hSetupView,
        // which uses hAdapterAlbums.
        hInitRecyclerView()
        hSubscribeObservers()
    }

    private fun hSubscribeObservers() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view registers a new observer.
        hPickPhotosViewModel.hPickPhotosViewStateLd.observe(viewLifecycleOwner) {
            when (it) {
                is PickPhotosViewState.OnFoldersImagesRetrieved -> {}

                is PickPhotosViewState.OnFoldersRetrieved -> {
                    hSetupView(it)

                }
                else -> {}
            }
        }
    }

    private fun hSetupView(onFoldersRetrieved: PickPhotosViewState.OnFoldersRetrieved) {
        // A null folder list leaves whatever the adapter already shows.
        onFoldersRetrieved.hFoldersList?.let { hAdapterAlbums.hSetData(it) }
    }

    private fun hInitRecyclerView() {
        // The click callback passes the chosen album straight to hChangeFolder on the shared view
        // model.
        hAdapterAlbums = AdapterAlbums {
            hPickPhotosViewModel.hChangeFolder(it)
        }
        hAlbumFragmentBinding.hAlbumRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = hAdapterAlbums
        }
    }


}
