/*
 * Sealed H19Exception subtype; DecryptionError is its only case, a singleton data object.
 */
package com.dramebex.hole19.domain.courses.models.exceptions

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed class CourseDownloadException: H19Exception() {
    data object DecryptionError : CourseDownloadException()
}
