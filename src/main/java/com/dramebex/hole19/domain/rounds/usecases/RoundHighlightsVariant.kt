package com.dramebex.hole19.domain.rounds.usecases

/**
 * Which screen the round highlights are for: the round summary or the quick finish sheet.
 */
enum class RoundHighlightsVariant {
    Summary,
    QuickFinish,
}
