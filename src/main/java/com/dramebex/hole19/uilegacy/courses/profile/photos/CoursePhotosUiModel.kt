/*
 * Carries one page of a facility's photos with its pagination, usable wherever a PaginatedResponse
 * or Parcelable is expected.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import android.os.Parcelable
import com.dramebex.hole19.data.network.models.response.PaginatedResponse
import com.dramebex.hole19.data.network.models.response.social.Pagination
import kotlinx.parcelize.Parcelize

/**
 * photosCount is stored apart from photos, so it need not equal the loaded list's size.
 */
@Parcelize
class CoursePhotosUiModel(
    var facilityId: String,
    override var pagination: Pagination,
    var photos: List<CoursePhotoUiModel>,
    var photosCount: Int
) : PaginatedResponse, Parcelable
