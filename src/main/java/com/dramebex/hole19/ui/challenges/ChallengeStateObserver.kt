package com.dramebex.hole19.ui.challenges

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Once the [ChallengeUiState] reaches `Success`, auto-joins the referral challenge (if any)
 * and cancels the [scope] that collects the state.
 */
private class ChallengeStateObserver(private val model: ChallengeViewModel, private val scope: CoroutineScope) {
    operator fun invoke(value: ChallengeUiState) {
        if(value is ChallengeUiState.Success){
            model.challengeReferral?.let { model.autoJoinChallenge(it) }
            // Cancelling stops collection, so the referral is auto-joined on the first Success
            // only; Loading, Refreshing and Empty states do nothing.
            scope.cancel()
        }
    }
}
