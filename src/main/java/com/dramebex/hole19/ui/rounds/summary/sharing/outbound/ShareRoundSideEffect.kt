/*
 * One-off actions for the round-sharing dialog: share image URIs with text, show an error, or
 * dismiss.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound

import android.net.Uri

sealed interface ShareRoundSideEffect {
    data class ShareRound(val shareImages: List<Uri>, val shareText: String) : ShareRoundSideEffect
    data object ShowGenericError : ShareRoundSideEffect
    data object DismissDialog : ShareRoundSideEffect
}
