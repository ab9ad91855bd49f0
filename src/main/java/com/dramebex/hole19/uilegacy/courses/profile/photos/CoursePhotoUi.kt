/*
 * Parcelable holder for one photo URL, so it can travel in bundles.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CoursePhotoUi(val url: String) : Parcelable
