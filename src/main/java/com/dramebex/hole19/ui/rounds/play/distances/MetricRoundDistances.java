/*
 * Holds three green distances, back, center and front, in meters, as the counterpart of
 * ImperialRoundDistances. The conversion is not cached here. Each getAsImperialDistances() call
 * converts the three values to yards and builds a new ImperialRoundDistances, whose constructor
 * converts them back to meters for its own metric copy. This class does not declare equals or
 * hashCode.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import androidx.compose.runtime.internal.StabilityInferred;

import hole19.sharedLegacy.domain.utils.DistanceConversion;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MetricRoundDistances extends RoundDistances {
    public static final int $stable = 0;
    public final int greenBackDistanceInMeters;
    public final int greenCenterDistanceInMeters;
    public final int greenFrontDistanceInMeters;

    public MetricRoundDistances(int greenBackDistanceInMeters, int greenCenterDistanceInMeters, int greenFrontDistanceInMeters) {
        super();
        this.greenBackDistanceInMeters = greenBackDistanceInMeters;
        this.greenCenterDistanceInMeters = greenCenterDistanceInMeters;
        this.greenFrontDistanceInMeters = greenFrontDistanceInMeters;
    }

    @NotNull
    public final ImperialRoundDistances getAsImperialDistances() {
        DistanceConversion distanceConversion = DistanceConversion.INSTANCE;
        // Each distance is converted on its own through DistanceConversion, so any rounding it
        // applies happens per field.
        return new ImperialRoundDistances(distanceConversion.convertMetersToYards(this.greenBackDistanceInMeters), distanceConversion.convertMetersToYards(this.greenCenterDistanceInMeters), distanceConversion.convertMetersToYards(this.greenFrontDistanceInMeters));
    }

    @Override
    public int getGreenBackDistance() {
        return this.greenBackDistanceInMeters;
    }

    @Override
    public int getGreenCenterDistance() {
        return this.greenCenterDistanceInMeters;
    }

    @Override
    public int getGreenFrontDistance() {
        return this.greenFrontDistanceInMeters;
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the same comma order as the imperial toString but ends with a newline, for example
        // 137,128,119 followed by a line break.
        return this.greenBackDistanceInMeters + "," + this.greenCenterDistanceInMeters + "," + this.greenFrontDistanceInMeters + "\n";
    }
}
