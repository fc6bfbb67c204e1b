/*
 * Helpers on Context and Fragment that read the status bar height from platform resources, get or
 * create the public DCIM Camera folder, and ask the media scanner to index a file. None of them
 * keeps state between calls.
 */
@file:JvmName("ContextExtKt")

package com.excel.six.extensions

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment

import androidx.fragment.app.Fragment

import java.io.File

/**
 * getIdentifier returns 0 when the dimen is not found, so the height falls back to 0 instead of
 * throwing.
 */
fun Context.statusBarHeight(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android").run {
        if (this > 0) resources.getDimensionPixelSize(this) else 0
    }
fun Fragment.statusHeight(): Int =
    resources.getIdentifier("status_bar_height", "dimen", "android").run {
        if (this > 0) resources.getDimensionPixelSize(this) else 0
    }

/**
 * Creates only the Camera folder under DCIM, and only when it is missing; the File is returned
 * either way.
 */
fun Context.cameraDir(): File =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").apply {
        if(!exists()){
            mkdir()
        }
    }

/**
 * With a null callback the scan runs asynchronously, and the caller is not told when it finishes.
 */
fun Context.scanningFile(path: String, mimeType: String){
    MediaScannerConnection.scanFile(
        this,
        arrayOf(path),
        arrayOf(mimeType),
        null
    )
}
