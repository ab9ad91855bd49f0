/*
 * Renders one matchplay leaderboard entry: a header row with both team names around a "vs" label,
 * then a row with team A's players, a score badge and team B's players.
 * MatchplayLeaderboardRanking picks the badge colour from the match result and works out whether
 * the match is one player against one. That flag is passed down through MatchResultArrow,
 * TeamColumn and PlayerRow, where it changes spacing, vertical alignment, avatar size and how
 * names wrap. ScoreBadge fills a shape from scoreBadgePath: a left-pointing tag for WIN, a
 * right-pointing tag for LOSS, and a rounded rectangle for DRAW. The previews show the badge alone
 * and the whole entry in team and single-player setups.
 */
package com.dramebex.hole19.ui.rounds.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

import hole19.common.ui.user.H19UserAvatar
import hole19.common.ui.user.H19UserAvatarContent
import hole19.common.ui.user.H19UserAvatarDefaults
import hole19.common.ui.user.H19UserAvatarSize
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Top-level entry point: everything shown comes from the single LeaderboardRanking.Matchplay
 * value, and the caller's modifier is applied only to the outer Column.
 */
@Composable
fun MatchplayLeaderboardRanking(
    leaderboardRanking: LeaderboardRanking.Matchplay,
    modifier: Modifier = Modifier,
) {
    // The `when` covers every MatchResult, so adding a result value forces a colour choice here:
    // WIN uses team A's default colour, LOSS uses team B's, and DRAW is neutral grey. This one
    // colour fills the score badge.
    val matchResultColor = colorResource(
        when (leaderboardRanking.matchResult) {
            MatchResult.WIN -> R.color.match_play_team_a_default_color
            MatchResult.LOSS -> R.color.match_play_team_b_default_color
            MatchResult.DRAW -> R.color.ui_grey_3
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row - team names
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween puts team A's name at the left edge, team B's at the right, and equal
            // gaps around "vs". The label is centred only when both names measure the same width.
            TeamName(leaderboardRanking.teamA.name, TeamLabel.TEAM_A)
            Text(
                text = stringResource(R.string.round_matchPlay_vs).uppercase(),
                color = colors.textTertiary,
                style = typography.caption2.semiBold,
            )
            TeamName(leaderboardRanking.teamB.name, TeamLabel.TEAM_B)
        }

        // True only when each team has exactly one player. A 1-versus-2 match, or a team with an
        // empty list, falls back to team layout.
        val singleVsSingle = leaderboardRanking.teamA.players.size == 1 &&
                leaderboardRanking.teamB.players.size == 1

        // Single-player rows get the smaller gap (6dp against 14dp) because they are
        // bottom-aligned against the badge rather than centred.
        Spacer(modifier = Modifier.height(if (singleVsSingle) 6.dp else 14.dp))

        // Row - score arrow/chevron
        MatchResultArrow(
            team = leaderboardRanking.teamA,
            otherTeam = leaderboardRanking.teamB,
            result = leaderboardRanking.matchResult,
            text = leaderboardRanking.score,
            isFinal = leaderboardRanking.isFinal,
            color = matchResultColor,
            singlePlayer = singleVsSingle,
        )
    }
}

/**
 * Splits the row into three slots. The badge takes a fixed 50dp plus 8dp padding on each side, and
 * both team columns use weight 1f, so they share the remaining width equally. For example, on a
 * 300dp-wide row each column gets (300 − 66) / 2 = 117dp.
 */
@Composable
private fun MatchResultArrow(
    team: LeaderboardRanking.Matchplay.Team,
    otherTeam: LeaderboardRanking.Matchplay.Team,
    result: MatchResult,
    text: String,
    isFinal: Boolean,
    color: Color,
    singlePlayer: Boolean,
    modifier: Modifier = Modifier,
) {
    // In single-player mode the lone player rows sit on the badge's bottom edge. With several
    // players the stacked columns are centred against the badge.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (singlePlayer) Alignment.Bottom else Alignment.CenterVertically,
    ) {
        // Team A
        TeamColumn(
            team = team,
            isLeft = true,
            singlePlayer = singlePlayer,
            modifier = Modifier.Companion.weight(1f),
        )

        // Score badge
        ScoreBadge(
            text = text,
            result = result,
            color = color,
            isFinal = isFinal,
            modifier = Modifier.Companion.padding(horizontal = 8.dp)
        )

        // Team B
        TeamColumn(
            team = otherTeam,
            isLeft = false,
            singlePlayer = singlePlayer,
            modifier = Modifier.Companion.weight(1f),
        )
    }
}

