// Stand-in for com.nabinbhandari.android.permissions.PermissionHandler (Android-Permissions library).
package com.nabinbhandari.android.permissions;

/**
 * Callback of Permissions.check.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();
}
