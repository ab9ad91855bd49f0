/*
 * Copies a round summary into GPSOnlyPostData positionally, using customTotalStrokes as the score
 * and holesPlayed as the hole count.
 */
package com.dramebex.hole19.ui.rounds.summary

fun RoundSummaryData.toGPSOnlyPostData(): GPSOnlyPostData {
    return GPSOnlyPostData(
        this.courseName, this.courseLocation, this.courseAvatarUrl,
        this.date, this.customTotalStrokes, this.holesPlayed
    )
}
