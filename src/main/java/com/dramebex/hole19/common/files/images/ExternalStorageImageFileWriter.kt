/*
 * Gives ImageFileWriter a File path in a "Hole19" folder under the app's external pictures
 * directory. createFile returns null when external storage isn't mounted or that folder can't be
 * made, and it names the file without creating it.
 */
package com.dramebex.hole19.common.files.images

import android.content.Context
import android.os.Environment
import hole19.core.files.ImageFileWriter
import hole19.sharedLegacy.logging.Log
import java.io.File

class ExternalStorageImageFileWriter(private val context: Context) : ImageFileWriter() {

    companion object {
        const val APP_TAG = "Hole19"
    }

    override fun createFile(filename: String): File? {

        if (!isExternalStorageAvailable()) {
            Log.d("External Storage Not Mounted!")
            return null
        }

        val filesDirectory = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), APP_TAG)

        // An existing folder counts as found, and mkdirs runs only when the folder is missing,
        // reporting failure as false.
        val dirFound = if (filesDirectory.exists()) true else filesDirectory.mkdirs()

        if (!dirFound) {
            Log.d("Failed  to create directory")
            return null
        }

        return File("${filesDirectory.path}${File.separator}$filename")
    }

    fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }
}
