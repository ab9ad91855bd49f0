package com.dramebex.hole19.ui.rounds.setup.settings

import hole19.core.extensions.orZero

internal suspend fun RoundSetupSettingsViewModel.showDateTimeTooltipIfNeeded() {
    // Also stored on the view model. A null distance counts as zero, so an unknown distance never
    // shows the tooltip.
    userDistanceToCourse = getUserDistanceToCourseUseCase(courseVersion.publicId)

    // The tooltip is shown only once, and only when the user is far from the course
    if (
        !userGeneralPreferences.hasPresentedDateTimeTooltip() &&
        userDistanceToCourse.orZero() >= RoundSetupSettingsViewModelKt.MINIMUM_DISTANCE_TO_COURSE
    ) {
        // The flag is saved before the side effect is emitted, so a later call cannot show the
        // tooltip again.
        userGeneralPreferences.setHasPresentedDateTimeTooltip(true)

        emitSideEffect(
            RoundSetupSideEffect.ShowDateTimeTooltip
        )
    }
}
