/*
 * Renders one leaderboard ranking row as a Compose card and hosts it inside a classic View so
 * view-based screens can show it. H19LeaderboardRankingView keeps the ranking in Compose state,
 * and bind replaces it, which recomposes LeaderboardRankingContent. That function dispatches on
 * the ranking subtype: general play and team rows both go through the shared LeaderboardRanking
 * layout, while matchplay rows go to MatchplayLeaderboardRanking. LeaderboardRanking uses the
 * status and display mode to choose between the ordinal rank and the ongoing badge, and the
 * presence of a subtitle decides where the badge sits.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingDisplayMode
import com.dramebex.hole19.domain.rounds.models.LeaderboardRankingStatus
import com.dramebex.hole19.ui.rounds.common.ui.MatchplayLeaderboardRanking
import hole19.common.ui.other.H19PulsingDot
import hole19.common.ui.user.H19UserAvatar
import hole19.common.ui.user.H19UserAvatarContent
import hole19.core.extensions.toOrdinal
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.extensions.setComposableContent
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import java.util.Locale

/**
 * View wrapper around the Compose row; it draws nothing until bind supplies a ranking.
 */
internal class H19LeaderboardRankingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts as null, and LeaderboardRankingContent composes nothing for null, so an unbound view
     * stays empty.
     */
    private val state = mutableStateOf<LeaderboardRanking?>(null)
    /**
     * The composed click lambda reads this field when the click happens instead of capturing it,
     * so a new callback from bind takes effect without recomposition.
     */
    private var onClick: (() -> Unit)? = null

    init {
        val composeView = ComposeView(context)
        // DisposeOnDetachedFromWindow releases the composition when the view leaves the window.
        composeView.setComposableContent(ViewCompositionStrategy.DisposeOnDetachedFromWindow) {
            LeaderboardRankingContent(
                ranking = state.value,
                modifier = Modifier.padding(top = 20.dp, bottom = 5.dp),
                onClick = { onClick?.invoke() }
            )
        }
        addView(composeView)
    }

    /**
     * Either order of these two writes works, because the callback is read only at click time; the
     * state write is what triggers recomposition.
     */
    fun bind(rankingUi: LeaderboardRanking, onClick: () -> Unit) {
        this.onClick = onClick
        state.value = rankingUi
    }
}

/**
 * General play row: user name, position and status come from the model, and the avatar is the
 * user's image. No subtitle is passed, so an ongoing badge appears at the right end of the row.
 */
@Composable
fun GeneralPlayLeaderboardRanking(play: LeaderboardRanking.GeneralPlay, onClick: () -> Unit, modifier: Modifier = Modifier, mode: LeaderboardRankingDisplayMode = LeaderboardRankingDisplayMode.DEFAULT, color: Color? = null) =
    LeaderboardRanking(name = play.userName, position = play.position, status = play.rankingStatus, mode = mode, onClick = onClick, color = color, modifier = modifier, avatar = { H19UserAvatar(H19UserAvatarContent.ImageUrl(play.userName, play.userAvatarUrl)) })

/**
 * Three identical ongoing entries stacked in a Column to check spacing between rows.
 */
@Preview
@Composable
fun GeneralPlayOngoingPreview() = H19ThemePreview {
    val fakePlay = LeaderboardRanking.GeneralPlay(
        userName = "Alex Sample",
        position = 7,
        userAvatarUrl = "https://randomuser.me/api/portraits/women/79.jpg",
        rankingStatus = LeaderboardRankingStatus.ONGOING
    )

    val fakePlay2 = LeaderboardRanking.GeneralPlay(
        userName = "Alex Sample",
        position = 7,
        userAvatarUrl = "https://randomuser.me/api/portraits/women/79.jpg",
        rankingStatus = LeaderboardRankingStatus.ONGOING
    )

    val fakePlay3 = LeaderboardRanking.GeneralPlay(
        userName = "Alex Sample",
        position = 7,
        userAvatarUrl = "https://randomuser.me/api/portraits/women/79.jpg",
        rankingStatus = LeaderboardRankingStatus.ONGOING
    )

    Column {
        GeneralPlayLeaderboardRanking(fakePlay, {})
        GeneralPlayLeaderboardRanking(fakePlay2, {})
        GeneralPlayLeaderboardRanking(fakePlay3, {})
    }
}

/**
 * Shared clickable card, 75dp high: avatar, then name with an optional subtitle, then the rank or
 * the ongoing badge at the right end. A null color falls back to primaryAlpha4.
 */
@Composable
fun LeaderboardRanking(
    name: String,
    position: Int,
    status: LeaderboardRankingStatus,
    mode: LeaderboardRankingDisplayMode,
    color: Color? = null,
    onClick: () -> Unit,
    avatar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    // ALWAYS_SHOW_RANK suppresses the badge even while the round is ongoing.
    val showOngoingIndicator = status == LeaderboardRankingStatus.ONGOING && mode == LeaderboardRankingDisplayMode.DEFAULT

    // The two flags never hold together: the badge needs ONGOING with DEFAULT, and neither of
    // those meets the rank condition. Examples: ONGOING+DEFAULT shows the badge;
    // ONGOING+ALWAYS_SHOW_RANK shows the rank only; FINISHED+DEFAULT shows the rank with the
    // finished label. When neither flag holds, the trailing slot stays empty.
    val showRankOnly = status == LeaderboardRankingStatus.FINISHED || mode == LeaderboardRankingDisplayMode.ALWAYS_SHOW_RANK

    H19CardContainer(
        modifier = modifier.height(75.dp).h19clickable(onClick = onClick),
        color = color ?: colors.primaryAlpha4
    ) {
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            avatar()

            Spacer(modifier = Modifier.width(8.dp))

            // weight(1f) gives the text column the remaining width, which pushes the rank or badge
            // to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = name, style = typography.subhead.bold, color = colors.greySolid2)

                // With a subtitle, the badge moves onto the subtitle line, and SpaceBetween pushes
                // it to the right.
                if (subtitle != null) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text(text = subtitle, style = typography.caption.semiBold, color = colors.greySolid3)

                        if (showOngoingIndicator) OngoingIndicator()
                    }
                }
            }

            when {
                showRankOnly -> RankOrdinal(position, status)
                // Only show the ongoing indicator here when no subtitle is shown
                subtitle == null && showOngoingIndicator -> OngoingIndicator()
            }
        }
    }
}

