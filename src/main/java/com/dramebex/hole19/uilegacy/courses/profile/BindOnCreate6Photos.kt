/*
 * Hands a ready photos UI to the activity, with no lifecycle check.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.uilegacy.courses.profile.photos.CoursePhotosUi

suspend fun BindOnCreate6Photos(
    ui: CoursePhotosUi,
    receiver: FacilityProfileActivity
) {
    receiver.setPhotos(ui)
}
