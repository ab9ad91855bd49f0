/*
 * Signals that a downloaded course image, named in the message, is not a valid image.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.domain.exceptions.H19Exception

internal class CorruptCourseImageException(filename: String) : H19Exception(
	developerMessage = "Downloaded course image $filename is not a valid image"
)
