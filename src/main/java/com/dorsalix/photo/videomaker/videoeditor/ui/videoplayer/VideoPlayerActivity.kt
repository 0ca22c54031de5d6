/*
 * Plays a local video file whose path arrives in the "video" intent extra, and lets the user share
 * or delete that file. onCreate builds an ExoPlayer, binds it to the player view paused, and wires
 * toolbar and button listeners that each pause playback before sharing or deleting. A fullscreen
 * toggle in the options menu hides the ad, sharing, toolbar and linear containers and locks
 * orientation to the video's aspect; a second toggle or Back restores portrait and the containers.
 * Toggle state lives both in fields and in AppSharedPrefs under "isFullScreen" and "rotate", and
 * onRestoreInstanceState reads "rotate" from the prefs to redraw the layout after re-creation.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoplayer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.adutils.MyApplication
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.databinding.DeleteDialogBinding
import com.dorsalix.photo.videomaker.videoeditor.databinding.VideoPlayerActivityBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import timber.log.Timber

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: VideoPlayerActivityBinding
    /**
     * Built in initVideoControls and released in onDestroy; every pause path checks it for null
     * first.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private lateinit var extractorsFactory: ExtractorsFactory
    private var isFullScreen = true
    var appSharedPrefs: AppSharedPrefs? = null
    private var filePath: String? = null
    /**
     * True while the fullscreen layout is shown; onBackPressed uses it to choose between leaving
     * fullscreen and finishing.
     */
    private var isFullScreenActive = false
    /**
     * Both sizes come from the first frame's bitmap in rotateScreen.
     */
    private var videoHeight = 0
    private var videoWidth = 0
    /**
     * Set by rotateScreen: true for a wider-than-tall frame, false for a taller one, untouched for
     * a square one.
     */
    private var isRotated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayerActivityBinding.inflate(layoutInflater);
        setContentView(binding.root)
        initComponents()
        appSharedPrefs = AppSharedPrefs(this)
        initComponents()
        // The native banner is only requested when the stored "rotate" flag reads false, so a
        // screen re-created in landscape fullscreen loads no banner.
        if (!appSharedPrefs!!.getBooleanFalse("rotate")) {
            MyApplication.hShowNativeBanner(binding.nativeAdView)
        }

        // May be null; playVideo's !! then throws inside its try, which only prints the trace, so
        // the view gets no player.
        filePath = intent.getStringExtra("video")
        // Must run before playVideo, which reads extractorsFactory and the player this creates.
        initVideoControls()
        playVideo(filePath)
    }



    /**
     * Pauses first so the layout and orientation switch happens with playback stopped; does
     * nothing when no player exists.
     */
    private fun fullScreenExoplayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = false
            
            showFullScreenMethod()

        }
    }

    /**
     * Adaptive track selection with the default bandwidth meter.
     */
    private fun initVideoControls() {
        val bandwidthMeter: BandwidthMeter = DefaultBandwidthMeter()
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        simpleExoPlayer = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()
        extractorsFactory = DefaultExtractorsFactory()
    }

    /**
     * Wraps the path in a file Uri, builds a progressive source that reads it through the default
     * data source and the shared extractors, binds the player to the view and prepares it paused
     * so the user starts playback. Any failure is only printed.
     */
    private fun playVideo(filePath: String?) {
        try {
            val userAgent = Util.getUserAgent(this, "VEditor")
            val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)
            val videoUri = Uri.fromFile(File(filePath!!))
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri))
            binding.videoPlay .player = simpleExoPlayer
            simpleExoPlayer!!.prepare(mediaSource)
            simpleExoPlayer!!.playWhenReady = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Up goes through onBackPressed, so from fullscreen it restores the normal layout instead of
     * finishing.
     */
    override fun onSupportNavigateUp(): Boolean {
        pausePlayer()
        onBackPressed()
        return true
    }

    /**
     * Installs the toolbar as action bar with an Up arrow, then turns the video path into one
     * content Uri that every share button and the delete button reuse.
     */
    private fun initComponents() {
        binding.toolbar .let { setSupportActionBar(it)  }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        // Without a video path no share or delete actions are wired up
        val videoPath = intent.getStringExtra("video") ?: return
        val videoFileUri = File(videoPath)

        // A content Uri is needed because other apps read the file through the read-permission
        // grant; handing them a file Uri throws FileUriExposedException on API 24 and later.
        // FileProvider throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        val mainUri: Uri? = FileProvider.getUriForFile(this, "com.dorsalix.photo.videomaker.videoeditor.FileProvider", videoFileUri)

        binding.shareVideoo .setOnClickListener {

            pausePlayer()
            // shareOnTwitter takes a non-null Uri, hence the let; the other share methods take the
            // nullable Uri and check it themselves.
            mainUri?.let { shareOnTwitter(it) } }


        binding.whatsappSharee .setOnClickListener {
            pausePlayer()
            shareOnWhatsApp(mainUri)}

        binding.facebookShare .setOnClickListener {
            pausePlayer()
            shareOnFacebook(mainUri)}

        binding.instagramShare .setOnClickListener {
            pausePlayer()
            shareOnInstagram(mainUri)
        }



        // Deletion is offered only when the content Uri was built; it then deletes by the raw
        // filePath, which comes from the same extra.
        binding.lldelete .setOnClickListener { pausePlayer()
            if (mainUri!=null){
                deleteDialog(filePath)
            }else{
                Toast.makeText(this, "Unknown Error", Toast.LENGTH_LONG).show()
            }
        }

        binding.llshare .setOnClickListener {
            pausePlayer()
            shareVideo(mainUri)

        }

    }

    /**
     * Opens the system chooser, so any app accepting video can receive it; a null Uri does
     * nothing.
     */
    private fun shareVideo(fileUri: Uri?) {

        fileUri?.let { uri ->
            val share = Intent(Intent.ACTION_SEND)
            share.type = "video/*"


            share.putExtra(Intent.EXTRA_STREAM,uri)

            // Lets the chosen app read the content Uri without holding storage permission.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                startActivity(Intent.createChooser(share, "Share Video using"))

            } catch (e: Exception) {
                Toast.makeText(this, "No application found to open this file.", Toast.LENGTH_LONG).show()

            }

        }

    }

    /**
     * setPackage limits the intent to one app, so startActivity throws ActivityNotFoundException
     * when that app is absent, shown here as a toast; the Facebook and WhatsApp methods follow the
     * same shape.
     */
    private fun shareOnInstagram(fileUri: Uri?) {
        fileUri?.let { uri ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "video/*"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.setPackage("com.instagram.android")

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Instagram is not installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun shareOnFacebook(fileUri: Uri?) {
         fileUri?.let { uri ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.setPackage("com.facebook.katana") // Package name for the Facebook app
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "Facebook is not installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun shareOnWhatsApp(fileUri: Uri?) {
         fileUri?.let { uri ->
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.setPackage("com.whatsapp") // Package name for the WhatsApp app
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clearing playWhenReady keeps the position and buffered data, so playback can resume where it
     * stopped.
     */
    private fun pausePlayer() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.playWhenReady = false
        }
    }

    /**
     * Declares text/plain yet also attaches the video as a stream, so the target app receives both
     * the message and the file.
     */
    private fun shareOnTwitter(mainUri: Uri) {
        val twitterIntent = Intent(Intent.ACTION_SEND)
        twitterIntent.type = "text/plain"
        twitterIntent.setPackage("com.twitter.android")

        // trimIndent drops the blank first and last lines and the shared indent, leaving the store
        // listing address built from this app's packageName.
        val twitterText = """
     
     https://play.google.com/store/apps/details?id=$packageName
     """.trimIndent()

        twitterIntent.putExtra(Intent.EXTRA_TEXT, twitterText)
        twitterIntent.putExtra(Intent.EXTRA_STREAM, mainUri)
        twitterIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(twitterIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "\"Twitter have not been installed.\"", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Releases the decoders and surfaces the player holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (simpleExoPlayer != null) {
            simpleExoPlayer!!.release()
        }
    }

    /**
     * From fullscreen, Back runs the same restore steps as the exit branch of showFullScreenMethod
     * and stays on screen; otherwise it finishes without calling super.
     */
    override fun onBackPressed() {
        pausePlayer()

        if (isFullScreenActive) {
            isFullScreen = true
            appSharedPrefs!!.setBoolean("isFullScreen", true)
            appSharedPrefs!!.setBoolean("rotate", false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.nativeAdView.visibility = View.VISIBLE
            binding.bannercontainer.visibility = View.VISIBLE
            binding.sharingcontainer.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            binding.linear.visibility = View.VISIBLE
            isFullScreenActive = false
        } else{
            finish()
        }


    }




    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_video_player, menu)
        return true
    }

    /**
     * Home returns RESULT_OK with "isFromHome" true so the caller can react; fullScreen toggles
     * the layout. Both still reach super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_home) {
            pausePlayer()
            val returnIntent = Intent()
            returnIntent.putExtra("isFromHome", true)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()



        } else if (item.itemId == R.id.fullScreen) {
            fullScreenExoplayer()
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Stores isRotated under "rotate" in the state bundle, while onRestoreInstanceState reads the
     * same-named flag from AppSharedPrefs.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean("rotate", isRotated)

    }



    /**
     * After re-creation the stored "rotate" flag decides the layout: true hides the ad, sharing,
     * toolbar and linear containers, false shows them.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
         val rotated = appSharedPrefs!!.getBooleanFalse("rotate")
        // Back leaves the fullscreen that the re-created screen shows.
        isFullScreenActive = rotated
        if (rotated) {
            binding.nativeAdView.visibility = View.GONE
            binding.bannercontainer.visibility = View.GONE
            binding.sharingcontainer.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            binding.linear.visibility = View.GONE
        } else {
            binding.nativeAdView.visibility = View.VISIBLE
            binding.bannercontainer.visibility = View.VISIBLE
            binding.sharingcontainer.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            binding.linear.visibility = View.VISIBLE
        }

    }



    /**
     * The "isFullScreen" pref acts as the toggle. Example: it reads true, so it is set false, a
     * 1920x1080 first frame turns the screen landscape and the containers hide; the next tap reads
     * false, sets it back to true, clears "rotate" and restores portrait with everything shown.
     */
    private fun showFullScreenMethod() {
        val fullScreenEnabled = appSharedPrefs!!.getBoolean("isFullScreen")
        if (fullScreenEnabled) {

            appSharedPrefs!!.setBoolean("isFullScreen", false)

            // Orientation is requested before the containers hide; for a square frame it stays as
            // it was.
            rotateScreen()
            isFullScreenActive = true

            binding.nativeAdView.visibility = View.GONE
            binding.bannercontainer.visibility = View.GONE
            binding.sharingcontainer.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            binding.linear.visibility = View.GONE
        } else {
            isFullScreen = true
            appSharedPrefs!!.setBoolean("isFullScreen", true)
            appSharedPrefs!!.setBoolean("rotate", false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.nativeAdView.visibility = View.VISIBLE
            binding.bannercontainer.visibility = View.VISIBLE
            binding.sharingcontainer.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            binding.linear.visibility = View.VISIBLE
            isFullScreenActive = false

        }
    }








    /**
     * Example: a 1920x1080 frame gives width > height, so landscape and "rotate" true; 720x1280
     * gives portrait and "rotate" false; 1080x1080 matches neither branch and changes nothing. A
     * null frame or unreadable path throws a RuntimeException, which is logged and leaves
     * orientation unchanged.
     */
    private fun rotateScreen() {
        try {
            // Orientation follows the aspect of the video's first frame
            val videoThumbnailRetriever = MediaMetadataRetriever()
            videoThumbnailRetriever.setDataSource(this, Uri.fromFile(File(filePath!!)))
            val bitmapFrame = videoThumbnailRetriever.frameAtTime!!
            // Released right after grabbing the frame, since the bitmap alone supplies the sizes.
            videoThumbnailRetriever.release()
            videoWidth = bitmapFrame.width
            videoHeight = bitmapFrame.height
            if (videoWidth > videoHeight) {
                isRotated = true
                appSharedPrefs!!.setBoolean("rotate", true)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            if (videoWidth < videoHeight) {
                isRotated = false
                appSharedPrefs!!.setBoolean("rotate", false)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: RuntimeException) {
            Timber.e("- Failed to rotate the video")
        }
    }


    /**
     * Finishes the screen only when File.delete reports success; on failure the screen stays and
     * nothing is shown.
     */
    private fun delete(path: String?) {
                val file = File(path!!)
                val deletedSuccessfully = file.delete()
                file.delete()
                if (deletedSuccessfully) {
                    finish()
                }
        }



    /**
     * Shows the custom delete layout inside an AlertDialog; yes dismisses and then deletes, no
     * only dismisses.
     */
    private fun deleteDialog(path: String?) {
        val dialogBinding = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        dialogBinding.yesbutton.setOnClickListener {
            dialog.dismiss()
            delete(path)
        }
        dialogBinding.nobutton .setOnClickListener { dialog.dismiss() }
        dialog.setView(dialogBinding.root)

        dialog.show()
    }


}
