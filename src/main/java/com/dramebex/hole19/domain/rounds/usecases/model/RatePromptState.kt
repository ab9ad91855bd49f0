package com.dramebex.hole19.domain.rounds.usecases.model

/**
 * Where the user stands with the app rate prompt; stored by name in the app preferences.
 */
enum class RatePromptState {
    NO_RATE_PROMPT,
    USER_NOT_RATED,
    USER_RATED_APP,
}
