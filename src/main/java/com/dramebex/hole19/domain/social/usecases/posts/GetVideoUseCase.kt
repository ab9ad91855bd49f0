/*
 * Checks a picked video against duration and size limits before letting its Uri through; invoke
 * measures duration with a metadata retriever, then byte size, and throws on the first limit
 * broken.
 */
package com.dramebex.hole19.domain.social.usecases.posts

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.dramebex.hole19.ui.social.posts.VideoDurationTooLongException
import com.dramebex.hole19.ui.social.posts.VideoSizeTooLargeException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class GetVideoUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        const val VIDEO_MAX_DURATION = 21000 //in ms
        const val VIDEO_MAX_SIZE = 15728640 // 15MB to bytes
    }
    fun getVideoDurationFromUri(uri: Uri?): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, uri)
            val duration: String =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            return duration.toLong()
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    fun getVideoFileSizeFromUri(uri: Uri?): Long {
        val cursor = uri?.path
        if (uri != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // For content Uris the size comes from the asset descriptor; if that is null, the Uri
            // path is tried as a plain file path.
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { return it.length }
        }
        cursor?.let {
            val file = File(it)
            return file.length()
        }
        // Reached when the Uri or its path is null, so the size counts as zero and passes the
        // check.
        return 0L
    }

    operator fun invoke(videoIntent: Intent): Uri? {
        // A duration equal to the limit already fails, while size fails only above it: a 21000 ms
        // clip is rejected, a 15728640-byte file is not.
        return if (getVideoDurationFromUri(videoIntent.data) >= VIDEO_MAX_DURATION) {
            throw VideoDurationTooLongException()
        } else if (getVideoFileSizeFromUri(videoIntent.data) > VIDEO_MAX_SIZE) {
            throw VideoSizeTooLargeException()
        } else videoIntent.data
    }
}
