/*
 * Base for writers that save Bitmaps or raw bytes as image files, where each subclass decides the
 * location through createFile. The sync methods return the absolute path on success, or null when
 * createFile gives null or the write fails. Each async method runs its sync counterpart on
 * Dispatchers.IO.
 */
package hole19.core.files

import android.graphics.Bitmap
import android.util.Log
import hole19.core.extensions.TAG
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ImageFileWriter : FileWriter<Bitmap>, FileWriterAsync<Bitmap> {

    companion object {
        const val COMPRESSION_QUALITY = 100
    }

    /**
     * Null means no file can be used, and the methods then return null or false.
     */
    abstract fun createFile(filename: String): File?

    override fun deleteFile(filename: String): Boolean {
        // Resolves the same path that the writes used, and gives false if it is null or the delete
        // fails.
        return createFile(filename)?.delete() ?: false
    }

    override suspend fun deleteFileAsync(filename: String) = withContext(Dispatchers.IO){
        deleteFile(filename)
    }

    override fun writeByteArrayToFile(biteArray: ByteArray, filename: String): String? {
        val file = createFile(filename) ?: return null

        try {
            // Goes through openOutputStream, so missing parent directories are created.
            FileUtils.writeByteArrayToFile(file, biteArray)
        }catch (e: IOException){
            Log.e(this.TAG, "Image failed to save", e)
            return null
        }
        Log.d(this.TAG, "Image saved")
        return file.absolutePath
    }

    override suspend fun writeByteArrayToFileAsync(
        biteArray: ByteArray,
        filename: String
    ) = withContext(Dispatchers.IO){
        writeByteArrayToFile(biteArray, filename)
    }

    override suspend fun writeContentToFileAsync(
        content: Bitmap,
        filename: String
    ) = withContext(Dispatchers.IO){
        writeContentToFile(content,filename)
    }

    override fun writeContentToFile(content: Bitmap, filename: String): String? {
        val file = createFile(filename) ?: return null

        // compress returns false if encoding fails. Unlike the byte path, outputStream does not
        // create parent directories, so a missing one ends in the IOException branch.
        val result = try {
            file.outputStream().use {
                content.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, it)
            }
        }catch (e: IOException){
            Log.e(this.TAG, "Image failed to save", e)
            return null
        }

        if(result){
            Log.d(this.TAG, "Image saved at ${file.absolutePath}")
            return file.absolutePath
        }

        Log.d(this.TAG, "Image did not save")
        return null
    }
}
