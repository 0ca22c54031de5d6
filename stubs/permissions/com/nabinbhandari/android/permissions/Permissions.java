// Stand-in for com.nabinbhandari.android.permissions.Permissions (Android-Permissions library).
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls handler.onGranted() when every permission is already granted; otherwise asks the user for
 * the missing ones (when context is an Activity), and the next check after granting succeeds.
 * rationale and options are accepted for the library's signature and not used.
 */
public class Permissions {
    static final int REQUEST_CODE = 6739;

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
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context,
                    missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static class Options {
    }
}
