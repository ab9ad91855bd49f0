/*
 * Display model of a challenge draft, with a shared date format for its duration text.
 */
package com.dramebex.hole19.ui.challenges.creation

import java.time.format.DateTimeFormatter

data class CreateChallengeUi(
    var title: String? = null,
    var duration: String? = null,
    var goal: String? = null,
    var description: String? = null,
    var totalParticipants: Int? = null
) {
    /**
     * Description and participant count are optional, while title, duration and goal must be
     * non-empty.
     */
    fun hasInvalidFields(): Boolean = title.isNullOrEmpty() || duration.isNullOrEmpty() || goal.isNullOrEmpty()

    companion object{
      val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    }
}
