/*
 * Holds one optional timestamp in memory, shared within the activity-retained scope; it stays null
 * until storeTimestamp is first called.
 */
package com.dramebex.hole19.ui.rounds.play.tooltips

import dagger.hilt.android.scopes.ActivityRetainedScoped

import java.util.Date

import javax.inject.Inject

@ActivityRetainedScoped
class TooltipsTimestampStore @Inject constructor(
) {
    private var timestamp: Date? = null
    fun storeTimestamp(timestamp: Date) { this.timestamp = timestamp }
    fun getTimestamp() = timestamp
}
