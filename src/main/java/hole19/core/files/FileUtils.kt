/*
 * Reads text, JSON, bitmaps and bytes from raw resources, assets, app files and content URIs, and
 * writes or deletes files. The JSON readers go through readFile, which adds a .json extension,
 * reads the asset as text and then parses it with one shared Gson. The byte paths share copy,
 * which moves data in 4 KB chunks until read returns -1. Writes go through openOutputStream, which
 * rejects directories and unwritable files and creates missing parent directories before opening
 * the file.
 */
package hole19.core.files

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.StringWriter
import java.io.Writer

object FileUtils {
    const val EOF = -1
    const val DEFAULT_BUFFER_SIZE = 1024 * 4
    const val BUFFER_SIZE = 1024

    /**
     * Built on first use, then reused by both JSON readers.
     */
    val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * Decodes the resource as UTF-8 in 1024-char chunks, and use closes the stream even if a read
     * throws.
     */
    fun readRawFile(resources: Resources, id: Int): String {
        val writer: Writer = StringWriter()
        val buffer = CharArray(BUFFER_SIZE)

        resources.openRawResource(id).use { inputStream ->
            val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            var n: Int
            // read returns the count of chars it filled, or -1 at the end, so only the first n
            // chars are written because the last chunk may be partly filled.
            while (reader.read(buffer).also { n = it } != EOF) {
                writer.write(buffer, 0, n)
            }
        }

        return writer.toString()
    }

    fun <T> readFile(context: Context, path: String, fileName: String, classOfT: Class<T>) : T {
        val jsonString = readFile(context, path, fileName)
        return gson.fromJson(jsonString, classOfT)
    }

    /**
     * The parameterized TypeToken keeps the element type, so Gson builds classOfT objects instead
     * of generic maps, and a JSON null entry becomes a null element.
     */
    fun <T> readFileAsList(context: Context, path: String, fileName: String, classOfT: Class<T>) : List<T?> {
        val type = TypeToken.getParameterized(MutableList::class.java, classOfT).type
        val jsonString = readFile(context, path, fileName)
        return gson.fromJson(jsonString, type)
    }

    /**
     * filepath is relative to the internal files directory. Returns null if the file is missing,
     * and decodeFile also gives null if the file cannot be decoded.
     */
    fun readFileAsBitmap(context: Context, filepath: String): Bitmap? {
        val file = File(context.filesDir, filepath)
        if (file.exists()) {
            val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
            return myBitmap
        }

        return null
    }

    fun readFile(context: Context, path: String, _fileName: String): String {
        // For example, "holes" becomes "holes.json" and "holes.json" is kept as it is.
        val filename = addJsonExtension(_fileName)

        // The path and name are joined with "/", so path needs no trailing slash. A missing asset
        // makes open throw IOException.
        val inputStream = context.getAssets().open(path + "/" + filename)

        return inputStream.bufferedReader().use {
            it.readText()
        }
    }

    @Throws(IOException::class)
    fun writeByteArrayToFile(file: File, data: ByteArray) {
        openOutputStream(file).use { inputStream -> inputStream.write(data) }
    }

    @Throws(IOException::class)
    fun toByteArray(uri: Uri, context: Context): ByteArray? {
        // openInputStream may return null, and the method then returns null instead of throwing.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return null
        return inputStream.use {
            it.buffered().readBytes()
        }
    }


    @Throws(IOException::class)
    fun copyInputStreamToFile(source: InputStream, destination: File) {
        // Both streams are closed on return or throw, and source is closed even if opening
        // destination fails.
        source.use { input ->
            openOutputStream(destination).use { output ->
                copy(input, output)
            }
        }
    }

    @Throws(IOException::class)
    fun toByteArray(file: File): ByteArray {
        FileInputStream(file).use { stream ->
            val out = ByteArrayOutputStream()
            copy(stream, out)
            return out.toByteArray()
        }
    }

    /**
     * Closes and flushes neither stream, so the caller owns both.
     */
    fun copy(input: InputStream, output: OutputStream) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var n: Int
        while (EOF != input.read(buffer).also { n = it }) {
            output.write(buffer, 0, n)
        }
    }

    @Throws(IOException::class)
    fun openOutputStream(file: File): FileOutputStream {
        if (file.exists()) {
            if (file.isDirectory) {
                throw IOException("File '$file' exists but is a directory")
            }
            if (file.canWrite() == false) {
                throw IOException("File '$file' cannot be written to")
            }
        } else {
            val parent = file.parentFile
            if (parent != null) {
                // mkdirs also returns false when the directory already exists, so isDirectory
                // tells that case apart from a real failure.
                if (parent.mkdirs() == false && parent.isDirectory == false) {
                    throw IOException("Directory '$parent' could not be created")
                }
            }
        }
        // Opening without append truncates any existing content.
        return FileOutputStream(file)
    }

    @Throws(IOException::class)
    fun forceDelete(file: File) {
        if (file.isDirectory) {
            throw IOException("Cannot delete directory: $file")
        } else {
            // Existence is recorded before delete, so a failure can be reported as a missing file
            // rather than an undeletable one.
            val fileExists = file.exists()
            if (file.delete() == false) {
                if (fileExists == false) {
                    throw FileNotFoundException("File does not exist: $file")
                }
                throw IOException("Unable to delete file: $file")
            }
        }
    }

    fun createTempPicturesFile(context: Context) : File {
        // getExternalFilesDir can return null, and createTempFile then falls back to the system
        // temp directory.
        return File.createTempFile("photo",".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    fun addJsonExtension(fileName : String) : String {
        // contains matches ".json" anywhere, so "a.json.bak" also gets no extension added.
        return if (fileName.contains(".json")) fileName else "$fileName.json"
    }

    fun getUriForFile(context: Context, appId: String, file: File): Uri {
        // The authority is appId plus ".file_provider", and it has to match a declared
        // FileProvider authority.
        return FileProvider.getUriForFile(context, "${appId}.file_provider", file)
    }
}
