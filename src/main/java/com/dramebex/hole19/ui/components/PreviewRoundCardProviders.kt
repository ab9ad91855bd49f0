/*
 * Supplies Compose previews with a fixed pair of RoundCardUi values through
 * PreviewParameterProvider, so a preview taking this provider renders once per card.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.rounds.list.RoundState
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

/** Sample round cards for the RoundCard previews: a synced handicap round and a stats-excluded one. */
class PreviewRoundCardProviders : PreviewParameterProvider<RoundCardUi> {
    /**
     * Arguments are positional. The two cards are identical except for five Boolean arguments, the
     * fifth, seventh, twelfth, thirteenth and seventeenth, which are flipped between them. Both
     * cards are built when the provider is created.
     */
    override val values: Sequence<RoundCardUi> = sequenceOf(
        RoundCardUi(
            "23/01/2024", "Lawrence Villace CC", null, 10.2f, true, RoundState.SYNCED, false,
            InputMode.SIMPLE_INPUT, true, ScoringMode.STROKEPLAY, RoundGameMode.GENERAL_PLAY, true, false,
            "", 0L, 0L, false, "", "", "72", "+2", null, 18
        ),
        RoundCardUi(
            "23/01/2024", "Lawrence Villace CC", null, 10.2f, false, RoundState.SYNCED, true,
            InputMode.SIMPLE_INPUT, true, ScoringMode.STROKEPLAY, RoundGameMode.GENERAL_PLAY, false, true,
            "", 0L, 0L, true, "", "", "72", "+2", null, 18
        ),
    )
}
