/*
 * Runs the photo-to-video editor screen. Photos from the starting intent go to a VideoConvertor,
 * which reaches the GL texture view through getGLView. Bottom-bar taps open one of four panels
 * (filter, transfer, frame or sticker), each inflated on first use, or they open the text editor
 * or the music picker. Frame and sticker choices stay in this activity's fields and on the sticker
 * view until save. Saving pauses the preview and, when stickers exist, writes each one as a
 * rotated PNG on a background thread. It then turns sticker bounds into top-left placements and
 * hands them, the frame PNG and an output path to saveVideo.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.VideoConvertor
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.apputils.Constants
import com.dorsalix.photo.videomaker.videoeditor.apputils.Utils
import com.dorsalix.photo.videomaker.videoeditor.databinding.ActivityVideoEditorBinding
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.FilterItems
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieBottomView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFilterView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFrameView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieStickerView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieTransferView
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.TransferItem
import com.dorsalix.photo.videomaker.videoeditor.interfaces.IDemoView
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertListToString
import com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker.hConvertStringToList
import com.dorsalix.photo.videomaker.videoeditor.ui.swap.ActivitySwap
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.fragments.FragmentTextEditor
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.models.ModelStickers
import com.hw.photomovie.render.GLTextureView
import com.hw.photomovie.util.AppResources
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Acts as the view side for VideoConvertor through IDemoView, supplying the GL view and the
 * activity and receiving the filter and transfer lists. It is also the bottom bar's callback, so
 * each menu tap in MovieBottomView lands in one of the on...Click methods below.
 */
class ActivityVideoEditor : AppCompatActivity(), IDemoView, MovieBottomView.MovieBottomCallback {
    private lateinit var mBottomView: MovieBottomView
    /**
     * The four panel fields stay null until their panel is first opened. Each is then inflated
     * once from its ViewStub and reused, so a non-null field means the stub has already been
     * replaced.
     */
    private var mTransferView: MovieTransferView? = null
    private var mFilterView: MovieFilterView? = null
    private var mFrameView: MovieFrameView? = null
    private var mStickerView: MovieStickerView? = null
    /**
     * Filled by setTransfers and setFilters. Each list is read only once, when its panel is
     * inflated, so a later call does not reach a panel that is already showing.
     */
    private var mTransfers: List<TransferItem>? = null
    private var mFilters: List<FilterItems>? = null
    /**
     * Created with the activity and attached in onCreate; every preview, music and save call goes
     * through it.
     */
    private val mDemoPresenter = VideoConvertor()
    private lateinit var binding: ActivityVideoEditorBinding
    /**
     * Both are set by the frame panel callback and read only at save time. A frame of 0 means no
     * frame, which leaves isFrameApplied false and makes getFramePath write nothing.
     */
    private var isFrameApplied = false
    private var frameDrawable = 0
    /**
     * Set in onPause and cleared in onActivityResult after a music pick, so the preview can be
     * paused again when the picker returns.
     */
    private var isPaused = false
    private lateinit var dialog: ProgressDialog
    /**
     * imageList comes from the IMAGE extra and is only passed on to ActivitySwap. photos comes
     * from IMAGE_ARR; it is what the converter receives and what sizes totalFrames, so a save
     * needs it non-null.
     */
    private var imageList: List<String>? = null
    private var photos: List<String>? = null
    /**
     * Snapshot of the sticker view's stickers taken at save. Its order sets the img index of each
     * rotated file and the matching index into stickerPathsList.
     */
    private var allStickers: List<Sticker>? = null
    private var stickerPathsList = ArrayList<String>()
    /**
     * Holds the last sticker PNG file created by saveImageToExternalStorage.
     */
    private var fileRotatedAngle: File? = null
    /**
     * Sticker placements passed to saveVideo, filled anew on each save.
     */
    var arrayList = ArrayList<ModelStickers>()
    var r = 0

