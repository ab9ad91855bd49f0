/*
 * Holds the editable fields of a challenge being created and reports whether the required ones are
 * filled.
 */
package com.dramebex.hole19.ui.challenges.creation

import java.time.format.DateTimeFormatter

data class CreateChallengeUiModel(
    var title: String? = null,
    var duration: String? = null,
    var goal: String? = null,
    var description: String? = null,
    var totalParticipants: Int? = null,
) {

    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    }

    /**
     * Description and totalParticipants are optional, and an empty string counts as missing just
     * as null does.
     */
    fun hasInvalidFields(): Boolean {
        return title.isNullOrEmpty() ||
            duration.isNullOrEmpty() ||
            goal.isNullOrEmpty()
    }

}
