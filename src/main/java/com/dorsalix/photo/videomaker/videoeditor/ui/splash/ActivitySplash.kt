/*
 * Shows the splash layout, then after a two-second delay on the main looper opens the premium
 * screen when the stored flag says the user is not premium, and the main screen otherwise. It then
 * finishes itself so that Back does not return to the splash.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dorsalix.photo.videomaker.videoeditor.R
import com.dorsalix.photo.videomaker.videoeditor.apputils.AppSharedPrefs
import com.dorsalix.photo.videomaker.videoeditor.ui.main.ActivityMain
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium

class ActivitySplash : AppCompatActivity() {

    var prefsApp: AppSharedPrefs? = null
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        prefsApp = AppSharedPrefs(this)

        proceedNow()
    }


    private fun proceedNow() {
        handler.postDelayed({
            // prefsApp is set in onCreate before proceedNow posts the block, so the !! holds when
            // the block runs.
            if (!prefsApp!!.isPremium()) {
                startActivity(Intent(this, ActivityPremium::class.java))
            } else {
                startActivity(Intent(this, ActivityMain::class.java))
            }
            finish()
        }, 2000)
    }

    // A splash left or re-created within the delay opens nothing.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
