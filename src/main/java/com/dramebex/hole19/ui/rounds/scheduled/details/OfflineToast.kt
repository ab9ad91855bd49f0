package com.dramebex.hole19.ui.rounds.scheduled.details

internal fun RoundDetailsViewModel.showOfflineToast(offline: Boolean) {
    // One effect type covers both states; the connection flag tells the receiver which one applies.
    emitSideEffect(RoundDetailsSideEffect.ShowOfflineToast(isConnected = !offline))
}
