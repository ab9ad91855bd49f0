package com.dramebex.hole19.ui.aiassistant

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.exceptions.OttoNotEnoughTokensException
import com.dramebex.hole19.domain.exceptions.RoundNotEnoughDataException

/**
 * An error of the assistant report screen: its title, its message and the action its button takes.
 */
open class OttoErrorUi(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val action: OttoErrorAction,
) {
    enum class OttoErrorAction(@StringRes val actionStringRes: Int) {
        NO_STATS(R.string.general_tryAgain),
        NOT_ENOUGH_DATA(R.string.aiAssistant_reviewRound),
        NOT_ENOUGH_TOKENS(R.string.aiAssistant_buyMore),
    }

    object NotEnoughData : OttoErrorUi(
        R.string.aiassistant_reportNotEnoughRoundsTitle,
        R.string.aiAssistant_reportNotEnoughRoundsMessage,
        OttoErrorAction.NOT_ENOUGH_DATA,
    ) {
        /**
         * The error to show for a failed report: a used-up balance asks for more reports, a round
         * without enough data asks for a review, and any other failure offers a retry.
         */
        fun from(exception: H19Exception): OttoErrorUi = when (exception) {
            is OttoNotEnoughTokensException -> NotEnoughTokens
            is RoundNotEnoughDataException -> NotEnoughData
            else -> OttoErrorUi(
                R.string.common_something_wrong_error,
                R.string.premium_errorTryAgainDescription,
                OttoErrorAction.NO_STATS,
            )
        }
    }

    object NotEnoughTokens : OttoErrorUi(
        R.string.aiAssistant_usageLimitReachedTitle,
        R.string.aiAssistant_usageLimitReachedMessage,
        OttoErrorAction.NOT_ENOUGH_TOKENS,
    )
}
