/*
 * Serves the same three image rows, path and bucket name, for every query, whatever the uri,
 * projection, selection or sort order. Code that reads the media store therefore always sees two
 * buckets, with Camera holding two paths and Shots one. A test can install a fresh latch in hold
 * to keep queries blocked until it counts the latch down.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Stands for the media provider in tests: the device's images, newest first; a query waits while [hold] is up. */
class FakeMediaProvider : ContentProvider() {
    companion object {
        /**
         * The field is volatile because a query may run on another thread while the test thread
         * replaces the latch or counts it down. A latch with a count of zero lets queries pass at
         * once.
         */
        @Volatile var hold = CountDownLatch(0)
    }

    override fun onCreate() = true
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor = MatrixCursor(
        arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
    ).apply {
        // The wait is capped at ten seconds; after that the rows are added anyway, so a latch that
        // is never counted down cannot hang the run.
        hold.await(10, TimeUnit.SECONDS)
        addRow(arrayOf("/sd/DCIM/Camera/a.jpg", "Camera"))
        addRow(arrayOf("/sd/Pictures/Shots/b.png", "Shots"))
        addRow(arrayOf("/sd/DCIM/Camera/c.jpg", "Camera"))
    }

    /**
     * Only query is served; getType, insert, delete and update are inert.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ) = 0
}
