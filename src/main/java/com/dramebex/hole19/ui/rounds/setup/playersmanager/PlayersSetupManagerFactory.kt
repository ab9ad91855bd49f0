package com.dramebex.hole19.ui.rounds.setup.playersmanager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface PlayersSetupManagerFactory {
    fun create(
        scope: CoroutineScope,
        mode: RoundGameMode,
        courseId: Int?,
        @Assisted("courseVersionId") courseVersionId: String,
        @Assisted("coursePublicId") coursePublicId: String,
        inputMode: InputMode,
        isReadOnly: Boolean = false
    ): PlayersSetupManager
}
