/*
 * Shows one image in a PhotoEditorView and lets the user draw, erase, filter and add text, emoji
 * and image stickers, then save the result. The image comes from the launching intent's "path"
 * extra, the gallery, the camera or a crop. The PhotoEditor built in onCreate handles brush work,
 * filters, undo/redo and saving. Custom text and clip-art views are added straight to the editor
 * view and tracked by textViewSticker and imageViewSticker, whose selection is cleared before most
 * actions. Results from other screens come back through onActivityResult by request code, and a
 * successful save returns the file path and the incoming position to the caller, then finishes.
 */
package com.dorsalix.photo.videomaker.videoeditor.imageeditor

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.adutils.ShowInterstitial
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.baseactivity.ActivityBase
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.editortools.ToolsAdapter
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.editortools.ToolsType
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.imagefilters.FilterListeners
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.imagefilters.FiltersAdapter
import com.dorsalix.photo.videomaker.videoeditor.stickers.ClipArtImageView
import com.dorsalix.photo.videomaker.videoeditor.stickers.ClipArtTextView
import com.dorsalix.photo.videomaker.videoeditor.stickers.ModelStickerColor
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerImageModel
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerImageView
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerTextModel
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerTextView
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickersColorAdapter
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorBottomSheet
import com.dorsalix.photo.videomaker.videoeditor.stickers.TextEditorDialog
import com.dorsalix.photo.videomaker.videoeditor.stickers.UtilStickerColors
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.ActivityStickersMain
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.ModelStickerSelected
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.fragments.FragmentTextEditor
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView
import com.theartofdev.edmodo.cropper.CropImage

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * The activity implements every listener itself, so the editor, the tool and filter adapters and
 * the bottom sheets all call back into it. updateTextColor, changeBackgroudColor and applyFonts
 * act on whichever text sticker textViewSticker has selected.
 */
