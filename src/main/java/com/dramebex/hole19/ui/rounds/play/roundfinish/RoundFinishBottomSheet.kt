/*
 * Shows the end-of-round sheet as a scrollable column of scorecard, leaderboard and highlights
 * sections, followed by delete and save buttons. RoundFinishBottomSheet collects the view model's
 * state and passes its fields to the stateless RoundFinishContent, which draws only the sections
 * whose data is non-null. Save calls the view model straight away. Delete first opens a
 * confirmation dialog and calls deleteRound only after the user confirms. While loading, an
 * overlay covers the column, and the preview helpers build sample data for the two previews.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlightItem
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import com.dramebex.hole19.ui.rounds.common.ui.DeleteRoundConfirmationDialog
import com.dramebex.hole19.ui.rounds.common.ui.RoundHighlightsCard
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.widgets.LeaderboardUi
import com.dramebex.hole19.ui.rounds.play.widgets.RoundSummaryLeaderboard
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecard

import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.button.H19IconButton
import hole19.design.compose.components.container.H19ContainerTitle
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.Spacing
import hole19.design.compose.utils.H19ThemePreview
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode

import java.time.LocalDate

@Composable
fun RoundFinishBottomSheet(
    viewModel: RoundFinishBottomSheetViewModel,
    onLeaderboardClick: (String?) -> Unit,
) {
    // The composable recomposes on each new view state, and collection pauses while the lifecycle
    // is below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Dialog visibility lives only in this composition, so the view model never sees it and it
    // resets if the composable leaves the tree.
    var showDeleteDialog by remember { mutableStateOf(false) }
    RoundFinishContent(
        isLoading = viewState.isLoading,
        highlights = viewState.roundHighlights,
        data = viewState.scorecardData,
        ui = viewState.leaderboardUi,
        onLeaderboardClick = onLeaderboardClick,
        onDeleteClick = { showDeleteDialog = true },
        onSaveClick = viewModel::saveRound,
    )
    // Confirm and dismiss both clear the flag, but only confirm calls deleteRound, so a dismissed
    // dialog leaves the round untouched.
    if (showDeleteDialog) {
        DeleteRoundConfirmationDialog(
            onConfirm = {
                showDeleteDialog = false
                viewModel.deleteRound()
            },
            onDismiss = { showDeleteDialog = false },
        )
    }
}

/**
 * Optional sections default to null, which lets callers such as the loading preview pass just the
 * flag and the callbacks.
 */
@Composable
private fun RoundFinishContent(
    isLoading: Boolean,
    onLeaderboardClick: (String?) -> Unit,
    onDeleteClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
    highlights: RoundHighlights? = null,
    data: RoundSummaryScorecardData? = null,
    ui: LeaderboardUi? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.Screen.horizontal, vertical = 15.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The inner Box gives the loading overlay a parent whose size is set by the Column, so
        // matchParentSize can cover the Column exactly.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The sections appear in a fixed order: scorecard, leaderboard, highlights. Each
                // spacer sits inside its section's let block, so a missing section leaves no empty
                // gap.
                data?.let {
                    RoundSummaryScorecard(data = it, modifier = Modifier.fillMaxWidth())
                    Spacer(modifier = Modifier.height(20.dp))
                }
                ui?.let {
                    RoundSummaryLeaderboard(leaderboard = it, onLeaderboardClick = onLeaderboardClick)
                    Spacer(modifier = Modifier.height(20.dp))
                }
                highlights?.let {
                    H19ContainerTitle(title = stringResource(R.string.round_roundDetails))
                    RoundHighlightsCard(
                        roundHighlights = highlights,
                        modifier = Modifier.padding(15.dp),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // The buttons are always composed, even while loading; the overlay above them is
                // what stops taps.
                ActionButtons(onDeleteClick = onDeleteClick, onSaveClick = onSaveClick)
            }
            // The overlay is declared after the Column, so it draws on top. matchParentSize sizes
            // it to the Box without changing the Box's own measured size.
            if (isLoading) {
                // Dims the content and swallows touches while loading
                H19CircularProgress(
                    modifier = Modifier
                        .matchParentSize()
                        .background(colors.white.copy(alpha = 0.6f))
                        .clickable(onClick = { }),
                )
            }
        }
    }
}

/**
 * The delete button has a fixed width and the save button takes the rest of the row.
 */
