/*
 * Bundles a picked course with its version id, total par and handicap flag, for kotlinx
 * serialization or parcels.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.os.Parcelable
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SelectedCourse(
    val course: CoursePickUi,
    val courseVersionPublicId: String,
    val totalPar: Int,
    val canBeUsedForHandicapTracking: Boolean,
) : Parcelable
