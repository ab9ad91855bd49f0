/*
 * Holds one course's id, two display names, hole count and sync flag, and is both Parcelable and
 * kotlinx-serializable.
 */
package com.dramebex.hole19.ui.courses.picker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CoursePickUi(
    val publicId: String,
    val name: String,
    val fullName: String,
    val holesCount: Int,
    val isSynced: Boolean,
) : Parcelable
