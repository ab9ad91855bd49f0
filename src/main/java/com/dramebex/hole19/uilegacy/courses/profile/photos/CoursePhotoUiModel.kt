/*
 * Wraps one course photo URL so it can be parcelled between screens.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CoursePhotoUiModel(
    val url: String
) : Parcelable
