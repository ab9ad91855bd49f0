/*
 * Holds three green distances, back, center and front, in yards, as one of the RoundDistances
 * subtypes. The constructor also converts each yard value to meters through DistanceConversion and
 * stores the result as a MetricRoundDistances, so getAsMetricDistances() returns the same
 * precomputed object on every call. The getters report the yard values, and equals and hashCode
 * look only at the three yard fields.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import androidx.compose.runtime.internal.StabilityInferred;

import hole19.sharedLegacy.domain.utils.DistanceConversion;
import hole19.sharedLegacy.utils.HashCodeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ImperialRoundDistances extends RoundDistances {
    public static final int $stable = 0;
    public final int greenBackDistancesInYards;
    public final int greenCenterDistanceInYards;
    public final int greenFrontDistanceInYards;
    @NotNull
    public final MetricRoundDistances asMetricDistances;

    public ImperialRoundDistances(int greenBackDistancesInYards, int greenCenterDistanceInYards, int greenFrontDistanceInYards) {
        super();
        this.greenBackDistancesInYards = greenBackDistancesInYards;
        this.greenCenterDistanceInYards = greenCenterDistanceInYards;
        this.greenFrontDistanceInYards = greenFrontDistanceInYards;
        DistanceConversion distanceConversion = DistanceConversion.INSTANCE;
        this.asMetricDistances = new MetricRoundDistances(distanceConversion.convertYardsToMeters(greenBackDistancesInYards), distanceConversion.convertYardsToMeters(greenCenterDistanceInYards), distanceConversion.convertYardsToMeters(greenFrontDistanceInYards));
    }

    @NotNull
    public final MetricRoundDistances getAsMetricDistances() {
        return this.asMetricDistances;
    }

    @Override
    public int getGreenBackDistance() {
        return this.greenBackDistancesInYards;
    }

    @Override
    public int getGreenCenterDistance() {
        return this.greenCenterDistanceInYards;
    }

    @Override
    public int getGreenFrontDistance() {
        return this.greenFrontDistanceInYards;
    }

    @Override
    @NotNull
    public String toString() {
        // Comma-separated back, center and front values, for example 150,140,130; unlike the
        // metric toString, this one has no trailing newline.
        return this.greenBackDistancesInYards + "," + this.greenCenterDistanceInYards + "," + this.greenFrontDistanceInYards;
    }

    @Override
    public int hashCode() {
        // Folds back, then center, then front into a running hash seeded with 23, covering exactly
        // the fields that equals() compares.
        return HashCodeUtils.hash(HashCodeUtils.hash(HashCodeUtils.hash(23, this.greenBackDistancesInYards), this.greenCenterDistanceInYards), this.greenFrontDistanceInYards);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is final and this check is on the exact type, so a MetricRoundDistances
        // holding the same numbers never compares equal.
        if (obj instanceof ImperialRoundDistances) {
            ImperialRoundDistances imperialRoundDistances = (ImperialRoundDistances) obj;
            if (this.greenBackDistancesInYards == imperialRoundDistances.greenBackDistancesInYards && this.greenCenterDistanceInYards == imperialRoundDistances.greenCenterDistanceInYards && this.greenFrontDistanceInYards == imperialRoundDistances.greenFrontDistanceInYards) {
                return true;
            }
        }
        return false;
    }
}
