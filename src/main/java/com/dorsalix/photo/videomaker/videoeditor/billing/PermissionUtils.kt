/*
 * Shows a premium dialog and runs the caller's callback when its confirm button is tapped. The
 * fragment is built and given the callback before show adds it, and the click dismisses the dialog
 * before invoking the callback.
 */
package com.dorsalix.photo.videomaker.videoeditor.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsalix.photo.videomaker.videoeditor.databinding.LayoutPremiumDialogBinding

object PermissionUtils {

    fun hShowPremiumDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
        val dialog = PremiumDialog()
        // The callback is held only by this fragment instance and is not saved with its state.
        dialog.hOnConfirm = onConfirm
        // The tag only labels the fragment in the manager. Calling this twice adds two dialogs.
        dialog.show(fragmentManager, "PremiumDialog")
    }

    class PremiumDialog : DialogFragment() {
        var hOnConfirm: (() -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = LayoutPremiumDialogBinding.inflate(inflater, container, false)
            binding.hConfirmB.setOnClickListener {
                dismiss()
                // With a null callback the tap only closes the dialog.
                hOnConfirm?.invoke()
            }
            return binding.root
        }
    }
}
