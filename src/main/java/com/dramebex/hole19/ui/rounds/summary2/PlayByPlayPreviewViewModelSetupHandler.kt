/*
 * Chooses what the play-by-play preview shows for a setup: hidden, an upgrade prompt, or content
 * loaded through the view model.
 */
package com.dramebex.hole19.ui.rounds.summary2

import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

internal class PlayByPlayPreviewViewModelSetupHandler(
    private val viewModel: PlayByPlayPreviewViewModel
) : suspend (PlayByPlayPreviewSetup) -> Unit {
    override suspend fun invoke(setup: PlayByPlayPreviewSetup) {
        // && binds tighter than ||, so hiding needs team-based shared play or a round with no
        // score and no custom total. For example, hasScore=false with customTotalStrokes=72 stays
        // visible.
        if (setup.gameMode.isTeamBasedSharedPlay || !setup.hasScore && setup.customTotalStrokes == null)
            viewModel.updateState { copy(content = PlayByPlayPreviewContent.Hidden) }
        else {
            if (setup.hasTrackedShotsAccess) viewModel.resetSelectedHoleIfNeeded(setup)
            val hasChallengesToShow = setup.shotCount > 0
            // Access alone or at least one shot is enough to load. For example, no access with
            // shotCount 3 loads with isTracked false.
            if (setup.hasTrackedShotsAccess || hasChallengesToShow) {
                viewModel.loadPreviewContent(
                    holes = setup.holes,
                    roundServerId = setup.roundServerId,
                    courseVersionPublicId = setup.courseVersionPublicId,
                    teeId = setup.teeId,
                    distanceUnit = setup.distanceUnit,
                    shotCount = setup.shotCount,
                    isTracked = setup.hasTrackedShotsAccess
                )
            } else viewModel.updateState { copy(content = PlayByPlayPreviewContent.UpgradeToPremium) }
        }
    }
}
