package com.dramebex.hole19.ui.challenges.creation

/**
 * The challenge field that CreateChallengeEditParamsActivity opens an editor for.
 */
enum class EditCreateChallengeParam {
    TITLE,
    DURATION,
    GOAL,
    DESCRIPTION,
}
