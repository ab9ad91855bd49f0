/*
 * Carries completed and total step counts plus the next field to fill; complete means both counts
 * match.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness

import com.dramebex.hole19.domain.account.preferences.ProfileCompletenessStatus

data class ProfileCompletenessUi(
    val completedCount: Int,
    val totalCount: Int,
    val nextField: ProfileCompletenessStatus?
) {

    val isComplete: Boolean
        get() = completedCount == totalCount
}
