package com.dramebex.hole19.ui.challenges.creation

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The challenge field that CreateChallengeEditParamsActivity opens an editor for, with the title of
 * that editor's screen.
 */
enum class EditCreateChallengeParam(@StringRes val screenTitle: Int) {
    TITLE(R.string.challenges_createChallenge_titleScreen),
    DURATION(R.string.general_duration),
    GOAL(R.string.challenges_createChallenge_goalScreen),
    DESCRIPTION(R.string.challenges_createChallenge_descriptionScreen),
}
