/*
 * Shows an interstitial when one is loaded by opening ActivityAdWait, which waits one second, asks
 * AdManager to show it and closes. Otherwise it falls back to the premium state from MyApplication
 * and may offer the premium dialog.
 */
package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.dorsalix.photo.videomaker.videoeditor.billing.AppState
import com.dorsalix.photo.videomaker.videoeditor.billing.PermissionUtils
import com.dorsalix.photo.videomaker.videoeditor.ui.premium.ActivityPremium
import com.hashim.hadmanager.adsmodule.AdManager

import timber.log.Timber

object ShowInterstitial {

    fun showInter(activity: Activity) {

        val hIsAvailable = AdManager.hIsInterstitialAvailable(activity)
        if (hIsAvailable) {
            val intent = Intent(activity, ActivityAdWait::class.java)
            activity.startActivity(intent)
        } else {
            when (MyApplication.hCheckForPremiumAcknowledgement()) {
                AppState.H_SHOW_DIALOG -> {
                    Timber.d("Show Dialog")
                    // Get the FragmentManager from the activity
                    val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
                    PermissionUtils.hShowPremiumDialog(
                        fragmentManager
                    ) {
                        // Runs when the dialog's callback fires, opening the premium screen from
                        // the same activity.
                        val startIntent = Intent(activity, ActivityPremium::class.java)
                        activity.startActivity(startIntent)
                    }
                }

                // Only logged; nothing is locked here.
                AppState.H_LOCK_APP -> {
                    Timber.d("Lock App")
                }

                else -> {
                    Timber.d("Do NOting")
                }
            }
        }

    }
}
