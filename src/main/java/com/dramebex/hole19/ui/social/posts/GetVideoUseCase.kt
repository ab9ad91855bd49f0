/*
 * Validates a picked video's duration and file size before passing its Uri on, failing with a
 * specific exception when a limit is exceeded.
 */
package com.dramebex.hole19.ui.social.posts

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

class GetVideoUseCase @Inject constructor(
        @param:ApplicationContext private val context: Context
) {

    /**
     * Checks run eagerly when build is called, not on subscription; duration is checked first, so
     * a video over both limits reports duration.
     */
    fun build(videoIntent: Intent): Observable<Uri> {
        val videoDuration: Long = getVideoDurationFromUri(videoIntent.data)
        // Inclusive limit: a 21000 ms clip is rejected, a 20999 ms one passes.
        if (videoDuration >= VIDEO_MAX_DURATION) return Observable.error(VideoDurationTooLongException())
        val videoFileSize: Long = getVideoFileSizeFromUri(videoIntent.data)
        // Strict limit: exactly 15728640 bytes passes, one byte more fails.
        if (videoFileSize > VIDEO_MAX_SIZE) return Observable.error(VideoSizeTooLargeException())
        return Observable.just(videoIntent.data)
    }

    fun getVideoDurationFromUri(videoUri: Uri?): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoUri)
            return java.lang.Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        } finally {
            retriever.release()
        }
    }

    fun getVideoFileSizeFromUri(videoUri: Uri?): Long {
        if (videoUri != null && videoUri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.openAssetFileDescriptor(videoUri, "r")?.use { return it.length }
        }
        return File(videoUri?.path).length()
    }

    companion object {
        // Milliseconds
        const val VIDEO_MAX_DURATION = 21000
        // Bytes (15 MiB)
        const val VIDEO_MAX_SIZE = 15728640
    }

}
