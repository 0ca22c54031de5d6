/*
 * Plain holder for one listed video: name, file name, Uri, path and last-modified text, each with
 * a getter and setter. Nothing is checked, converted or derived between the fields.
 */
package com.dorsalix.photo.videomaker.videoeditor.apputils;

import android.net.Uri;

/**
 * One saved video as listed by ViewModelMain. lastMod is File.lastModified() as text.
 */
public class VideoFileModel {
    /**
     * Every field stays null until its setter runs, and each getter returns whatever value was
     * last set.
     */
    private String name;
    private String filename;
    private Uri uri;
    private String path;
    private String lastMod;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLastMod() {
        return lastMod;
    }

    public void setLastMod(String lastMod) {
        this.lastMod = lastMod;
    }
}
