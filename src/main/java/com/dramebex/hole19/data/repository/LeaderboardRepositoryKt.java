package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.models.response.rounds.RoundFormationResponse;
import com.dramebex.hole19.data.network.models.response.rounds.RoundLeaderboardResponse;
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup;
import com.dramebex.hole19.domain.rounds.models.rounds.Hole;
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel;

import hole19.shared.utils.RoundUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt__IterablesKt;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardRepositoryKt {

    /**
     * Builds a matchup team from its formation entry and attaches the leaderboard round stored
     * under the same creation token, if there is one.
     */
    @NotNull
    static final TeamMatchup.Team toMatchupTeam(
            @NotNull RoundFormationResponse.Team team,
            @NotNull TeamLabel color,
            @NotNull Map<String, RoundLeaderboardResponse.TeamRound> rounds
    ) {
        // Find the corresponding round for this team (if available)
        TeamMatchup.TeamRound teamRound = null;
        // A team with no entry in rounds keeps teamRound null rather than failing, so the matchup
        // still lists it.
        RoundLeaderboardResponse.TeamRound source = rounds.get(team.getCreationToken());
        if (source != null) {
            String teeName = source.getTeeName();
            Iterable<RoundLeaderboardResponse.Hole> sourceHoles = source.getHoles();
            // Sized to the source when it is a collection, otherwise 10. Holes keep the source's
            // order.
            List<Hole.Simple> holes = new ArrayList<>(
                    CollectionsKt__IterablesKt.collectionSizeOrDefault(sourceHoles, 10)
            );
            for (RoundLeaderboardResponse.Hole hole : sourceHoles) {
                holes.add(toSimpleHole(hole));
            }
            teamRound = new TeamMatchup.TeamRound(
                    null,
                    teeName,
                    null,
                    null,
                    holes,
                    source.getPlayingHandicap(),
                null, 64, null
            );
        }
        // A null name becomes "-" so the team always has a label to display.
        String name = team.getName();
        Iterable<RoundFormationResponse.TeamRound> teamRounds = team.getRounds();
        List<String> roundTokens = new ArrayList<>(
                CollectionsKt__IterablesKt.collectionSizeOrDefault(teamRounds, 10)
        );
        // Copies every round token in formation order. Duplicates are kept and nothing is
        // filtered.
        for (RoundFormationResponse.TeamRound teamRoundEntry : teamRounds) {
            roundTokens.add(teamRoundEntry.getRoundCreationToken());
        }
        return new TeamMatchup.Team(
                team.getCreationToken(),
                name == null ? "-" : name,
                roundTokens,
                color,
                teamRound,
            null, 32, null
        );
    }

    /**
     * Copies one leaderboard hole field by field. Only lastVersionAt is parsed; every other value
     * passes through unchanged.
     */
    @NotNull
    private static final Hole.Simple toSimpleHole(
            @NotNull RoundLeaderboardResponse.Hole hole
    ) {
        return new Hole.Simple(
                hole.getSequence(),
                hole.getPar(),
                hole.getExtraStrokes(),
                hole.getScratched(),
                hole.getTotalOfStrokes(),
                RoundUtils.INSTANCE.parseLastVersionAt(hole.getLastVersionAt()),
                hole.getStrokeIndex(),
                hole.getConceded(),
            null, false, 768, null
        );
    }
}
