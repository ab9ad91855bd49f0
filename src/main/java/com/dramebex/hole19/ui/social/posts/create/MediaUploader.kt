package com.dramebex.hole19.ui.social.posts.create

import android.content.Context
import android.net.Uri
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.files.FileUtils
import hole19.sharedLegacy.logging.Log
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Copies a picked video into the app's private files so a post can keep and upload it later.
 */
class MediaUploader @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /** The path of the copy, or null without a video or when it can't be read. */
    fun requestVideoPath(uri: Uri?): String? {
        uri ?: return null
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        val destination = File(directory, "video_${System.currentTimeMillis()}.mp4")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            FileUtils.copyInputStreamToFile(input, destination)
            destination.absolutePath
        } catch (e: IOException) {
            Log.e(throwable = e)
            null
        }
    }
}
