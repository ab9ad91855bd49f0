/*
 * Turns a list of HoleRealm holes into leaderboard score data. holeScores builds one HoleScore per
 * hole, keeping list order. The two total methods sum one scoring system over all holes into a
 * single Scores value. The access$ methods forward their arguments unchanged to the matching
 * public method.
 */
package com.dramebex.hole19.domain.rounds.models.leaderboard;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;

import java.util.ArrayList;
import java.util.List;

public final class LeaderboardEntryKt {
    public static final List access$holeScores(List holes) {
        return holeScores(holes);
    }

    public static final LeaderboardEntry.Scores access$totalOfStablefordScores(List holes) {
        return totalOfStablefordScores(holes);
    }

    public static final LeaderboardEntry.Scores access$totalOfStrokePlayScores(List holes) {
        return totalOfStrokePlayScores(holes);
    }

    //region Public functions
    public static final List<LeaderboardEntry.HoleScore> holeScores(List<? extends HoleRealm> holes) {
        // The list is sized to the input up front, and its output follows the input's order, one
        // entry per hole.
        ArrayList<LeaderboardEntry.HoleScore> result = new ArrayList<>(holes.size());
        for (HoleRealm value : holes) {
            // Each HoleScore embeds the hole's stableford gross, net and to-par values even when
            // the round is stroke play. Conceded is passed through last.
            result.add(new LeaderboardEntry.HoleScore(value.getSequence(), value.getStrokeIndex(), value.getPar(),
                    value.scratched(), value.getExtraShots(), value.numStrokes(),
                    new LeaderboardEntry.Scores(value.stablefordGrossScore(), value.stablefordNetScore(),
                            value.stablefordGrossToPar(), value.stablefordNetToPar()),
                    value.getConceded()));
        }
        return result;
    }

    // this is a bit of a duplicated mess
    public static final LeaderboardEntry.Scores totalOfStablefordScores(List<? extends HoleRealm> holes) {
        // The four totals are each computed in a separate pass over the list, each starting at 0,
        // so an empty list gives a Scores of zeros. The third reduce argument only merges partial
        // sums in parallel streams and is not used by this sequential stream.
        final Integer gross = holes.stream()
                .reduce(0, (acc, next) -> acc + next.stablefordGrossScore(),
                        ((integer, integer2) -> integer + integer2));
        final Integer net = holes.stream()
                .reduce(0, (acc, next) -> acc + next.stablefordNetScore(),
                        ((integer, integer2) -> integer + integer2));
        // A to-par value may be null, and it then adds 0. For example, +1, null and -2 sum to -1.
        // The gross and net sums above have no such check.
        final Integer grossPar = holes.stream()
                .reduce(0, (acc, next) -> {
                    final Integer grossPar1 = next.stablefordGrossToPar();
                    return acc + ((grossPar1 == null) ? 0 : grossPar1);
                }, ((integer, integer2) -> integer + integer2));
        final Integer netPar = holes.stream()
                .reduce(0, (acc, next) -> {
                    final Integer netPar1 = next.stablefordNetToPar();
                    return acc + ((netPar1 == null) ? 0 : netPar1);
                }, ((integer, integer2) -> integer + integer2));
        return new LeaderboardEntry.Scores(gross, net, grossPar, netPar);
    }

    // this is a bit of a duplicated mess
    public static final LeaderboardEntry.Scores totalOfStrokePlayScores(List<? extends HoleRealm> holes) {
        // This mirrors the stableford totals but reads the stroke play getters. Gross and net are
        // added as they are, while null to-par values count as 0.
        final Integer gross = holes.stream().reduce(0, (acc, next) -> acc + next.strokePlayGrossScore(),
                        ((integer, integer2) -> integer + integer2));
        final Integer net = holes.stream()
                .reduce(0, (acc, next) -> acc + next.strokePlayNetScore(),
                        ((integer, integer2) -> integer + integer2));
        final Integer grossPar = holes.stream()
                .reduce(0, (acc, next) -> {
                    final Integer grossPar1 = next.strokePlayGrossToPar();
                    return acc + ((grossPar1 == null) ? 0 : grossPar1);
                }, ((integer, integer2) -> integer + integer2));
        // For example, net to-par values of 0, +2 and null give a netPar of 2.
        final Integer netPar = holes.stream()
                .reduce(0, (acc, next) -> {
                    final Integer netPar1 = next.strokePlayNetToPar();
                    return acc + ((netPar1 == null) ? 0 : netPar1);
                }, ((integer, integer2) -> integer + integer2));
        return new LeaderboardEntry.Scores(gross, net, grossPar, netPar);
    }
    //endregion
}
