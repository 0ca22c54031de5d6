/*
 * Reports whether no network is connected, by asking the connectivity service of the MyApplication
 * instance for every network's info.
 */
package com.dorsalix.photo.videomaker.videoeditor.adutils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object ConnectionChecker {

    val isNotConnectedToInternet: Boolean
        get() {

            var connManager: ConnectivityManager? = null
            // If MyApplication.instance is still null, the !! throws inside this try, the trace is
            // printed, connManager stays null and the getter returns true.
            try {
                connManager = MyApplication.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (connManager != null) {
                val networks = connManager.allNetworkInfo
                // The first CONNECTED network ends the scan with false; an empty array falls
                // through to true.
                for (networkInfo in networks) {
                    if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                        return false
                    }
                }
            }
            return true
        }
}
