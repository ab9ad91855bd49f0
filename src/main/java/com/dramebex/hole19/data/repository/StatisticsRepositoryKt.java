package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.BenchmarkStatisticsRealm;
import com.dramebex.hole19.data.network.models.response.premium.ClubStatisticsResponse;
import com.dramebex.hole19.data.network.models.response.rounds.ApiLie;
import com.dramebex.hole19.data.network.models.response.rounds.ApiLieKt;
import com.dramebex.hole19.data.network.models.response.rounds.ComparisonStatisticsResponse;
import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedResponse;
import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedV4Response;
import com.dramebex.hole19.domain.performance.models.ClubStatsExpansion;
import com.dramebex.hole19.domain.rounds.models.groups.OldRoundStrokesGained;
import com.dramebex.hole19.domain.rounds.models.groups.RoundStrokesGained;
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics;
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics;
import com.dramebex.hole19.domain.rounds.models.statistics.RoundBenchmarkStatistics;

import hole19.shared.domain.models.Distance;
import hole19.sharedLegacy.domain.models.DistanceUnit;
import hole19.sharedLegacy.domain.models.Lie;
import hole19.sharedLegacy.domain.models.club.GolfClubType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt__IterablesKt;

public final class StatisticsRepositoryKt {
    /**
     * Only Strokes has an API key. Any other expansion throws NoWhenBranchMatchedException, so a
     * new enum value needs its own case here. A null expansion fails in the switch itself.
     */
    static final String getApiKey(ClubStatsExpansion expansion) {
        switch (expansion) {
            case Strokes:
                return "strokes";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static final BenchmarkStatistics toBenchmarkStatistics(ComparisonStatisticsResponse.BenchmarkStatistics statistics) {
        return new BenchmarkStatistics(statistics.getFairwayHitPercentage(),
                statistics.getGreensInRegulationPercentage(), statistics.getScramblingPercentage(),
                statistics.getUpAndDownPercentage(), statistics.getPuttsPerHole(), statistics.getPuttsPerGir(),
                statistics.getOnePuttPercentage(), statistics.getThreePuttPercentage(),
                statistics.getEagleOrBetterPercentage(), statistics.getBirdiePercentage(),
                statistics.getParPercentage(), statistics.getBogeyPercentage(),
                statistics.getDoubleBogeyPercentage(), statistics.getTripleBogeyOrWorsePercentage(),
                statistics.getPenaltiesPerHole());
    }

    static final RoundBenchmarkStatistics toRoundBenchmarkStatistics(
            ComparisonStatisticsResponse response) {
        // Order matters: the first argument is the six-month average and the second is the
        // handicap benchmark. Both are mapped by the same helper, so a null section fails there.
        return new RoundBenchmarkStatistics(toBenchmarkStatistics(response.getData().getAvg6MonthsStatistics()),
                toBenchmarkStatistics(response.getData().getHcpBenchmarkStatistics()));
    }

    /**
     * The unit is attached as given; no distances in the response are converted here.
     */
    static final OldRoundStrokesGained toDomain(RoundStrokesGainedV4Response response,
                                                DistanceUnit unit) {
        int benchmarkHandicap = response.getBenchmarkHandicap();
        OldRoundStrokesGained.StrokesGainedSummary summary = toDomain(response.getSummary());

        Iterable<RoundStrokesGainedV4Response.HoleStat> holeStats = response.getHoleStats();
        // The initial capacity is the exact size when the iterable is a Collection, otherwise 10.
        // The lists keep response order, an empty section gives an empty list, and a null section
        // throws in the for loop.
        ArrayList<OldRoundStrokesGained.HoleStrokesGained> holes =
                new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(holeStats, 10));
        for (RoundStrokesGainedV4Response.HoleStat stat : holeStats) {
            holes.add(toDomain(stat));
        }

        Iterable<RoundStrokesGainedV4Response.ParStat> parStats = response.getParStats();
        ArrayList<OldRoundStrokesGained.ParStrokesGained> pars =
                new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(parStats, 10));
        for (RoundStrokesGainedV4Response.ParStat stat : parStats) {
            pars.add(toDomain(stat));
        }

        Iterable<RoundStrokesGainedV4Response.ClubStat> clubStats = response.getClubStats();
        ArrayList<OldRoundStrokesGained.ClubStrokesGained> clubs =
                new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(clubStats, 10));
        for (RoundStrokesGainedV4Response.ClubStat stat : clubStats) {
            clubs.add(toDomain(stat));
        }

