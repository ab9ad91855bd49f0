/*
 * Converts course photos between domain and UI models, carrying facility id, count and each
 * photo's URL.
 */
@file:JvmName("CoursePhotosUiKt")

package com.dramebex.hole19.uilegacy.courses.profile.photos

import com.dramebex.hole19.domain.courses.models.CoursePhoto
import com.dramebex.hole19.domain.courses.models.CoursePhotos

fun CoursePhotosUi.toDomainModel(): CoursePhotos =
    CoursePhotos(
        facilityId,
        photos.map { CoursePhoto(it.url) },
        photosCount
    )

fun CoursePhotos.toUi(): CoursePhotosUi = CoursePhotosUi(
    facilityId,
    photos.map { photo -> CoursePhotoUi(photo.url) }.toMutableList(),
    photosCount
)
