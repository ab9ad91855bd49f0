package com.dramebex.hole19.ui.rounds.scheduled.details

private fun RoundDetailsViewModel.showOfflineToast(offline: Boolean) {
    // One effect type covers both states; offline tells the receiver which one applies.
    emitSideEffect(RoundDetailsSideEffect.ShowOfflineToast(offline = offline))
}
