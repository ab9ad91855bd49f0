/*
 * Only when refresh is true, refreshes the model, then its challenges repository.
 */
package com.dramebex.hole19.ui.home.challenges.active

internal suspend fun challengesActiveRefresh(model: ChallengesActiveViewModel, refresh: Boolean) {
    if (refresh) {
        model.refresh()
        model.challengesRepository.refreshChallenge(false)
    }
}
