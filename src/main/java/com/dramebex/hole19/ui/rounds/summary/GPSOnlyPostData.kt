/*
 * Parcelable holder for a round's course name, location, avatar URL, date, optional score and hole
 * count, passable through Bundles.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class GPSOnlyPostData(
    var courseName: String = "",
    var courseLocation: String = "",
    var courseAvatarUrl: String? = null,
    var date: Date? = null,
    var score: Int? = null,
    var numberOfHoles: Int = 0,
): Parcelable
