/*
 * Mutable, Parcelable UI holder of a facility's course photos and total photo count.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursePhotosUi(
    var facilityId: String,
    var photos: MutableList<CoursePhotoUi>,
    var photosCount: Int
) : Parcelable
