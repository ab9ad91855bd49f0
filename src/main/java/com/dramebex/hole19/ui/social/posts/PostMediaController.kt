/*
 * Reads media bytes from a file path or a content URI and computes an MD5 checksum of those bytes.
 */
package com.dramebex.hole19.ui.social.posts

import android.content.Context
import android.net.Uri
import com.dramebex.hole19.common.util.file.MD5Utils
import hole19.core.files.FileUtils
import java.io.File
import javax.inject.Inject

class PostMediaController @Inject constructor() {

    /**
     * Reads the whole file into memory at once.
     */
    fun extractContent(filePath: String): ByteArray = FileUtils.toByteArray(File(filePath))

    fun generateChecksum(byteArray: ByteArray): String = MD5Utils.calculateMD5(byteArray)

    /**
     * Unlike the path version, this overload can return null.
     */
    fun extractContent(uri: Uri, context: Context): ByteArray? =
        FileUtils.toByteArray(uri, context)
}
