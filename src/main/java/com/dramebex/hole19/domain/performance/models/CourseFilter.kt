package com.dramebex.hole19.domain.performance.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Applied course filter.
 */
@Parcelize
data class CourseFilter(
    val coursePublicIds: Set<String>,
    val courseNames: Set<String>
) : Parcelable