class ActivityPhotoEditor : ActivityBase(), OnPhotoEditorListener , View.OnClickListener ,
    BSSPropertiesFragment.Properties, EmojisFragment.EmojiListener,
    StickersBottomSheetFragment.StickerListener, ToolsAdapter.OnItemSelected, FilterListeners, TextEditorBottomSheet.BottomSheetListener {

    /**
     * Built in onCreate from mPhotoEditorView; as a lateinit, any use before that throws.
     */
    lateinit var mPhotoEditor: PhotoEditor
    /**
     * Assigned in initViews, which has to run before the PhotoEditor builder in onCreate reads it.
     */
    private lateinit var mPhotoEditorView: PhotoEditorView
    private lateinit var mPropertiesBSFragment: BSSPropertiesFragment
    /**
     * True while the filter strip is slid in; onBackPressed checks it first, so Back hides the
     * strip before anything else.
     */
    private var mIsFilterVisible = false
    private var mRootView: ConstraintLayout? = null
    private var mRvTools: RecyclerView? = null
    private var mRvFilters: RecyclerView? = null
    var layout: RelativeLayout? = null
    /**
     * Collects the clip-art stickers picked in the sticker screen; calling setNoneSelectedIndex on
     * it and on textViewSticker deselects every custom sticker.
     */
    private var imageViewSticker = StickerImageView(this)
    /**
     * Keeps text stickers in dataList and their settings in dataListModel; selectedIndex into both
     * decides which sticker the colour, opacity and font methods change.
     */
    private var textViewSticker = StickerTextView(this@ActivityPhotoEditor, supportFragmentManager)
    /**
     * Replaced in onCreate by UtilStickerColors.getColors; the position arguments of the colour
     * methods index into this list.
     */
    private var arrayListColor: ArrayList<ModelStickerColor> = ArrayList()
    private val mEditingToolsAdapter = ToolsAdapter(this)
    private val mFilterViewAdapter = FiltersAdapter(this, this)
    /**
     * Reused by showFilter, which clones the root layout's current constraints into it on every
     * call.
     */
    private val mConstraintSet = ConstraintSet()

    /**
     * Set only after a successful save; shareImage relies on it being a file URI.
     */
    var mSaveImageUri: Uri? = null
    /**
     * Read from the intent extras (0 when absent) and returned unchanged in the save result.
     */
    var position: Int = 0
    /**
     * With extras present, this loads the file named by "path", clears views previously added to
     * the editor, scales the bitmap to 70% per side and shows it; a failed decode only shows a
     * toast. Without extras it opens the image picker instead.
     */
    private fun handleIntentImage() {
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            val path = extras.getString("path")
            Timber.d("file path is $path")
            position = extras.getInt("position")
            if (path != null) {
                val fromFile = Uri.fromFile(File(path))
                mPhotoEditor.clearAllViews()
                try {
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, fromFile)
                    // toInt truncates, so a 4000 x 3000 image becomes 2800 x 2100, and a width of
                    // 1001 becomes 700, not 701.
                    val width = (bitmap.width * 0.7).toInt()
                    val height = (bitmap.height * 0.7).toInt()
                    val createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    mPhotoEditorView.source.setImageBitmap(createScaledBitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                }
            }
        } else {
            checkGalleryPermissionEnabled()
        }
    }

    /**
     * Opens a chooser for any image content; the pick comes back in onActivityResult under
     * PICK_REQUEST.
     */
    private fun checkGalleryPermissionEnabled() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            PICK_REQUEST
        )
    }


    /**
     * The steps run in this order because initViews must set mPhotoEditorView before the builder
     * uses it, and mPhotoEditor must exist before handleIntentImage calls clearAllViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_editor)
        initToolbar()
        initViews()
        arrayListColor = UtilStickerColors.getColors(this)
        // Kept as a field because onToolSelected shows it later when the brush tool is chosen.
        mPropertiesBSFragment = BSSPropertiesFragment()
        val mEmojiBSFragment = EmojisFragment()
        val mStickerBSFragment = StickersBottomSheetFragment()
        mStickerBSFragment.setStickerListener(this@ActivityPhotoEditor)
        mEmojiBSFragment.setEmojiListener(this@ActivityPhotoEditor)
        mPropertiesBSFragment.setPropertiesChangeListener(this)
        val llmTools = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRvTools!!.setLayoutManager(llmTools)
        mRvTools!!.setAdapter(mEditingToolsAdapter)
        val llmFilters = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRvFilters!!.setLayoutManager(llmFilters)
        mRvFilters!!.setAdapter(mFilterViewAdapter)
        // Lets text placed through the editor be resized with a pinch.
        val builder  = PhotoEditor.Builder(this, mPhotoEditorView)
            .setPinchTextScalable(true)
        mPhotoEditor = builder.build()
        mPhotoEditor?.setOnPhotoEditorListener(this)
        handleIntentImage()
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar?.setTitle("PhotoEditor")
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true);
        }


    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Finds the views and wires the top-bar buttons to onClick; a tap on the editor view itself
     * deselects all custom stickers.
     */
    private fun initViews() {
       layout = findViewById(R.id.layout)
        val photoEditorView = findViewById<PhotoEditorView>(R.id.photoEditorView)
        if (photoEditorView != null) {
            mPhotoEditorView = photoEditorView
            mPhotoEditorView.setOnClickListener {
                textViewSticker.setNoneSelectedIndex()
                imageViewSticker.setNoneSelectedIndex()
            }
        }
        val adContainer: HnativeBannerView = findViewById(R.id.topAdLayout)
        // Loads a native banner ad into the top container.
        MyApplication.hShowNativeBanner(adContainer)
        mRvTools = findViewById(R.id.rvConstraintTools)
        mRvFilters = findViewById(R.id.rvFilterView)
        mRootView = findViewById(R.id.rootView)
        findViewById<View>(R.id.imgUndo).setOnClickListener(this)
        findViewById<View>(R.id.imgRedo).setOnClickListener(this)
        findViewById<View>(R.id.imgCamera).setOnClickListener(this)
        findViewById<View>(R.id.imgGallery).setOnClickListener(this)
        findViewById<View>(R.id.imgSave).setOnClickListener(this)
        findViewById<View>(R.id.imgClose).setOnClickListener(this)
        findViewById<View>(R.id.iv_crop).setOnClickListener(this)
    }

    /**
     * Called by the editor when one of its own text views is tapped. It opens FragmentTextEditor
     * with the current text and colour; only onDoneNew changes anything, replacing that view's
     * text and colour through editText.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        val textEditorDialogFragment: FragmentTextEditor =
            FragmentTextEditor.show(this, text, colorCode)
        textEditorDialogFragment.setOnTextEditorListener(object : FragmentTextEditor.TextEditor {
            override fun onDone(inputText: String, colorCode: Int) {}
            override fun onDoneNew(
                inputText: String,
                newColorCode: Int,
               bitmap: Bitmap
            ) {
                val styleBuilder = TextStyleBuilder()
                styleBuilder.withTextColor(newColorCode)

                mPhotoEditor.editText(rootView, inputText, styleBuilder)
            }
        })
    }

    /**
     * This and the next three editor callbacks only log through Timber.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d("onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Timber.d("onRemoveViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Timber.d("onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Timber.d("onStopViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onTouchSourceImage(event: MotionEvent) {}

    /**
     * Option 1 picks the text colour and option 2 the background colour; StickersColorAdapter
     * receives that code.
     */
    override fun openTextColorPicker() = showColorPicker(1)

    override fun openBackgroundColorPicker() = showColorPicker(2)

    override fun onCancelClick() {}

    /**
     * Palette of arrayListColor; a tap recolours the selected text sticker through updateTextColor
     * (option 1) or changeBackgroudColor (option 2), which report the colour back to its sheet.
     */
    private fun showColorPicker(option: Int) {
        val colors = RecyclerView(this)
        colors.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        colors.adapter = StickersColorAdapter(this, arrayListColor, option, false)
        // The Done button has no listener, so it only closes the dialog; each tap in the list
        // applies its colour at once.
        AlertDialog.Builder(this).setView(colors).setPositiveButton("Done", null).show()
    }

    /**
     * Undo, redo and save first clear the sticker selection, so no custom sticker is still
     * selected while the editor changes or saves.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgUndo -> {
                textViewSticker.setNoneSelectedIndex()
                imageViewSticker.setNoneSelectedIndex()
                mPhotoEditor.undo()
            }
            R.id.imgRedo -> {
                textViewSticker.setNoneSelectedIndex()
                imageViewSticker.setNoneSelectedIndex()
                mPhotoEditor.redo();
            }
            R.id.imgSave -> {
                textViewSticker.setNoneSelectedIndex()
                imageViewSticker.setNoneSelectedIndex()
                saveImage()
            }
            R.id.imgClose -> onBackPressed()
            R.id.imgCamera -> {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, CAMERA_REQUEST)
            }
            R.id.imgGallery -> {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT

                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    PICK_REQUEST
                )
            }
            R.id.iv_crop -> {
                // The picture on the canvas is cropped, whether it came from the intent, the
                // gallery, the camera or an earlier crop.
                val shown = (mPhotoEditorView.source.drawable as? BitmapDrawable)?.bitmap
                if (shown != null) {
                    // A fixed cache file name means each crop overwrites the previous source. PNG
                    // is lossless and ignores the quality value of 100.
                    val fromFile = File(cacheDir, "crop_source.png")
                    fromFile.outputStream().use { shown.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    // The cropped image comes back under
                    // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(Uri.fromFile(fromFile))
                        .start(this);
                }
            }
        }

    }

    /**
     * With a saved image it shares a FileProvider content URI built from it; without one it shows
     * a snackbar asking the user to save first.
     */
    private fun shareImage() {
        mSaveImageUri?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, buildFileProviderUri(it))
            startActivity(Intent.createChooser(intent, getString(R.string.msg_share_image)))
        } ?: showSnackBar(getString(R.string.msg_save_image_to_share))
    }

    /**
     * Uses only the URI's path as a file, so it expects a file URI such as mSaveImageUri.
     * FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside the
     * paths configured for this authority.
     */
    private fun buildFileProviderUri(uri: Uri): Uri {
        return FileProvider.getUriForFile(
            this,
            FILE_PROVIDER_AUTHORITY,
            File(uri.path)
        )
    }

    /**
     * Proceeds only when requestPermission returns true; otherwise isPermissionGranted calls this
     * again once the permission is granted. The PNG is named after the current time in
     * milliseconds and goes into the app-private directory returned by getDir, so each save makes
     * a new file.
     */
    private fun saveImage() {
        if (requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showLoading()
            val cw =  ContextWrapper(applicationContext)
            val directory =  cw.getDir("PhotoVideoMaker", Context.MODE_PRIVATE)
            val file =  File(directory.absoluteFile.toString()+ File.separator + System.currentTimeMillis() + ".png");

            try {

                file.createNewFile();
                // Clears the editor's added views once saved and keeps transparent areas
                // transparent in the PNG.
                val saveSettings = SaveSettings.Builder()
                    .setClearViewsEnabled(true)
                    .setTransparencyEnabled(true)
                    .build()
                mPhotoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, object :
                    PhotoEditor.OnSaveListener {
                    // Shows the saved file, hands its path and the original position back with
                    // RESULT_OK, finishes the activity and then asks for an interstitial ad.
                    override fun onSuccess(imagePath: String) {
                        hideLoading()
                        showSnackBar("Image Saved Successfully");
                        mSaveImageUri = Uri.fromFile(File(imagePath))
                        mPhotoEditorView.source.setImageURI(mSaveImageUri)
                        val returnIntent =  Intent()
                        returnIntent.putExtra("path", imagePath)
                        returnIntent.putExtra("position", position);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                        ShowInterstitial.showInter(this@ActivityPhotoEditor)


                    }

                    // On failure the loading state is hidden and the activity stays open, so the
                    // user can try again.
                    override fun onFailure(exception: java.lang.Exception) {
                        hideLoading()
                        showSnackBar("Failed to save Image");
                    }
                })
            } catch (e: IOException) {
                e.printStackTrace()
                hideLoading()
                showSnackBar(e.message!!)
            }
        }
    }

    /**
     * Only RESULT_OK is handled; a cancelled camera, picker, crop or sticker screen leaves the
     * canvas as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST) {
                // Without EXTRA_OUTPUT, the camera intent returns only a small thumbnail bitmap in
                // the "data" extra, and that thumbnail is what gets shown.
                mPhotoEditor.clearAllViews();
                val photo = data!!.extras!!["data"] as Bitmap?
                mPhotoEditorView.source.setImageBitmap(photo)
            } else if (requestCode == PICK_REQUEST) {
                try {
                    val uri = data!!.data
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    mPhotoEditor.clearAllViews()
                    mPhotoEditorView.source.setImageBitmap(bitmap)
                } catch(e : IOException) {
                    e.printStackTrace()
                    Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                }
            }
            else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                if (data != null) {
                    try {
                        val resultUri = CropImage.getActivityResult(data).uri
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                        mPhotoEditorView.post(Runnable {
                            mPhotoEditorView.source.setImageBitmap(bitmap)
                        })
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }

            }
            else if (requestCode == 10101) {

                val dataList = data!!.getSerializableExtra("selectedDataList") as ArrayList<ModelStickerSelected>
                for (item in dataList.indices) {

                    val clipArtImageView = ClipArtImageView(
                        this@ActivityPhotoEditor,
                        dataList[item].getFilePath()
                    )
                    clipArtImageView.setAlpha(
                        ClipArtTextView.ConvertRange(
                            0,
                            100,
                            0,
                            255,
                            80
                        )
                    )
                    clipArtImageView.getImageView().setEdgeLength(20)
                    mPhotoEditorView.addView(clipArtImageView)
                    imageViewSticker.addView(StickerImageModel(20, 80, clipArtImageView))
                    imageViewSticker.setListener(
                        clipArtImageView
                    )
                }
            }
        }
    }
    /**
     * Delegates to textViewSticker, so it reflects whichever text sticker is currently selected.
     */
    val currentStickerModel: StickerTextModel
        get() =  textViewSticker.currentStickerModel
    fun updateSeekbarValues(fade: Int, opacity: Int) {}
    /**
     * A position of -1 means no colour was picked, and nothing changes. Otherwise the palette
     * colour gets the alpha that ConvertRange derives from the selected sticker's textOpacity; the
     * sticker's editor sheet, if it has one, is told the new colour and resets its text selector.
     * A valid selectedIndex is needed.
     */
    fun updateTextColor(position: Int) {
        if (position == -1) return
        val color: Int = ColorUtils.setAlphaComponent(
            arrayListColor[position].colorCode,
            ClipArtTextView.ConvertRange(
                0,
                100,
                0,
                255,
                textViewSticker.dataListModel[textViewSticker.selectedIndex].textOpacity
            ).toInt()
        )
        textViewSticker.dataList[textViewSticker.selectedIndex].getTextView()
            .setTextColor(color)
        if (textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet != null) {
            textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet.changeSelectedTextColor(
                color
            )
            textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet.resetSelectorText()
        }
    }

    /**
     * Works like updateTextColor, but uses bgOpacity for the alpha and sets the background.
     * position must index arrayListColor, and textViewSticker must have a valid selectedIndex.
     */
    fun changeBackgroudColor(position: Int) {
        val color: Int = ColorUtils.setAlphaComponent(
            arrayListColor[position].colorCode,
            ClipArtTextView.ConvertRange(
                0,
                100,
                0,
                255,
                textViewSticker.dataListModel[textViewSticker.selectedIndex].bgOpacity
            ).toInt()
        )
        textViewSticker.dataList[textViewSticker.selectedIndex].getTextView()
            .setBackgroundColor(color)
        // Marks only this palette entry as selected; other entries keep their flags here.
        arrayListColor[position].setSelected(true)
        if (textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet != null) {
            textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet.changeSelectedBGColor(
                color
            )
            textViewSticker.dataList[textViewSticker.selectedIndex].textEditorSheet.resetSelectorBg()
        }
    }

    /**
     * position has to be 0 to 11; for example, 3 picks urdufont14 and 11 picks urdufont17.
     */
    fun applyFonts(position: Int) {
        // The fonts of TextEditorBottomSheet's grid, in its order.
        val fonts = intArrayOf(R.font.urdu_font1, R.font.urdu_font2, R.font.urdu_font3, R.font.urdufont14,
            R.font.urdufont15, R.font.urdufont16, R.font.urdufont6, R.font.urdufont7, R.font.urdufont11,
            R.font.urdufont12, R.font.urdufont8, R.font.urdufont17)
        textViewSticker.dataList[textViewSticker.selectedIndex]
            .setTextFont(ResourcesCompat.getFont(this, fonts[position]))
    }

    override fun onColorChanged(colorCode: Int) {
        // This and the next two callbacks pass the properties sheet's settings straight to the
        // editor's brush.
        mPhotoEditor.brushColor = colorCode
    }


    override fun onOpacityChanged(opacity: Int) {
        mPhotoEditor.setOpacity(opacity)
    }

    override fun onBrushSizeChanged(brushSize: Int) {
        // The sheet reports whole numbers; the editor takes the brush size as a float.
        mPhotoEditor.brushSize = (brushSize).toFloat()
    }

    override fun onEmojiClick(emojiUnicode: String) {
        // Emoji and the bitmap stickers below are added through the editor, not as custom views
        // tracked by imageViewSticker.
        mPhotoEditor.addEmoji(emojiUnicode)
    }

    override fun onStickerClick(bitmap: Bitmap) {
        mPhotoEditor.addImage(bitmap)
    }

    /**
     * Called back through ActivityBase after a permission request; a grant retries the save and a
     * denial does nothing.
     */
    public override fun isPermissionGranted(isGranted: Boolean, permission: String) {
        if (isGranted) {
            saveImage()
        }
    }

    /**
     * Save writes the image, Cancel only closes the dialog, and Discard finishes without saving.
     */
    private fun showSaveDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.msg_save_image))
        builder.setPositiveButton("Save") { dialog: DialogInterface?, which: Int -> saveImage() }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        builder.setNeutralButton("Discard") { dialog: DialogInterface?, which: Int -> finish() }
        builder.create().show()
    }

    override fun onFilterSelected(photoFilter: PhotoFilter) {

        mPhotoEditor.setFilterEffect(photoFilter)
    }

    /**
     * Every tool except SAVE clears the custom sticker selection through clearViewBorders; SAVE
     * does the same clearing directly.
     */
    override fun onToolSelected(toolType: ToolsType) {
        when (toolType) {
            ToolsType.BRUSH -> {
                clearViewBorders()
                mPhotoEditor.setBrushDrawingMode(true)
                // The sheet is shown only if it is neither visible nor already added, since
                // showing an added fragment again throws.
                if (!mPropertiesBSFragment.isVisible) {
                    if (!mPropertiesBSFragment.isAdded) {
                        mPropertiesBSFragment.show(
                            supportFragmentManager,
                            mPropertiesBSFragment.getTag()
                        )
                    }
                }
            }
            // Text from TextEditorDialog becomes a custom ClipArtTextView with a transparent
            // background, tracked by textViewSticker and added straight to the editor view rather
            // than through the editor's own text support.
            ToolsType.TEXT ->{
                clearViewBorders()
                val textEditorDialogFragment: TextEditorDialog =
                    TextEditorDialog.show(this)
                textEditorDialogFragment.setOnTextEditorListener(object :
                    TextEditorDialog.TextEditor {
                    override fun onDone(inputText: String, colorCode: Int, typeface: Typeface?) {
                        val text = ClipArtTextView(
                            this@ActivityPhotoEditor,
                            " $inputText", supportFragmentManager
                        )
                        text.getTextView().setTextColor(colorCode)
                        text.getTextView()
                            .setBackgroundColor(resources.getColor(R.color.transparent))
                        text.setTextFont(typeface)
                        // The text colour was just set to colorCode, so both colour fields of the
                        // model start with the same value.
                        val stickerTextModel = StickerTextModel(100, 30, text.getTextView().currentTextColor, colorCode, text)
                        textViewSticker.addView(stickerTextModel)
                        textViewSticker.setListener(text)
                        mPhotoEditorView.addView(text)

                    }
                })

            }

            ToolsType.ERASER -> {
                clearViewBorders();
                // Switches the brush to erase what was drawn.
                mPhotoEditor.brushEraser();
            }
            ToolsType.FILTER -> {
                clearViewBorders();
                showFilter(true)
            }
            ToolsType.SAVE -> {
                textViewSticker.setNoneSelectedIndex()
                imageViewSticker.setNoneSelectedIndex()
                saveImage()
            }
            ToolsType.STICKER ->{
                clearViewBorders()
                val intent = Intent(this@ActivityPhotoEditor, ActivityStickersMain::class.java)
                // The chosen stickers come back in onActivityResult under 10101.
                startActivityForResult(intent, 10101)

            }
            else -> {}
        }
    }

    /**
     * Slides the filter strip by changing only its horizontal constraints. Showing it pins its
     * start and end to the parent; hiding it pins its start to the parent's end and clears its
     * end, which parks it past the right edge. The move animates over 350 ms with an
     * anticipate-overshoot curve of tension 1.0.
     */
    private fun showFilter(isVisible: Boolean) {
        clearViewBorders()
        mIsFilterVisible = isVisible
        // Cloning takes the current constraints, so every other view keeps its place.
        mConstraintSet.clone(mRootView)

        if (isVisible) {
            mConstraintSet.clear(mRvFilters!!.id, ConstraintSet.START)
            mConstraintSet.connect(
                mRvFilters!!.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            mConstraintSet.connect(
                mRvFilters!!.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
        } else {
            mConstraintSet.connect(
                mRvFilters!!.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            mConstraintSet.clear(mRvFilters!!.id, ConstraintSet.END)
        }
        val changeBounds = ChangeBounds()
        changeBounds.setDuration(350)
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        TransitionManager.beginDelayedTransition(mRootView!!, changeBounds)
        mConstraintSet.applyTo(mRootView)
    }

    /**
     * Back is handled in this order: close the filter strip, then offer to save if the editor
     * reports a non-empty cache, and only then leave normally.
     */
    override fun onBackPressed() {
        if (mIsFilterVisible) {
            showFilter(false)
        } else if (!mPhotoEditor.isCacheEmpty) {
            showSaveDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun clearViewBorders() {
        textViewSticker.setNoneSelectedIndex()
        imageViewSticker.setNoneSelectedIndex()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_stickers, menu)
        // The save item uses an action view, so the click listener is set on that view rather than
        // handled through onOptionsItemSelected.
        menu.findItem(R.id.action_save).actionView.setOnClickListener { // Perform action on click
            textViewSticker.setNoneSelectedIndex()
            imageViewSticker.setNoneSelectedIndex()
            saveImage()
        }

        return true
    }

    companion object {
        /**
         * Must match the authority of the FileProvider declared in the app manifest, or
         * buildFileProviderUri fails.
         */
        const val FILE_PROVIDER_AUTHORITY = "com.burhanrashid52.photoeditor.fileprovider"
        /**
         * Distinct from the crop request code and from the 10101 used for stickers, so
         * onActivityResult can tell the results apart.
         */
        private const val CAMERA_REQUEST = 52
        private const val PICK_REQUEST = 53

        @Throws(IOException::class)
        fun open(urlString: String, context: Context): InputStream {
            val uri = URI.create(urlString)
            if (uri.scheme == "file" && uri.path.startsWith("/android_asset/")) {
                return context.assets.open(uri.path.replace("/android_asset/", ""));
            } else {
                return uri.toURL().openStream();
            }
        }
    }
}
