// Stand-in for com.nabinbhandari.android.permissions.Permissions (Android-Permissions library).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls handler.onGranted() when every permission is already granted; otherwise asks the user for
 * the missing ones through a hidden fragment (when context is a FragmentActivity), and calls
 * handler.onGranted() when every one comes back granted, nothing when one is denied.
 * rationale and options are accepted for the library's signature and not used.
 */
public class Permissions {

    public static void check(Context context, String[] permissions, String rationale,
                             Options options, PermissionHandler handler) {
        if (context == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
        } else if (context instanceof FragmentActivity) {
            Request request = new Request();
            request.permissions = missing.toArray(new String[0]);
            request.handler = handler;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(request, null).commitNow();
        }
    }

    /**
     * The hidden fragment that asks for the permissions, hands a full grant on and removes itself.
     */
    public static class Request extends Fragment {
        String[] permissions;
        PermissionHandler handler;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    if (handler != null && !granted.isEmpty() && !granted.containsValue(false)) {
                        handler.onGranted();
                    }
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (handler != null) {
                launcher.launch(permissions);
            }
        }
    }

    public static class Options {
    }
}
