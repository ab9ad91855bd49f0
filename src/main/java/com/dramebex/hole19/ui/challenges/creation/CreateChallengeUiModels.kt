/*
 * Maps challenge parameters to their display text.
 */
package com.dramebex.hole19.ui.challenges.creation

import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams

fun CreateOrEditChallengeParams.toUi(): CreateChallengeUi {
    val startDate = startDate?.toLocalDateTime()?.format(CreateChallengeUi.formatter)
    val endDate = endDate?.toLocalDateTime()?.format(CreateChallengeUi.formatter)
    // Produces "start - end" only when both dates exist; otherwise null, which hasInvalidFields
    // treats as invalid.
    val duration = if (startDate != null && endDate != null) "$startDate - $endDate" else null
    return CreateChallengeUi(
        title = title,
        duration = duration,
        goal = goal?.title,
        description = description,
        totalParticipants = totalParticipants
    )
}