    var prefsApp: AppSharedPrefs? = null
    /**
     * Resource ids for the frame and sticker panels, filled at the end of onCreate. frame_list
     * starts with 0 as its no-frame entry.
     */
    private var frame_list = ArrayList<Int>()
    private var sticker_list = ArrayList<Int>()

    companion object {
        // Request code that onActivityResult matches to the audio picker result.
        private const val REQUEST_MUSIC = 234

        // Runs once when the class is first loaded, so it takes effect before any instance
        // inflates vector drawables through AppCompat.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The movie library's resource holder is given Resources before super.onCreate and before
        // the layout holding the GL texture view is inflated.
        AppResources.getInstance().init(resources)
        super.onCreate(savedInstanceState)
        binding = ActivityVideoEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        mBottomView = findViewById(R.id.movie_bottom_layout)
        prefsApp = AppSharedPrefs(this)

        MyApplication.hShowNativeBanner(binding.nativeAdView)

        // The view is attached before the intent is read, so the converter already holds this
        // activity when onPhotoPick is called below.
        mDemoPresenter.attachView(this)

        mBottomView.setCallback(this)
        // Passing null makes playPauseFunc toggle between play and pause.
        binding.playpauseBtn.setOnClickListener {
            playPauseFunc(null)
        }

        // Opens ActivitySwap with the current imageList turned back into a string under IMAGE, and
        // marks the launch both as an intent extra and in the MyApplication flag. It then shows an
        // interstitial; this activity is not finished.
        binding.addmore.setOnClickListener {
            val intent = Intent(this, ActivitySwap::class.java)
            val bundle = Bundle()
            intent.putExtra("isFromEditorActivity", true)
            MyApplication.isFromEditorActivityApp = true
            bundle.putString("IMAGE", imageList?.let { hConvertListToString(it) })
            intent.putExtras(bundle)
            startActivity(intent)

            ShowInterstitial.showInter(this)
        }


        // Both panels are always null at this point in creation, so the filter panel is always the
        // one opened by default.
        if (mFilterView == null && mTransferView == null) {
            onFilterClick()
        }

        // Both extras are parsed from their string form with hConvertStringToList; a missing key
        // leaves that list null.
        val bundle = intent.extras
        if (bundle != null) {
            bundle.getString("IMAGE")?.let {
                imageList = hConvertStringToList(it)
            }
        }
        if (bundle != null) {
            bundle.getString("IMAGE_ARR")?.let {
                photos = hConvertStringToList(it)
            }
        }
        Timber.d("Image list " + imageList?.size)
        Timber.d("Photo list " + photos?.size)

        // Only photos reaches the converter; with no IMAGE_ARR extra, nothing is picked.
        photos?.let {
            mDemoPresenter.onPhotoPick(it)
        }

        // The preview is paused before saving. Each save starts from empty sticker lists. With
        // stickers present, they are rendered to files first. Otherwise the video is saved
        // directly with the empty sticker lists.
        binding.savePhotoStickers.setOnClickListener(View.OnClickListener {
            binding.glTexture.onPause()
            allStickers = binding.stickerView.stickers
            arrayList = ArrayList()
            stickerPathsList = ArrayList()
            if (allStickers?.isNotEmpty() == true) {
                // The three stages run one after another in lifecycleScope: the dialog is shown on
                // Main, the sticker PNGs are written on IO, then placements are built and the save
                // starts on Main. onPostExecute therefore runs only after backgroundTask has
                // written the paths.
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        onPreExec()
                    }
                    withContext(Dispatchers.IO) {
                        backgroundTask()
                    }
                    withContext(Dispatchers.Main) {
                        onPostExecute()
                    }
                }
            } else {
                // Builds the output path: a Movies folder inside the app's private root directory,
                // and a file name from the current time to the second with an am/pm marker.
                // onPostExecute repeats the same steps.
                val contextWrapper = ContextWrapper(applicationContext)
                var file = contextWrapper.getDir(Constants.APP_ROOT_DIRECTORY, MODE_PRIVATE)

                Constants.createDirectories(this)
                file = File(file.path + "//Movies/")
                if (!file.exists()) file.mkdirs()
                val sdf = SimpleDateFormat("dd-MMM-yyyy_HH:mm:ss_aaa", Locale.getDefault())
                val fileName = "photoToVid_${sdf.format(Date())}.mp4"
                val file2 = File(file, fileName)

                // For example, 5 photos give totalFrames = 10. The save is called with false here
                // and with true in onPostExecute.
                val totalFrames = photos!!.size * 2
                mDemoPresenter.saveVideo(
                    this, getFramePath(frameDrawable, this), file2.absolutePath,
                    isFrameApplied, arrayList, stickerPathsList, false, totalFrames
                )
            }
        })

        // Filled after onFilterClick has run. The frame and sticker panels that take these lists
        // are inflated only later, on a click.
        addFramesToArray()
        addStickerToArray()
    }

    /**
     * Up and back both go through the discard dialog instead of finishing at once.
     */
    override fun onSupportNavigateUp(): Boolean {
        showDiscardBox()
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.app_name)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    var isPlaying = true
    /**
     * A non-null argument always pauses and shows the play icon but leaves isPlaying unchanged.
     * Null toggles on isPlaying, which starts true, and swaps the icon through Glide.
     */
    fun playPauseFunc(isPause: Boolean?) {
        if (isPause != null) {
            Glide.with(this).load(R.drawable.exo_icon_play)
                .into(binding.playpauseBtn)
            mDemoPresenter.onPause()
            binding.glTexture.onPause()
        } else {
            if (isPlaying) {
                Glide.with(this).load(R.drawable.exo_icon_play)
                    .into(binding.playpauseBtn)
                mDemoPresenter.onPause()
                binding.glTexture.onPause()
                isPlaying = false
            } else {
                Glide.with(this).load(R.drawable.ic_pause_black_24dp)
                    .into(binding.playpauseBtn)
                mDemoPresenter.onResume()
                binding.glTexture.onResume()
                isPlaying = true
            }
        }


    }

    /**
     * Decodes the chosen frame drawable, writes it as frame.png in the Movies folder of external
     * storage, replacing any earlier copy, and returns that path. Frame 0 returns an empty path
     * and writes nothing. PNG is lossless, so the quality value of 100 has no effect.
     */
    private fun getFramePath(frame: Int, context: Context): String {
        if (frame == 0) return ""
        val root = Environment.getExternalStorageDirectory().absolutePath + "/Movies/"
        val myDir = File(root)
        if (!myDir.exists()) myDir.mkdirs()
        var bmp: Bitmap? = null
        try {
            bmp = BitmapFactory.decodeResource(
                context.resources,
                frame
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Environment.getExternalStorageDirectory()
        val outFile = File(root, "frame.png")
        try {
            FileOutputStream(outFile).use { out ->
                bmp!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return outFile.absolutePath
    }

    /**
     * Hands the converter the GL texture view from the layout.
     */
    override fun getGLView(): GLTextureView {
        return binding.glTexture
    }

    /**
     * Pairs with attachView in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDemoPresenter.detachView()
    }

    /**
     * Opens the sticker panel. This and a finished text sticker are the only actions that unlock
     * the sticker view; every other panel and the music picker lock it.
     */
    override fun onArrangeImageClick() {
        binding.stickerView.setLocked(false)
        if (mStickerView == null) {
            val stubView = findViewById<View>(R.id.movie_menu_sticker_stub)
            val view = (stubView as ViewStub).inflate()
            mStickerView = view as MovieStickerView
            // Panels start as GONE and are made visible through show(), as with the other three
            // panels.
            mStickerView!!.visibility = View.GONE
            mStickerView!!.setItemList(sticker_list)
            mStickerView!!.setStickerCallback(object : MovieStickerView.StickerCallback {
                // resid is the drawable id tapped in the panel. A missing resource is logged and
                // no sticker is added.
                override fun onStickerChanged(resid: Int?) {
                    try {
                        binding.stickerView.addSticker(
                            DrawableSticker(
                                ContextCompat.getDrawable(
                                    this@ActivityVideoEditor,
                                    resid!!
                                )
                            )
                        )
                    } catch (notFound: Resources.NotFoundException) {
                        notFound.printStackTrace()
                    }
                }
            })
        }
        mBottomView.visibility = View.VISIBLE
        // Hides any other panel that is visible, so only one panel shows at a time.
        if (mTransferView != null && mTransferView!!.visibility == View.VISIBLE) {
            mTransferView!!.hide()
        }
        if (mFilterView != null && mFilterView!!.visibility == View.VISIBLE) {
            mFilterView!!.hide()
        }
        if (mFrameView != null && mFrameView!!.visibility == View.VISIBLE) {
            mFrameView!!.hide()
        }
        mStickerView!!.show()
    }

    override fun onMusicClick() {
        // Locks the stickers and opens the content picker for any audio type; the result comes
        // back to onActivityResult under REQUEST_MUSIC.
        binding.stickerView.setLocked(true)
        val intent = Intent()
        intent.type = "audio/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, REQUEST_MUSIC)
    }

    /**
     * The converter itself is the transfer callback, so selections go straight to it without
     * passing through this activity.
     */
    override fun onTransferClick() {
        binding.stickerView.setLocked(true)
        if (mTransferView == null) {
            val stubView = findViewById<View>(R.id.movie_menu_transfer_stub)
            val view = (stubView as ViewStub).inflate()
            mTransferView = view as MovieTransferView
            mTransferView!!.visibility = View.GONE
            mTransferView!!.setItemList(mTransfers)
            mTransferView!!.setBackgroundColor(Color.WHITE)
            mTransferView!!.setTransferCallback(mDemoPresenter)
        }
        mBottomView.visibility = View.VISIBLE
        if (mFilterView != null && mFilterView!!.visibility == View.VISIBLE) {
            mFilterView!!.hide()
        }
        if (mFrameView != null && mFrameView!!.visibility == View.VISIBLE) {
            mFrameView!!.hide()
        }
        if (mStickerView != null && mStickerView!!.visibility == View.VISIBLE) {
            mStickerView!!.hide()
        }
        mTransferView!!.show()
    }

    /**
     * As with transfers, the converter is the filter callback and receives selections directly.
     */
    override fun onFilterClick() {
        binding.stickerView.setLocked(true)
        if (mFilterView == null) {
            val stubView = findViewById<View>(R.id.movie_menu_filter_stub)
            val view = (stubView as ViewStub).inflate()
            mFilterView = view as MovieFilterView
            mFilterView!!.visibility = View.GONE
            mFilterView!!.setItemList(mFilters)
            mFilterView!!.setFilterCallback(mDemoPresenter)
        }
        mBottomView.visibility = View.VISIBLE
        if (mTransferView != null && mTransferView!!.visibility == View.VISIBLE) {
            mTransferView!!.hide()
        }
        if (mFrameView != null && mFrameView!!.visibility == View.VISIBLE) {
            mFrameView!!.hide()
        }
        if (mStickerView != null && mStickerView!!.visibility == View.VISIBLE) {
            mStickerView!!.hide()
        }
        mFilterView!!.show()
    }

    /**
     * The frame choice is kept in fields and shown as the background of frameImg; it reaches the
     * video only at save, through getFramePath.
     */
    override fun onFrameClick() {
        binding.stickerView.setLocked(true)
        if (mFrameView == null) {
            val stubView = findViewById<View>(R.id.movie_menu_frame_stub)
            val view = (stubView as ViewStub).inflate()
            mFrameView = view as MovieFrameView
            mFrameView!!.visibility = View.GONE
            mFrameView!!.setItemList(frame_list)
            mFrameView!!.setFrameCallback(object : MovieFrameView.FrameCallback {
                override fun onFrameSelect(frame: Int) {
                    // Id 0 clears the frame: setBackgroundResource(0) removes the view's
                    // background.
                    if (frame == 0) {
                        isFrameApplied = false
                        frameDrawable = 0
                        try {
                            binding.frameImg.setBackgroundResource(frameDrawable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // A large frame drawable can run out of memory while being set; the error
                        // is caught and logged.
                        try {
                            isFrameApplied = true
                            frameDrawable = frame
                            binding.frameImg.setBackgroundResource(frame)
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
        mBottomView.visibility = View.VISIBLE
        if (mTransferView != null && mTransferView!!.visibility == View.VISIBLE) {
            mTransferView!!.hide()
        }
        if (mFilterView != null && mFilterView!!.visibility == View.VISIBLE) {
            mFilterView!!.hide()
        }
        if (mStickerView != null && mStickerView!!.visibility == View.VISIBLE) {
            mStickerView!!.hide()
        }
        mFrameView!!.show()
    }

    /**
     * Shows the text editor. onDoneNew wraps the rendered text bitmap in a drawable sticker and
     * unlocks the sticker view so the sticker can be placed.
     */
    override fun onTextStickerClick() {

        FragmentTextEditor.show(this).setOnTextEditorListener(object :
            FragmentTextEditor.TextEditor {
            override fun onDone(inputText: String, colorCode: Int) {


            }

            override fun onDoneNew(inputText: String, colorCode: Int, bitmap: Bitmap) {
                val drawable = BitmapDrawable(resources, bitmap)
                binding.stickerView.setLocked(false)
                binding.stickerView.addSticker(DrawableSticker(drawable))
            }
        });
    }


    /**
     * IDemoView callback; the list is stored until the filter panel is first inflated.
     */
    override fun setFilters(filters: List<FilterItems>) {
        mFilters = filters
    }

    override fun setTransfers(transfers: List<TransferItem>) {
        mTransfers = transfers
    }


    /**
     * Only a non-null data intent is handled. An audio result hands its URI to the converter. For
     * request codes 101 and 13, an OK result finishes this screen and returns OK to the caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            if (resultCode == RESULT_OK && requestCode == REQUEST_MUSIC) {
                val selectedFileUri = data.data
                mDemoPresenter.setMusic(selectedFileUri, true)
                // Launching the picker passed through onPause, so isPaused is set here. The
                // preview is paused again, the play icon is shown and isPlaying is set false, so
                // the next tap resumes.
                if (isPaused) {
                    Glide.with(this).load(R.drawable.exo_icon_play)
                        .into(binding.playpauseBtn)
                    mDemoPresenter.onPause()
                    binding.glTexture.onPause()
                    isPaused = false
                    isPlaying = false
                }
            } else if (resultCode == RESULT_OK && requestCode == 101) {
                setResult(RESULT_OK, Intent())
                finish()

            } else if (resultCode == RESULT_OK && requestCode == 13) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Builds the discard dialog from a custom layout: yes dismisses it and finishes the activity,
     * and no only dismisses it.
     */
    private fun showDiscardBox() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val dialogLayout: View = inflater.inflate(R.layout.demo_discard_dialg, null)

        val builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)

        val dialog: AlertDialog = builder.create()

        val yesBtn: Button = dialogLayout.findViewById(R.id.yesbutton)
        val noBtn: Button = dialogLayout.findViewById(R.id.nobuton)

        yesBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        noBtn.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setView(dialogLayout)
        dialog.show()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Pausing the activity always pauses the converter and the GL view. Nothing in this class
     * resumes them except playPauseFunc.
     */
    override fun onPause() {
        super.onPause()
        mDemoPresenter.onPause()
        binding.glTexture.onPause()
        isPaused = true
    }

    override fun onBackPressed() {
        showDiscardBox()
    }


    /**
     * List order is the panel's item order; the leading 0 is the no-frame entry handled in
     * onFrameSelect.
     */
    private fun addFramesToArray() {
        frame_list.add(0)
        frame_list.add(R.drawable.frame_m1)
        frame_list.add(R.drawable.frame_m_2)
        frame_list.add(R.drawable.frame_m_3)

        frame_list.add(R.drawable.single_frame18)
        frame_list.add(R.drawable.fr1)
        frame_list.add(R.drawable.fr2)
        frame_list.add(R.drawable.fr4)
        frame_list.add(R.drawable.fr7)
        frame_list.add(R.drawable.fr9)
        frame_list.add(R.drawable.fr10)
        frame_list.add(R.drawable.fr11)
        frame_list.add(R.drawable.fr14)
        frame_list.add(R.drawable.fr15)
        frame_list.add(R.drawable.fr18)
        frame_list.add(R.drawable.fr19)
        frame_list.add(R.drawable.fr20)
        frame_list.add(R.drawable.fr24)
        frame_list.add(R.drawable.fr28)
    }

    /**
     * Thirty emoji sticker ids, in panel order.
     */
    private fun addStickerToArray() {

        sticker_list.add(R.drawable.sticker_emoji_1)
        sticker_list.add(R.drawable.sticker_emoji_2)
        sticker_list.add(R.drawable.sticker_emoji_3)
        sticker_list.add(R.drawable.sticker_emoji_4)
        sticker_list.add(R.drawable.sticker_emoji_5)
        sticker_list.add(R.drawable.sticker_emoji_6)
        sticker_list.add(R.drawable.sticker_emoji_7)
        sticker_list.add(R.drawable.sticker_emoji_8)
        sticker_list.add(R.drawable.sticker_emoji_9)
        sticker_list.add(R.drawable.sticker_emoji_10)
        sticker_list.add(R.drawable.sticker_emoji_11)
        sticker_list.add(R.drawable.sticker_emoji_12)
        sticker_list.add(R.drawable.sticker_emoji_13)
        sticker_list.add(R.drawable.sticker_emoji_14)
        sticker_list.add(R.drawable.sticker_emoji_15)
        sticker_list.add(R.drawable.sticker_emoji_16)
        sticker_list.add(R.drawable.sticker_emoji_17)
        sticker_list.add(R.drawable.sticker_emoji_18)
        sticker_list.add(R.drawable.sticker_emoji_19)
        sticker_list.add(R.drawable.sticker_emoji_20)
        sticker_list.add(R.drawable.sticker_emoji_21)
        sticker_list.add(R.drawable.sticker_emoji_22)
        sticker_list.add(R.drawable.sticker_emoji_23)
        sticker_list.add(R.drawable.sticker_emoji_24)
        sticker_list.add(R.drawable.sticker_emoji_25)
        sticker_list.add(R.drawable.sticker_emoji_26)
        sticker_list.add(R.drawable.sticker_emoji_27)
        sticker_list.add(R.drawable.sticker_emoji_28)
        sticker_list.add(R.drawable.sticker_emoji_29)
        sticker_list.add(R.drawable.sticker_emoji_30)
    }


    /**
     * Non-cancelable progress dialog shown on Main before the sticker files are written;
     * onPostExecute dismisses it.
     */
    fun onPreExec() {
        // Dialog - ProgressDialog
        dialog = ProgressDialog(this).apply {
            setMessage("Applying stickers. Please wait!!!")
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Runs on Dispatchers.IO. It writes one rotated PNG per sticker and appends each written path
     * to stickerPathsList.
     */
    fun backgroundTask() {
        rotateImages(allStickers!!)
    }

    /**
     * Runs on Main after backgroundTask. It pairs sticker i with stickerPathsList[i] and takes
     * width and height from the sticker's mapped bounds, so placements reflect the scale and
     * rotation set on the sticker view.
     */
    fun onPostExecute() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }

        for (i in allStickers!!.indices) {
            val width =
                allStickers!![i].mappedBound.right - allStickers!![i].mappedBound.left
            val height =
                allStickers!![i].mappedBound.bottom - allStickers!![i].mappedBound.top
            // Converts each sticker's mapped centre and bounds to a top-left position. For
            // example, centre (300, 200) with bounds 100 wide and 60 high gives left = 250 and
            // top = 170.
            val top = (allStickers!![i].mappedCenterPoint.y - height / 2).toInt()
            val left = (allStickers!![i].mappedCenterPoint.x - width / 2).toInt()
            arrayList.add(
                ModelStickers(
                    stickerPathsList[i],
                    left, top, "", "", width, height, 0, 0
                )
            )
        }

        // Same output folder and time-stamped name as the no-sticker branch. Here the save is
        // called with true once the sticker files exist.
        val contextWrapper = ContextWrapper(applicationContext)
        var file = contextWrapper.getDir(Constants.APP_ROOT_DIRECTORY, MODE_PRIVATE)


        Constants.createDirectories(this)
        file = File(file.path + "//Movies/")
        if (!file.exists()) file.mkdirs()
        val sdf = SimpleDateFormat("dd-MMM-yyyy_HH:mm:ss_aaa", Locale.getDefault())
        val fileName = "photoToVid_${sdf.format(Date())}.mp4"
        val file2 = File(file, fileName)

        val totalFrames = photos!!.size * 2
        mDemoPresenter.saveVideo(
            this, getFramePath(frameDrawable, this), file2.absolutePath,
            isFrameApplied, arrayList, stickerPathsList, true, totalFrames
        )
    }

    /**
     * Writes sticker i to img{i}.png, so file names follow sticker order and replace the files
     * from earlier saves.
     */
    private fun rotateImages(arrayList: List<Sticker>) {

        for (i in arrayList.indices) {
            val drawable = arrayList[i].drawable

            rotateBitmap(
                Utils.drawableToBitmap(drawable),
                arrayList[i].currentAngle,
                "img$i"
            )

        }
    }

    /**
     * Rotates by the sticker's current angle and passes the result on to be saved; a null input
     * writes nothing.
     */
    private fun rotateBitmap(input: Bitmap?, angle: Float, imageName: String) {

        if (input != null) {
            //Create a new bitmap to rotate the old one:
            val matrix = Matrix()
            matrix.postRotate(angle)

            //Create a new bitmap with the correct size and content of the rotated image:
            val input1 = Bitmap.createScaledBitmap(input, input.width, input.height, true)
            // With a rotation matrix, createBitmap sizes the output to the rotated bounding box.
            // For example, a 100 by 60 image at 90 degrees becomes 60 by 100.
            val output = Bitmap.createBitmap(
                input1, 0, 0, input1.width, input1.height,
                matrix, true
            )

            if (output != null) {
                saveImageToExternalStorage(output, imageName)
            }
        }
    }

    /**
     * Writes into a Stickers folder inside the app's private app_Stickers directory, since getDir
     * adds the app_ prefix; nothing goes to external storage. Returns true only when the PNG was
     * written and its path recorded.
     */
    private fun saveImageToExternalStorage(image: Bitmap, imageName: String): Boolean {
        var isSave: Boolean = false
        val cw = ContextWrapper(applicationContext)
        val directory = cw.getDir("Stickers", MODE_PRIVATE)

        val myPath = File(directory.absolutePath + "/Stickers/")
        try {
            if (!myPath.exists()) {
                myPath.mkdirs()
            }
            fileRotatedAngle = File(myPath, "$imageName.png")

            fileRotatedAngle!!.createNewFile()
            // The path is added only after compress and close succeed, so stickerPathsList holds
            // only files that were fully written; use closes the stream on failure too.
            FileOutputStream(fileRotatedAngle).use { fos ->
                image.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            stickerPathsList.add(fileRotatedAngle!!.absolutePath)
            isSave = true
        } catch (e: Exception) {
            Timber.d(e.message)
        }
        return isSave
    }
}
