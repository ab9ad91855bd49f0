package com.dramebex.hole19.domain.challenges.models

/**
 * The stage of the challenges the user joined; status is the value the joined challenges
 * endpoint filters by.
 */
enum class ChallengeStatus(val status: String) {
    Ongoing("ongoing"),
    Upcoming("upcoming"),
    Completed("completed"),
}