        return new OldRoundStrokesGained(benchmarkHandicap, unit, summary, holes, pars, clubs);
    }

    private static final OldRoundStrokesGained.StrokesGainedSummary toDomain(RoundStrokesGainedV4Response.Summary summary) {
        return new OldRoundStrokesGained.StrokesGainedSummary(summary.getTotalShots(),
                summary.getTotalStrokesGained(), summary.getOffTheTee(), summary.getApproachTheGreen(),
                summary.getAroundTheGreen(), summary.getPutting());
    }

    private static final OldRoundStrokesGained.HoleStrokesGained toDomain(RoundStrokesGainedV4Response.HoleStat stat) {
        return new OldRoundStrokesGained.HoleStrokesGained(stat.getHoleSequence(), stat.getPar(),
                stat.getTotalHoleDistance(), stat.getTotalStrokesGained());
    }

    private static final OldRoundStrokesGained.ParStrokesGained toDomain(RoundStrokesGainedV4Response.ParStat stat) {
        return new OldRoundStrokesGained.ParStrokesGained(stat.getPar(), stat.getHolesCount(),
                stat.getTotalShots(), stat.getTotalStrokesGained());
    }

    private static final OldRoundStrokesGained.ClubStrokesGained toDomain(RoundStrokesGainedV4Response.ClubStat stat) {
        return new OldRoundStrokesGained.ClubStrokesGained(stat.getClubName(), stat.getTotalStrokes(),
                stat.getTotalStrokesGained(), stat.getAverageStrokesGained());
    }

    /**
     * averageHandicap is a boxed Float and may be null; it is stored as the first column ahead of
     * the percentages.
     */
    static final BenchmarkStatisticsRealm toBenchmarkStatisticsRealm(BenchmarkStatistics statistics,
                                                                     Float averageHandicap) {
        return new BenchmarkStatisticsRealm(averageHandicap, statistics.fairwayHitPercentage,
                statistics.greensInRegulationPercentage, statistics.scramblingPercentage,
                statistics.upAndDownPercentage, statistics.puttsPerHole, statistics.puttsPerGir,
                statistics.onePuttPercentage, statistics.threePuttPercentage, statistics.eagleOrBetterPercentage,
                statistics.birdiePercentage, statistics.parPercentage, statistics.bogeyPercentage,
                statistics.doubleBogeyPercentage, statistics.tripleBogeyOrWorsePercentage,
                statistics.penaltiesPerHole);
    }

    /**
     * This overload shares a name with the benchmark mapper, but it takes a ClubStatistics and
     * returns a ClubStatisticRealm.
     */
    static final ClubStatisticRealm toBenchmarkStatisticsRealm(ClubStatistics statistics) {
        ClubStatisticRealm realm = new ClubStatisticRealm();
        realm.setName(statistics.name);
        realm.setAbbreviation(statistics.abbreviation);
        // The club type is stored by its key, and toClubStats turns it back with
        // GolfClubType.fromType, so both sides must agree on the key.
        realm.setClubType(statistics.clubType.getKey());
        realm.setAvg(statistics.avg);
        realm.setMax(statistics.max);
        realm.setAccuracy(statistics.accuracy);
        realm.setAlias(statistics.alias);
        // This stays after the setters so that any field the key is built from is already set. The
        // object is returned unsaved.
        realm.buildCompoundKey();
        return realm;
    }

    /**
     * Each stroke keeps its own missing values. A null distance or lie stays null instead of
     * failing the whole club.
     */
    static final ClubStatistics toClubStatistic(ClubStatisticsResponse.ClubStat stat,
                                                DistanceUnit unit) {
        GolfClubType type = GolfClubType.Companion.fromType(stat.getCategory());
        Iterable<ClubStatisticsResponse.Stroke> strokes = stat.getStrokes();
        ArrayList<ClubStatistics.Stroke> strokeList;
        // A null stroke list yields a null list rather than an empty one, which keeps "no data"
        // distinct from "zero strokes".
        if (strokes != null) {
            strokeList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(strokes, 10));
            for (ClubStatisticsResponse.Stroke stroke : strokes) {
                Number distance = stroke.getDistance();
                // The number is narrowed to float and tagged with the caller's unit unchanged. For
                // example, 152 becomes Distance(152.0f, unit).
                Distance strokeDistance = distance != null ? new Distance(distance.floatValue(), unit) : null;
                ApiLie apiLie = stroke.getLie();
                Lie lie = apiLie != null ? ApiLieKt.toDomainLie(apiLie) : null;
                strokeList.add(new ClubStatistics.Stroke(strokeDistance, lie, stroke.getLateralDeviation()));
            }
        } else {
            strokeList = null;
        }
        return new ClubStatistics(stat.getName(), stat.getAbbreviation(), stat.getAlias(), type, stat.getAvg(),
                stat.getMax(), stat.getAccuracy(), stat.getTotalStrokes(), strokeList);
    }

    /**
     * Strokes are not stored in the realm, so club stats read back from it always have no stroke
     * list.
     */
    static final ClubStatistics toClubStats(ClubStatisticRealm realm) {
        GolfClubType type = GolfClubType.Companion.fromType(realm.getClubType());
        // Kotlin default-argument constructor: mask 256 leaves the strokes parameter at its default
        return new ClubStatistics(realm.getAbbreviation(), realm.getAbbreviation(), realm.getAlias(), type,
                realm.getAvg(), realm.getMax(), realm.getAccuracy(), realm.getTotalStrokes(), null, 256, null);
    }

    // Synthetic accessor for the private RoundStrokesGainedResponse mapper
    public static final RoundStrokesGained access$toDomain(RoundStrokesGainedResponse response) {
        return toDomain(response);
    }

    private static final RoundStrokesGained toDomain(RoundStrokesGainedResponse response) {
        int totalTrackedShots = response.getSummary().getTotalTrackedShots();

        Iterable<RoundStrokesGainedResponse.HoleStat> holeStats = response.getHoleStats();
        ArrayList<RoundStrokesGained.HoleStrokesGained> holes =
                new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(holeStats, 10));
        for (RoundStrokesGainedResponse.HoleStat stat : holeStats) {
            holes.add(toDomain(stat));
        }

        Iterable<RoundStrokesGainedResponse.ClubStat> clubStats = response.getClubStats();
        ArrayList<RoundStrokesGained.ClubStrokesGained> clubs =
                new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(clubStats, 10));
        for (RoundStrokesGainedResponse.ClubStat stat : clubStats) {
            clubs.add(toDomain(stat));
        }

        // The four categories go to the constructor positionally: off the tee, approach, around
        // the green, then putting.
        RoundStrokesGained.ShotCategoryStats categoryStats = toDomain(response.getShotCategoryStats());
        return new RoundStrokesGained(totalTrackedShots, holes, clubs, categoryStats);
    }

    private static final RoundStrokesGained.HoleStrokesGained toDomain(RoundStrokesGainedResponse.HoleStat stat) {
        return new RoundStrokesGained.HoleStrokesGained(stat.getHoleSequence(), stat.getPar(),
                stat.getTotalHoleDistance(), stat.getTrackedStrokesGained(), stat.getTrackedShotCount(),
                stat.getUntrackedStrokesGained(), stat.getUntrackedShotCount(), stat.getTotalStrokesGained());
    }

    private static final RoundStrokesGained.ClubStrokesGained toDomain(RoundStrokesGainedResponse.ClubStat stat) {
        return new RoundStrokesGained.ClubStrokesGained(stat.getClubName(), stat.getTotalStrokes(),
                stat.getTotalStrokesGained(), stat.getAverageStrokesGained());
    }

    private static final RoundStrokesGained.ShotCategoryStats toDomain(RoundStrokesGainedResponse.ShotCategoryStats stats) {
        return new RoundStrokesGained.ShotCategoryStats(toDomain(stats.getOffTheTee()),
                toDomain(stats.getApproachTheGreen()), toDomain(stats.getAroundTheGreen()),
                toDomain(stats.getPutting()));
    }

    private static final RoundStrokesGained.ShotCategoryStat toDomain(RoundStrokesGainedResponse.ShotCategoryStat stat) {
        return new RoundStrokesGained.ShotCategoryStat(stat.getTotalShots(), stat.getTotalStrokesGained());
    }
}
