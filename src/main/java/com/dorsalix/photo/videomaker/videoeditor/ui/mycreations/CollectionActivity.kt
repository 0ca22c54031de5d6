/*
 * Shows the user's saved videos in a two-column grid, with a placeholder when there are none, and
 * shows native and banner ads. onCreate inflates the layout and sets up the toolbar and the
 * backing list. Every onResume asks ViewModelMain to rescan the folder and attaches an observer.
 * Each list the observer receives replaces the activity's copy and builds a fresh adapter, so
 * videos saved on another screen appear when the user returns here.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.mycreations

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.apputils.VideoFileModel
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityCollectionBinding
import com.dorsalix.photo.videomaker.videoeditor.ui.main.viewmodel.ViewModelMain
import com.dorsalix.photo.videomaker.videoeditor.ui.mycreations.adapters.MyCreationAdapters
import com.hashim.hadmanager.adsmodule.types.AdPriorityType
import timber.log.Timber

class CollectionActivity : AppCompatActivity()
{
    private lateinit var mBinding: ActivityCollectionBinding
    private lateinit var videoFileModelList: MutableList<VideoFileModel>
    lateinit var prefsApp: AppSharedPrefs
    /**
     * Scoped to this activity, so the same instance and its LiveData outlive a rotation.
     */
    private val viewModelMain: ViewModelMain by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initComponents()

        //****************************** Ads **************************
        initAds()

    }

    override fun onResume()
    {
        super.onResume()
        // Rescanning here, and not only in onCreate, refreshes the grid each time the screen comes
        // back to the front.
        setUpRecyclerView()
    }

    private fun initComponents()
    {
        //*********************************** Toolbar ************************************************
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            title = "My Creation"
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

        }

        prefsApp = AppSharedPrefs(this)
        // This list must exist before the first onResume, where the observer fills it.
        videoFileModelList = ArrayList()
    }


    private fun initAds()
    {
        MyApplication.hShowNativeBanner(mBinding.nativeAdView)

        MyApplication.hShowBannerWithOutFallBack(mBinding.bannercontainer, AdPriorityType.H_FACE_BOOK)
    }

    override fun onSupportNavigateUp(): Boolean
    {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed()
        return true
    }

    private fun setUpRecyclerView()
    {
        viewModelMain.execute()
        // One observer at a time: the one from the last resume is replaced.
        viewModelMain.getObservableData().removeObservers(this)
        // The LiveData keeps its last list, so a new observer may first get the previous scan and
        // then the fresh one once it is posted. Each delivery rebuilds the grid.
        viewModelMain.getObservableData().observe(this) {
            videoFileModelList.clear()
            videoFileModelList.addAll(it)
            setUpAdapter()
            Timber.d("list size %s", videoFileModelList.size)

        }

    }

    private fun setUpAdapter()
    {
        // Layout Animation
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
        mBinding.recyclerView.layoutAnimation = controller
        // Layout Manager
        mBinding.recyclerView.setHasFixedSize(true)

        // The layout manager, animation and adapter are all set again on every list delivery.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        val adapter = MyCreationAdapters(this, videoFileModelList)
        mBinding.recyclerView.adapter = adapter

        // The placeholder is hidden when at least one video is listed and shown again for an empty
        // result.
        if (videoFileModelList.size > 0)
        {
            mBinding.placholder.visibility = View.GONE
        } else
        {
            mBinding.placholder.visibility = View.VISIBLE
        }

    }
}
