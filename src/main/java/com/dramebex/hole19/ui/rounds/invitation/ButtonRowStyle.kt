package com.dramebex.hole19.ui.rounds.invitation

import hole19.ui.buttons.H19SmallButton.ButtonTheme

/**
 * The colours of the two buttons under an invitation card: the right one is the main action.
 */
enum class ButtonRowStyle(val leftTheme: ButtonTheme, val rightTheme: ButtonTheme) {
    /** Decline on the left, accept on the right. */
    INVITATION(ButtonTheme.OutlinedTertiary, ButtonTheme.Primary),

    /** Preview on the left, start on the right. */
    SCHEDULED_ROUND(ButtonTheme.Tertiary, ButtonTheme.Primary),
}
