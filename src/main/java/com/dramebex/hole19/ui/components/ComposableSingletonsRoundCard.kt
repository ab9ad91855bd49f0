/*
 * Stacks three RoundCard examples in a white Column, with a 10.dp Spacer between each pair. Each
 * example is built from a RoundCardUi with 23 positional arguments. Many values repeat across all
 * three, such as the date, course name, 10.2f, SYNCED, the "+2" text and 18. Each card changes
 * only a few arguments, so it shows one variation of the same round.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

internal object `ComposableSingletons$RoundCardKt` {
  /**
   * The background is set on the Column, so white also fills the Spacer gaps between cards.
   */
  val `lambda$1881686695`: @Composable () -> Unit = {
    Column(Modifier.background(Color.White)) {
      // First card: it has no MatchplayScore and uses GENERAL_PLAY with "72". Its fifth and
      // twelfth arguments are true, and its seventh, thirteenth and seventeenth are false.
      RoundCard(
        RoundCardUi(
          "23/01/2024",
          "Lawrence Villace CC",
          null,
          10.2f,
          true,
          RoundState.SYNCED,
          false,
          InputMode.SIMPLE_INPUT,
          true,
          ScoringMode.STROKEPLAY,
          RoundGameMode.GENERAL_PLAY,
          true,
          false,
          "",
          0L,
          0L,
          false,
          "",
          "",
          "72",
          "+2",
          null,
          18
        )
      )
      Spacer(Modifier.height(10.dp))
      // Same as the first card, except that the fifth, seventh, twelfth, thirteenth and
      // seventeenth boolean arguments are all flipped.
      RoundCard(
        RoundCardUi(
          "23/01/2024",
          "Lawrence Villace CC",
          null,
          10.2f,
          false,
          RoundState.SYNCED,
          true,
          InputMode.SIMPLE_INPUT,
          true,
          ScoringMode.STROKEPLAY,
          RoundGameMode.GENERAL_PLAY,
          false,
          true,
          "",
          0L,
          0L,
          true,
          "",
          "",
          "72",
          "+2",
          null,
          18
        )
      )
      Spacer(Modifier.height(10.dp))
      // Matchplay variant: it passes MatchplayScore(-34, 18), RoundGameMode.SINGLES and "3&2" in
      // place of "72". Its booleans match the second card except the seventeenth, which stays
      // false; ScoringMode is still STROKEPLAY.
      RoundCard(
        RoundCardUi(
          "23/01/2024",
          "Lawrence Villace CC",
          MatchplayScore(-34, 18),
          10.2f,
          false,
          RoundState.SYNCED,
          true,
          InputMode.SIMPLE_INPUT,
          true,
          ScoringMode.STROKEPLAY,
          RoundGameMode.SINGLES,
          false,
          true,
          "",
          0L,
          0L,
          false,
          "",
          "",
          "3&2",
          "+2",
          null,
          18
        )
      )
    }
  }
}
