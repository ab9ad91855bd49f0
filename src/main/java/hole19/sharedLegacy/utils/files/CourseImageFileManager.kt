package hole19.sharedLegacy.utils.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.files.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject

/**
 * Keeps the downloaded hole images of courses in the app's files directory, under [IMAGES_DIR].
 * Image paths are relative to that folder: the course's images directory, then the type's
 * [ImageType.typePath] and the hole sequence, e.g. "a1b2/overview_3.jpg".
 */
class CourseImageFileManager @Inject constructor(@ApplicationContext private val context: Context) {

    enum class ImageType(val typePath: String) {
        OVERVIEW_IMAGE("/overview_"),
        GREEN_IMAGE("/green_"),
        HIGH_RESOLUTION_IMAGE("/highres_")
    }

    private val imagesRoot: File get() = createFile(IMAGES_DIR)

    /**
     * A file (or folder) of that name in the app's files directory; nothing is created on disk.
     */
    fun createFile(name: String): File = File(context.filesDir, name)

    fun getCourseImageFile(path: String): File {
        val file = File(imagesRoot, path)
        file.parentFile?.mkdirs()
        return file
    }

    /** [path] is relative to the files directory, as the flyover's image paths ("cimages/...") are. */
    @Throws(FileNotFoundException::class)
    fun readFile(path: String): Bitmap =
        BitmapFactory.decodeFile(createFile(path).absolutePath)
            ?: throw FileNotFoundException("No course image at $path")

    fun copyInputStreamToFile(source: InputStream, destination: File) {
        FileUtils.copyInputStreamToFile(source, destination)
    }

    /**
     * True when the file decodes as an image with a size.
     */
    fun isValidImageFile(file: File): Boolean {
        if (!file.exists() || file.length() == 0L) return false
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * True when any of the image paths has no valid image file on disk.
     */
    fun hasMissingImageFiles(paths: List<String>): Boolean =
        paths.any { !isValidImageFile(File(imagesRoot, it)) }

    fun deleteImage(path: String): Boolean = File(imagesRoot, path).delete()

    /**
     * Deletes the images directory of one course version. A null or blank directory deletes nothing.
     */
    fun deleteCourseImages(imagesDir: String?): Boolean {
        if (imagesDir.isNullOrBlank()) return false
        return File(imagesRoot, imagesDir).deleteRecursively()
    }

    fun deleteAll(): Boolean = imagesRoot.deleteRecursively()

    companion object {
        const val IMAGES_DIR = "cimages"
    }
}
