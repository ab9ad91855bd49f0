/*
 * Carries completion counts and the next field for the completeness view.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness

import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus

data class ProfileCompletenessUiModel(
    val completedCount: Int,
    val totalCount: Int,
    val nextField: ProfileCompletenessStatus?,
) {
    /**
     * Exact equality only: 5 of 5 is complete, 6 of 5 is not.
     */
    val isComplete: Boolean
        get() = completedCount == totalCount
}