/**
 * Stacks a team's players vertically. isLeft sets the column alignment and is passed to PlayerRow
 * as isLtr, so the right-hand team is drawn as a mirror image of the left. An empty player list
 * gives an empty column.
 */
@Composable
private fun TeamColumn(
    team: LeaderboardRanking.Matchplay.Team,
    isLeft: Boolean,
    singlePlayer: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (isLeft) Alignment.Companion.Start else Alignment.Companion.End,
    ) {
        // The 4dp spacer goes only between players: index 0 gets none, so two players give one
        // gap.
        team.players.forEachIndexed { index, player ->
            if (index > 0) Spacer(modifier = Modifier.height(4.dp))
            PlayerRow(
                player = player,
                isLtr = isLeft,
                singlePlayer = singlePlayer,
            )
        }
    }
}

/**
 * Lays out one avatar-plus-name row. Mirroring comes from overriding the layout direction rather
 * than from reordering the children, so the code order (avatar, spacer, name) stays the same on
 * both sides.
 */
@Composable
private fun PlayerRow(
    player: LeaderboardRanking.Matchplay.Team.Player,
    isLtr: Boolean,
    singlePlayer: Boolean,
) {
    // Name on one side, avatar on the other.
    val avatarSize = if (singlePlayer) {
        // Single-player mode uses the ExtraSmall avatar style and team mode uses Tiny.
        H19UserAvatarSize.ExtraSmall
    } else H19UserAvatarSize.Tiny
    // Forcing Ltr for the left team and Rtl for the right team keeps each avatar on the outer edge
    // of its column whatever the app's locale direction is. The name then fills the inner side,
    // next to the badge.
    CompositionLocalProvider(
        LocalLayoutDirection provides
                if (isLtr) LayoutDirection.Ltr else LayoutDirection.Rtl
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The player's full name and avatar URL both go to the avatar. The previews pass a
            // null URL, so that case is exercised there.
            H19UserAvatar(
                content = H19UserAvatarContent.ImageUrl(player.fullName, player.avatarUrl),
                style = H19UserAvatarDefaults.style(avatarSize, false),
            )

            // The Rtl direction for the right-hand team also applies to this spacer, so it always
            // sits between avatar and name.
            Spacer(Modifier.width(4.dp))

            // Resets the direction to Ltr for the name alone, so the text itself is not laid out
            // as right-to-left. Inside Ltr, Start means left and End means right.
            CompositionLocalProvider(
                LocalLayoutDirection provides LayoutDirection.Ltr
            ) {
                // The left team's name is aligned left, next to its avatar. The right team's name
                // is aligned right, which in its Rtl row is also the side that touches the avatar.
                val textAlign = if (isLtr) TextAlign.Start else TextAlign.End
                // Single-player rows have the most width, so the name may wrap to two lines. Team
                // rows keep one line and scroll any name that does not fit.
                if (singlePlayer) {
                    // Allow the player's full name
                    Text(
                        text = player.fullName,
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.textSecondary,
                        style = typography.footnote.semiBold,
                        textAlign = textAlign,
                        maxLines = 2
                    )
                } else {
                    // Marquee the text if necessary.
                    Text(
                        text = player.fullName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .basicMarquee(),
                        color = colors.textSecondary,
                        style = typography.caption.semiBold,
                        textAlign = textAlign,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Team names are uppercased and limited to one line with a marquee, so a long name scrolls instead
 * of pushing "vs" and the other name out. The colour comes from the label's team colour resource.
 */
@Composable
private fun TeamName(text: String, label: TeamLabel) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.Companion.basicMarquee(),
        color = colorResource(label.teamColor(true)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.footnote.bold,
    )
}

/**
 * Builds the badge outline in pixels from the size of the cache scope. inset is how far the arrow
 * tip sticks out beyond the body, and radius is used for every rounded corner. Worked example with
 * a 100×100 px area, inset 8 and radius 10: mid = 50 and cutout = 92.
 */
private fun scoreBadgePath(
    cdScope: CacheDrawScope,
    inset: Float,
    radius: Float,
    result: MatchResult,
): Path {
    val w = cdScope.size.width
    val h = cdScope.size.height
    val mid = h / 2f
    // cutout is the x position where the body ends on the right for LOSS. In the example it is 100
    // − 8 = 92.
    val cutout = w - inset

    return Path().apply {
        when (result) {
            // WIN: the body runs from x = inset to w with four rounded corners, and its left side
            // narrows to a tip at (0, mid). In the example the body spans 8..100 and the tip is at
            // (0, 50).
            MatchResult.WIN -> {
                moveTo(w, radius)
                lineTo(w, h - radius)
                // Each quadraticTo uses the sharp corner as its control point, which gives a
                // curved corner close to a quarter circle of the same radius.
                quadraticTo(w, h, w - radius, h)
                lineTo(inset + radius, h)
                quadraticTo(inset, h, inset, h - radius)
                // The two slanted edges run from (inset, h − radius) to the tip and back to
                // (inset, radius). So the tip's edges start where the body's corner curves end,
                // and no side of the body is straight on the left.
                lineTo(0f, mid)
                lineTo(inset, radius)
                quadraticTo(inset, 0f, inset + radius, 0f)
                lineTo(w - radius, 0f)
                quadraticTo(w, 0f, w, radius)
            }

            // LOSS mirrors WIN: the body spans 0..cutout, and the tip is at (w, mid) on the right.
            // In the example the body spans 0..92 and the tip is at (100, 50).
            MatchResult.LOSS -> {
                moveTo(0f, radius)
                lineTo(0f, h - radius)
                quadraticTo(0f, h, radius, h)
                lineTo(cutout - radius, h)
                quadraticTo(cutout, h, cutout, h - radius)
                lineTo(w, mid)
                lineTo(cutout, radius)
                quadraticTo(cutout, 0f, cutout - radius, 0f)
                lineTo(radius, 0f)
                quadraticTo(0f, 0f, 0f, radius)
            }

            // DRAW is a plain rounded rectangle over the full area, with no tip, so inset is not
            // used.
            MatchResult.DRAW -> {
                moveTo(radius, 0f)
                lineTo(w - radius, 0f)
                quadraticTo(w, 0f, w, radius)
                lineTo(w, h - radius)
                quadraticTo(w, h, w - radius, h)
                lineTo(radius, h)
                quadraticTo(0f, h, 0f, h - radius)
                lineTo(0f, radius)
                quadraticTo(0f, 0f, radius, 0f)
            }
        }
        // Every branch already ends on its starting point, so close() only marks the outline as
        // one closed shape for filling.
        close()
    }
}

/**
 * Fixed 50dp square badge. Its background is the result-specific shape filled with the given
 * colour, and the score text is drawn over it.
 */
@Composable
private fun ScoreBadge(
    text: String,
    result: MatchResult,
    color: Color,
    isFinal: Boolean,
    modifier: Modifier = Modifier,
) {
    // inset is the depth of the arrow tip. radius is the corner radius, and it is also used below
    // as the gap above the "final" label.
    val inset = 4.dp
    val radius = 5.dp

    Box(
        modifier = modifier
            .size(50.dp)
            .drawWithCache {
                // The path is built in the cache block and only drawn in onDrawBehind, so ordinary
                // draw passes do not rebuild it. Multiplying by density turns dp into pixels; at
                // density 2, inset 4dp becomes 8px and radius 5dp becomes 10px.
                val badgePath =
                    scoreBadgePath(
                        cdScope = this,
                        inset = density * inset.value,
                        radius = density * radius.value,
                        result = result,
                    )
                // Drawing behind the content keeps the white text on top of the filled shape.
                onDrawBehind {
                    drawPath(badgePath, color)
                }
            },
        contentAlignment = Alignment.Companion.Center,
    ) {
        // The padding goes on the side where the tip is, so the text centres on the rectangular
        // body rather than on the whole 50dp box. One 4dp pad moves the centre 2dp away from the
        // tip. DRAW pads both sides equally, so its text stays centred.
        val (startPadding, endPadding) = when (result) {
            MatchResult.WIN -> Pair(inset, 0.dp)
            MatchResult.LOSS -> Pair(0.dp, inset)
            MatchResult.DRAW -> Pair(inset, inset)
        }

        Column(
            modifier = Modifier.padding(
                start = startPadding,
                end = endPadding,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text.uppercase(),
                color = colors.white,
                style = typography.footnote.bold
            )
            // A final result adds a 5dp gap and a second label below the score, inside the same
            // fixed 50dp box.
            if (isFinal) {
                Spacer(modifier = Modifier.height(radius))
                Text(
                    text = stringResource(id = R.string.round_matchPlay_final),
                    color = colors.white,
                    style = typography.caption2.semiBold
                )
            }
        }
    }
}

/**
 * Shows each result shape once. The colours are fixed preview colours, not the result colours
 * picked in MatchplayLeaderboardRanking.
 */
@Preview
@Composable
private fun ScoreBadgePreview() {
    H19ThemePreview {
        Column(
            modifier = Modifier
                .background(colors.surfacePrimary)
                .padding(20.dp)
        ) {
            ScoreBadge(
                text = "2&2",
                result = MatchResult.WIN,
                color = Color.Companion.Red,
                isFinal = false,
            )
            ScoreBadge(
                text = "3 UP",
                result = MatchResult.LOSS,
                color = Color.Companion.Blue,
                isFinal = true,
            )
            ScoreBadge(
                text = "AS",
                result = MatchResult.DRAW,
                color = Color.Companion.Green,
                isFinal = false,
            )
        }
    }
}

/**
 * Both teams have two players, so singleVsSingle is false. Every entry therefore uses team layout:
 * 14dp gap, centred rows, Tiny avatars and one-line scrolling names.
 */
@Preview
@Composable
private fun MatchplayLeaderboardRankingPreview() {
    H19ThemePreview {
        Column(
            modifier = Modifier
                .background(colors.surfacePrimary)
        ) {
            val teamA = LeaderboardRanking.Matchplay.Team(
                name = "Team A",
                players = listOf(
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 1",
                        avatarUrl = null,
                    ),
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 2",
                        avatarUrl = null,
                    ),
                ),
            )
            val teamB = LeaderboardRanking.Matchplay.Team(
                name = "Team B",
                players = listOf(
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 3",
                        avatarUrl = null,
                    ),
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 4",
                        avatarUrl = null,
                    ),
                ),
            )
            MatchplayLeaderboardRanking(
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.WIN,
                    score = "1 UP",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB
                ),
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            // Reused below through copy(isFinal = true), so the two entries differ only in the
            // extra "final" label inside the badge.
            val teamAWin = LeaderboardRanking.Matchplay(
                matchResult = MatchResult.WIN,
                score = "2&2",
                isFinal = false,
                teamA = teamA,
                teamB = teamB,
            )

            MatchplayLeaderboardRanking(
                leaderboardRanking = teamAWin,
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            MatchplayLeaderboardRanking(
                leaderboardRanking = teamAWin.copy(
                    isFinal = true
                ),
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.LOSS,
                    score = "3 UP",
                    isFinal = true,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )

            // A DRAW result always gets the grey symmetric badge, whatever the score text is, as
            // this "4 UP" entry and the "AS" entry after it show.
            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.DRAW,
                    score = "4 UP",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )

            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.DRAW,
                    score = "AS",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )
        }
    }
}