@Composable
private fun ActionButtons(
    onDeleteClick: () -> Unit,
    onSaveClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The delete button's test tag is set through its modifier, while H19Button takes its tag
        // as a parameter.
        H19IconButton(
            icon = R.drawable.ic_trash_white_2,
            // Icon only: the 70dp button has no room for a label, its words go to screen readers.
            contentDescription = stringResource(R.string.round_deleteRound),
            style = H19ButtonStyle.Large.Secondary,
            modifier = Modifier.width(70.dp).testTag("delete_round_button"),
            onClick = onDeleteClick,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // With weight(1f), the save button fills whatever width is left after the 70dp delete
        // button and the 10dp spacer.
        H19Button(
            textRes = R.string.round_saveRound,
            style = H19ButtonStyle.Large.Primary,
            modifier = Modifier.weight(1f),
            testTag = "save_round_button",
            onClick = onSaveClick,
        )
    }
}

/**
 * Arguments go to Hole.Simple by position. The third is 1 on holes 3, 6 and 9 and 0 on all others,
 * and the number is passed again as the seventh argument.
 */
private fun roundFinishPreviewHole(number: Int, par: Int, strokes: Int) = Hole.Simple(
    number,
    par,
    if (number % 3 == 0) 1 else 0,
    false,
    strokes,
    0L,
    number,
    null,
)

/**
 * The score and scoreDiff strings are fixed values, not computed from holeScores.
 */
private fun roundFinishPreviewScorecardData() = RoundSummaryScorecardData(
    roundDate = LocalDate.of(2026, 5, 11),
    courseName = "Quinta do Lago South",
    coursePar = 72,
    tee = RoundTeeUi(
        id = 1L,
        name = "Yellow",
        distance = 6718,
        distanceUnit = DistanceUnit.IMPERIAL,
        rgbColor = "#F0C419",
        courseRating = "72.4",
        slopeRating = 132,
        gender = null,
    ),
    score = "78",
    scoreDiff = "+6",
    holeScores = (1..9).map { number ->
        val par = when {
            // The multiple-of-3 case is checked first, so hole 6 gets par 3, not 5. Holes 1 to 9
            // come out as 4,5,3,5,4,3,4,5,3, which adds up to 36.
            number % 3 == 0 -> 3
            number % 2 == 0 -> 5
            else -> 4
        }
        // Strokes are par plus number % 2, so odd holes are one over par and even holes are at
        // par. For example, hole 1 gets 5 strokes and hole 2 gets 5, and the nine holes total 41
        // strokes.
        roundFinishPreviewHole(number, par, par + number % 2)
    },
    inputMode = InputMode.ADVANCED_INPUT,
    shareRoundId = "preview-round-id",
    isMatchplay = false,
    scoringMode = ScoringMode.STROKEPLAY,
)

/**
 * The sample is a finished match between two one-player teams, which exercises the matchplay form
 * of the leaderboard.
 */
private fun roundFinishPreviewLeaderboard() = LeaderboardUi.Matchplay(
    ranking = LeaderboardRanking.Matchplay(
        teamA = LeaderboardRanking.Matchplay.Team(
            name = "Team Blue",
            players = listOf(LeaderboardRanking.Matchplay.Team.Player("Player A")),
        ),
        teamB = LeaderboardRanking.Matchplay.Team(
            name = "Team Red",
            players = listOf(LeaderboardRanking.Matchplay.Team.Player("Player B")),
        ),
        score = "3&2",
        isFinal = true,
        matchResult = MatchResult.WIN,
    ),
)

/**
 * This preview fills every optional section, so the scorecard, leaderboard, highlights and buttons
 * all render together.
 */
@Preview
@Composable
private fun RoundFinishContentPreview() {
    H19ThemePreview {
        RoundFinishContent(
            isLoading = false,
            highlights = RoundHighlights(
                listOf(RoundHighlightItem.HolesPlayed(9)),
            ),
            data = roundFinishPreviewScorecardData(),
            ui = roundFinishPreviewLeaderboard(),
            onLeaderboardClick = {},
            onDeleteClick = {},
            onSaveClick = {},
        )
    }
}

/**
 * All optional sections are left null here, so only the buttons render, under the dimmed loading
 * overlay.
 */
@Preview(name = "Loading")
@Composable
private fun RoundFinishContentLoadingPreview() {
    H19ThemePreview {
        RoundFinishContent(
            isLoading = true,
            onLeaderboardClick = {},
            onDeleteClick = {},
            onSaveClick = {},
        )
    }
}
