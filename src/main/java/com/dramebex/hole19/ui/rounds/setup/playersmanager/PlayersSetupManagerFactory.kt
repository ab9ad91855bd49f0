/*
 * Dagger assisted factory that builds a PlayersSetupManager from runtime round parameters. The two
 * String parameters carry distinct assisted names so Dagger can tell them apart.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface PlayersSetupManagerFactory {
    /**
     * addMainPlayerAtStart is false when omitted.
     */
    fun create(
        coroutineScope: CoroutineScope,
        gameMode: RoundGameMode,
        handicapAllowance: Int?,
        @Assisted("courseVersionId") courseVersionId: String,
        @Assisted("coursePublicId") coursePublicId: String,
        inputMode: InputMode,
        addMainPlayerAtStart: Boolean = false
    ): PlayersSetupManager
}
