/*
 * Describes one course image to fetch: source URL, image type, file name and hole sequence.
 */
package com.dramebex.hole19.uilegacy.courses.common

import hole19.sharedLegacy.utils.files.CourseImageFileManager

data class CourseImageRequest(
    val url: String,
    val imageType: CourseImageFileManager.ImageType,
    val fileName: String,
    val holeSequence: Int
)
