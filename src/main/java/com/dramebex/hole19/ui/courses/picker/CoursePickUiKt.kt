/*
 * Maps a domain Course to the picker model, copying each field directly except that name is filled
 * from the course's pathName.
 */
@file:JvmName("CoursePickUiKt")

package com.dramebex.hole19.ui.courses.picker

import com.dramebex.hole19.domain.courses.models.Course

internal fun Course.toPickUi(): CoursePickUi {
    return CoursePickUi(
        publicId = publicId,
        name = pathName,
        holesCount = holesCount,
        isSynced = isSynced,
        fullName = fullName,
    )
}
