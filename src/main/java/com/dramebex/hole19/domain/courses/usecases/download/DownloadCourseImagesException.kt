/*
 * Wraps any throwable as an H19Exception, reusing its message as the developer message.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.domain.exceptions.H19Exception

class DownloadCourseImagesException(throwable: Throwable) : H19Exception(e = throwable, developerMessage = throwable.message)
