/*
 * Gives ImageFileWriter a File path in an "images" folder under the app's internal cache
 * directory, creating the folder on first use.
 */
package com.dramebex.hole19.common.files.images

import android.content.Context
import hole19.core.files.ImageFileWriter
import hole19.sharedLegacy.logging.Log
import java.io.File

class InternalCacheStorageImageFileWriter(private val context: Context) : ImageFileWriter() {

    companion object {
        const val IMAGES_FOLDER = "images"
    }

    override fun createFile(filename: String): File? {

        val filesDirectory = File(context.cacheDir, IMAGES_FOLDER)
        // Returns null below if the folder is missing and mkdirs fails, and the file itself is
        // only named, never created here.
        val dirFound = if (filesDirectory.exists()) true else filesDirectory.mkdirs()

        if (!dirFound) {
            Log.d("Failed  to create directory")
            return null
        }

        return File("${filesDirectory.path}${File.separator}$filename")
    }
}
