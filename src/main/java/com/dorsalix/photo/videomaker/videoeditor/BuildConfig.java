package com.dorsalix.photo.videomaker.videoeditor;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dorsalix.photo.videomaker.videoeditor";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.2";
}
