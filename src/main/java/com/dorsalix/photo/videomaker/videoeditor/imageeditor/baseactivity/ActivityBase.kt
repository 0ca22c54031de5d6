package com.dorsalix.photo.videomaker.videoeditor.imageeditor.baseactivity

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Permission round trip, loading dialog and snack bar for the editor screens. A permission that is
 * not granted yet is asked for; the answer arrives in isPermissionGranted.
 */
open class ActivityBase : AppCompatActivity() {
    private var mProgressDialog: ProgressDialog? = null
    private var mPermission: String = ""
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            isPermissionGranted(isGranted, mPermission)
        }

    fun requestPermission(permission: String): Boolean {
        // From Android 10 on, writing app files needs no storage permission (and it can no longer be granted).
        val isGranted = (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ||
                ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            mPermission = permission
            permissionLauncher.launch(permission)
        }
        return isGranted
    }

    open fun isPermissionGranted(isGranted: Boolean, permission: String) {}

    fun showLoading() {
        mProgressDialog = ProgressDialog.show(this, "", "Saving...", true)
    }

    fun hideLoading() {
        mProgressDialog?.dismiss()
    }

    fun showSnackBar(message: String) {
        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
    }
}