/**
 * The same set of cases as the team preview, but each team has one player. singleVsSingle is
 * therefore true: 6dp gap, bottom alignment, ExtraSmall avatars and names that can wrap to two
 * lines.
 */
@Preview
@Composable
private fun MatchplayLeaderboardRankingSinglePlayerModePreview() {
    H19ThemePreview {
        Column(
            modifier = Modifier
                .background(colors.surfacePrimary)
        ) {
            val teamA = LeaderboardRanking.Matchplay.Team(
                name = "Team A",
                players = listOf(
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 1",
                        avatarUrl = null,
                    )
                ),
            )
            val teamB = LeaderboardRanking.Matchplay.Team(
                name = "Team B",
                players = listOf(
                    LeaderboardRanking.Matchplay.Team.Player(
                        fullName = "Player 3",
                        avatarUrl = null,
                    ),
                ),
            )
            MatchplayLeaderboardRanking(
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.WIN,
                    score = "1 UP",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB
                ),
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            val teamAWin = LeaderboardRanking.Matchplay(
                matchResult = MatchResult.WIN,
                score = "2&2",
                isFinal = false,
                teamA = teamA,
                teamB = teamB,
            )

            MatchplayLeaderboardRanking(
                leaderboardRanking = teamAWin,
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            MatchplayLeaderboardRanking(
                leaderboardRanking = teamAWin.copy(
                    isFinal = true
                ),
                modifier = Modifier
                    .padding(20.dp)
                    .border(2.dp, colors.black),
            )

            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.LOSS,
                    score = "3 UP",
                    isFinal = true,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )

            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.DRAW,
                    score = "4 UP",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )

            MatchplayLeaderboardRanking(
                modifier = Modifier.Companion
                    .padding(20.dp)
                    .border(2.dp, colors.black),
                leaderboardRanking = LeaderboardRanking.Matchplay(
                    matchResult = MatchResult.DRAW,
                    score = "AS",
                    isFinal = false,
                    teamA = teamA,
                    teamB = teamB,
                ),
            )
        }
    }
}
