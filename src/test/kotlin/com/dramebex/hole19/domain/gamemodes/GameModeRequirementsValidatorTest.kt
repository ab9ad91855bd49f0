/*
 * Tests the start rules for game modes, given the player counts of two teams. Better ball needs
 * two players in each team, and the matchplay modes need a second team.
 */
package com.dramebex.hole19.domain.gamemodes

import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator.ValidationResult
import hole19.sharedLegacy.domain.models.RoundGameMode
import org.junit.Assert.assertEquals
import org.junit.Test

class GameModeRequirementsValidatorTest {

    @Test
    fun eachTeamNeedsTheModesPlayersAndMatchplayNeedsTwoTeams() {
        assertEquals(ValidationResult.Valid, GameModeRequirementsValidator.validate(RoundGameMode.GENERAL_PLAY, 1, 0))
        assertEquals(ValidationResult.Valid, GameModeRequirementsValidator.validate(RoundGameMode.BETTER_BALL, 2, 0))
        // A second team of one falls short of the two players that better ball asks of each team.
        assertEquals(ValidationResult.MinimumRequirementsNotMet, GameModeRequirementsValidator.validate(RoundGameMode.BETTER_BALL, 2, 1))
        assertEquals(ValidationResult.Valid, GameModeRequirementsValidator.validate(RoundGameMode.MATCHPLAY_SINGLES, 1, 1))
        // An empty second team fails matchplay scramble even when the first team is full.
        assertEquals(ValidationResult.MinimumRequirementsNotMet, GameModeRequirementsValidator.validate(RoundGameMode.MATCHPLAY_SCRAMBLE, 2, 0))
    }
}
