package com.dramebex.hole19.ui.challenges.creation

import android.text.InputType
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The two free-text fields of a challenge, with the limits of their edit cell and the message shown
 * once the text is saved.
 */
enum class TextType(
    val maxLength: Int,
    val maxLines: Int,
    val inputType: Int,
    @StringRes val savedMessage: Int,
) {
    TITLE(
        CreateChallengeEditTextParamViewModelKt.TITLE_MAX_LENGTH_SIZE,
        1,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
        R.string.challenges_createChallenge_titleSaved,
    ),
    DESCRIPTION(
        CreateChallengeEditTextParamViewModelKt.DESCRIPTION_MAX_LENGTH_SIZE,
        6,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        R.string.challenges_createChallenge_descriptionSaved,
    ),
}