/**
 * Rank number formatted by toOrdinal. Only FINISHED adds the label above it, and Locale.ROOT keeps
 * the upper-casing independent of the device language.
 */
@Composable
fun RankOrdinal(rank: Int, status: LeaderboardRankingStatus, modifier: Modifier = Modifier) = Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    if (status == LeaderboardRankingStatus.FINISHED)
        Text(text = stringResource(R.string.feed_leaderboardPost_rankFinished).uppercase(Locale.ROOT), style = typography.caption.semiBold, color = colors.greySolid4)

    Text(text = rank.toOrdinal(), style = typography.title3.bold, color = colors.textPrimary)
}

/**
 * White rounded pill with the upper-cased ongoing label and a pulsing dot. The caller's modifier
 * is applied to the inner Row, not to the surface.
 */
@Composable
fun OngoingIndicator(modifier: Modifier = Modifier) = H19Surface(shape = RoundedCornerShape(5.dp), color = colors.white) {
    Row(
        modifier = modifier.padding(start = 7.dp, top = 3.5.dp, end = 5.dp, bottom = 3.5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.round_details_status_ongoing).uppercase(Locale.ROOT), style = typography.caption2.bold, color = colors.greySolid2)
        Spacer(modifier = Modifier.width(3.dp))

        H19PulsingDot()
    }
}

/**
 * Team row with the team outline as avatar and the members as subtitle. For example, members [A,
 * B, C] give the two-names format with A and C; [A] gives A; an empty list gives "-".
 */
@Composable
fun TeamLeaderboardRanking(team: LeaderboardRanking.Team, onClick: () -> Unit, modifier: Modifier = Modifier, mode: LeaderboardRankingDisplayMode = LeaderboardRankingDisplayMode.DEFAULT, color: Color? = null) {
    // First and last member for larger teams, otherwise the single member or a dash
    val teamPlayersSubtitle = if (team.teamMembers.size > 1) {
        stringResource(R.string.general_twoNamesFormat, team.teamMembers.first(), team.teamMembers.last())
    } else {
        team.teamMembers.firstOrNull() ?: "-"
    }

    LeaderboardRanking(name = team.teamName, position = team.position, status = team.rankingStatus, mode = mode, color = color, onClick = onClick, avatar = { H19TeamOutlineLarge() }, modifier = modifier, subtitle = teamPlayersSubtitle)
}

/**
 * Entry point used by the View wrapper. A null ranking renders nothing. Matchplay ignores mode and
 * color, and its click is attached through the modifier.
 */
@Composable
fun LeaderboardRankingContent(ranking: LeaderboardRanking?, modifier: Modifier = Modifier, mode: LeaderboardRankingDisplayMode = LeaderboardRankingDisplayMode.DEFAULT, color: Color? = null, onClick: () -> Unit): Unit = when (ranking) {
    null -> Unit
    is LeaderboardRanking.GeneralPlay -> GeneralPlayLeaderboardRanking(ranking, onClick, modifier, mode, color)
    is LeaderboardRanking.Team -> TeamLeaderboardRanking(ranking, onClick, modifier, mode, color)
    is LeaderboardRanking.Matchplay -> MatchplayLeaderboardRanking(ranking, modifier = modifier.h19clickable(onClick = onClick))
}

/**
 * A finished two-member team, showing the finished label above the rank.
 */
@Preview
@Composable
fun TeamBasedClosedRoundGroupPreview() = H19ThemePreview {
    val players = listOf("Alex Sample", "Sam Example")
    val team = LeaderboardRanking.Team(teamName = "Team 1", teamMembers = players, position = 4, rankingStatus = LeaderboardRankingStatus.FINISHED)

    Row {
        TeamLeaderboardRanking(team, {}, modifier = Modifier.weight(1f))
    }
}

/**
 * An ongoing single-member team: the subtitle is the one name, and the badge sits on the subtitle
 * line.
 */
@Preview
@Composable
fun TeamBasedOngoingRoundPreview() = H19ThemePreview {
    val players = listOf("Alex Sample")
    val fakePlay = LeaderboardRanking.Team(teamName = "Team 1", teamMembers = players, position = 7, rankingStatus = LeaderboardRankingStatus.ONGOING)

    Row {
        TeamLeaderboardRanking(fakePlay, {}, modifier = Modifier.weight(1f))
    }
}

/**
 * An ongoing team in ALWAYS_SHOW_RANK mode: the rank shows without the finished label, and no
 * badge appears.
 */
@Preview
@Composable
fun TeamBasedOngoingRoundRankOnlyPreview() = H19ThemePreview(false) {
    val players = listOf("Alex Sample", "Sam Example")
    val fakePlay = LeaderboardRanking.Team(teamName = "Team 1", teamMembers = players, position = 7, rankingStatus = LeaderboardRankingStatus.ONGOING)

    Row {
        TeamLeaderboardRanking(fakePlay, {}, modifier = Modifier.weight(1f), mode = LeaderboardRankingDisplayMode.ALWAYS_SHOW_RANK)
    }
}
