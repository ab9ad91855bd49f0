/*
 * Runs file work on the IO dispatcher: the image handler compresses a bitmap and the named image
 * writer saves it, deletion goes through the same writer, and the media uploader resolves video
 * paths.
 */
package com.dramebex.hole19.data.providers

import android.graphics.Bitmap
import android.net.Uri
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.ui.social.posts.create.MediaUploader
import hole19.core.files.ImageFileWriter
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExternalFileProvider @Inject constructor(
    @Named(value = "externalPrivateImageWriter") private val imageWriter: ImageFileWriter,
    private val imageHandler: ImageHandler,
    private val mediaUploader: MediaUploader
) : FileProvider {

    override suspend fun createImagePath(bitmap: Bitmap?): String = withContext(Dispatchers.IO) {
        // A null bitmap writes nothing and returns an empty string instead of a path.
        bitmap?.let { bmp ->
            val bmpBytes = imageHandler.compressAndSaveToByteArray(bmp)
            imageWriter.writeByteArrayToFile(
                bmpBytes,
                ImageHandler.getTimestampFilename()
            )
        } ?: ""
    }

    override suspend fun deleteFile(filePath: String): Boolean = withContext(Dispatchers.IO) {
        imageWriter.deleteFile(filePath)
    }

    /**
     * May return null; the uploader's result is passed through unchanged.
     */
    override suspend fun requestVideoPath(uri: Uri?): String? = withContext(Dispatchers.IO) {
        mediaUploader.requestVideoPath(uri)
    }
}
