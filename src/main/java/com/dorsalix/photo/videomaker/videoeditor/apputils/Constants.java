/*
 * Holds shared string constants and creates the app's private storage folders. createDirectories
 * takes the private directory named by APP_ROOT_DIRECTORY from getDir, then makes a Movies
 * subfolder inside it if one is absent.
 */
package com.dorsalix.photo.videomaker.videoeditor.apputils;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

public class Constants {
    public static String APP_ROOT_DIRECTORY = "Video Maker";
    public static String MyPREFERENCES = "PREFS";
    public static final String IMAGE_ARR = "IMAGE_ARR";
    public static final String IMAGE = "IMAGE";
    public static final String FOLDER_NAME = "/Movies/";


    public static void createDirectories(Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir(APP_ROOT_DIRECTORY, Context.MODE_PRIVATE);
        File subDirectory = new File(directory.getPath() + "//Movies/");

        // getDir already creates the directory when needed, so this check normally finds it
        // present.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (!subDirectory.exists()) {
            subDirectory.mkdirs();
        }
    }
}
