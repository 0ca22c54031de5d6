package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.dorsalix.photo.videomaker.videoeditor.R
import com.hashim.hadmanager.adsmodule.AdManager

class ActivityAdWait : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_wait)
        
        Handler(Looper.getMainLooper()).postDelayed({
            hLaunchAd()
            finish()  // Close this activity after showing the ad
        }, 1000)
    }

    override fun onBackPressed() {
        // Do nothing - make it impossible to go back
    }

    private fun hLaunchAd(){
      AdManager.hShowInterstitial(this)
    }
}
