package com.dramebex.hole19.ui.social.feed.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcelable
import hole19.shared.domain.models.Distance
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * A tracked shot shown in a post. V1 shots carry only distance and club; V2 shots also carry the
 * course, hole, date and the shot's image (a server url, or a file the app saved in its cache).
 */
@Parcelize
data class TrackedShotPostData(
    val trackedShotVersion: TrackedShotVersion,
    val distance: Distance,
    val clubId: Int,
    val clubAbbreviation: String,
    val mediaUrl: String? = null,
    val courseName: String? = null,
    val coursePublicId: String? = null,
    val holeSequence: Int? = null,
    val holePar: Int? = null,
    val date: String? = null,
    val imageFilename: String? = null,
) : Parcelable {

    val version: TrackedShotVersion
        get() = trackedShotVersion

    val imageUrl: String?
        get() = mediaUrl

    /** The saved shot image, or null when there is no file or it can't be decoded. */
    fun getShotBitmap(context: Context): Bitmap? =
        imageFilename?.let { BitmapFactory.decodeFile(File(context.cacheDir, it).path) }

    enum class TrackedShotVersion { V1, V2 }
}
