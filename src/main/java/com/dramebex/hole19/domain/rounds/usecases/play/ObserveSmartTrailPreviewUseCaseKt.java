/*
 * Geometry helpers that lay out and sample a route drawn as a polyline of coordinates.
 * stopFractions splits the route into randomly weighted legs as cumulative fractions of 0..1.
 * sampleRoute turns one such fraction into a point on the polyline, plus a unit vector at right
 * angles to the segment that point lies on. Both functions measure with segmentLength, which
 * treats latitude and longitude as flat x and y, so lengths are in degree units, not meters. The
 * class holds no state, and its helpers can be called in any order.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import hole19.location.models.Coordinate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class ObserveSmartTrailPreviewUseCaseKt {
    public static final double SIMULATED_DISPERSION_FACTOR = 0.06;

    public static final int SIMULATED_MAX_SEGMENTS = 5;

    public static final int SIMULATED_MIN_SEGMENTS = 2;

    public static final double SIMULATED_MIN_LEG_WEIGHT = 0.5;

    /**
     * These three access$ methods forward their arguments unchanged to the helpers of the same
     * name, with the same results and exceptions.
     */
    public static final RoutePoint access$sampleRoute(List points, double position) {
        return sampleRoute(points, position);
    }

    public static final double access$segmentLength(Coordinate from, Coordinate to) {
        return segmentLength(from, to);
    }

    public static final List access$stopFractions(int segmentCount, Random random) {
        return stopFractions(segmentCount, random);
    }

    /**
     * Linear interpolation: t = 0 gives start and t = 1 gives other. t is not clamped here,
     * so values outside 0..1 extrapolate past either end.
     */
    public static final Coordinate lerp(Coordinate start, Coordinate other, double t) {
        return new Coordinate(
                start.getLatitude() + (other.getLatitude() - start.getLatitude()) * t,
                start.getLongitude() + (other.getLongitude() - start.getLongitude()) * t
        );
    }

    /**
     * Straight-line distance in raw degrees, where latitude is x and longitude is y; for example
     * (0,0) to (3,4) gives 5.0, and equal points give 0.0.
     */
    public static final double segmentLength(Coordinate start, Coordinate other) {
        return Math.hypot(
                other.getLatitude() - start.getLatitude(),
                other.getLongitude() - start.getLongitude()
        );
    }

    /**
     * Turns the direction (dx, dy) a quarter turn counterclockwise to (-dy, dx) and divides by its
     * length; for example (0,0) to (3,4) gives (-0.8, 0.6).
     */
    public static final Pair<Double, Double> perpendicularUnit(Coordinate start, Coordinate other) {
        double dx = other.getLatitude() - start.getLatitude();
        double dy = other.getLongitude() - start.getLongitude();
        double len = Math.hypot(dx, dy);
        // A zero-length segment returns (0, 0) instead of dividing by zero, so callers get no
        // offset rather than NaN.
        return len == 0.0
                ? new Pair<>(0.0, 0.0)
                : new Pair<>(-dy / len, dx / len);
    }

    /**
     * Splits the route into {@code segmentCount} random-weighted legs and returns the
     * cumulative fractions, starting at 0.0 and ending at 1.0.
     */
    public static final List<Double> stopFractions(int segmentCount, Random random) {
        // A negative segmentCount makes this ArrayList constructor throw IllegalArgumentException;
        // a count of 0 returns just [0.0].
        List<Double> weights = new ArrayList<>(segmentCount);
        for (int i = 0; i < segmentCount; i++) {
            // Each weight lies in [0.5, 1.5), so no leg is ever three or more times as long as
            // another.
            weights.add(SIMULATED_MIN_LEG_WEIGHT + random.nextDouble());
        }
        double total = CollectionsKt.sumOfDouble(weights);
        List<Double> fractions = new ArrayList<>();
        // The list holds segmentCount + 1 entries: the leading 0.0, then one running share per
        // leg; for example, weights 1.0 and 1.5 (total 2.5) give [0.0, 0.4, 1.0].
        fractions.add(0.0);
        double running = 0.0;
        for (Double w : weights) {
            running += w;
            fractions.add(running / total);
        }
        return fractions;
    }

    /**
     * Returns the point at the given fraction (clamped to 0..1) of the polyline's length,
     * together with the unit vector perpendicular to the segment it lies on.
     */
    public static final RoutePoint sampleRoute(List<Coordinate> points, double position) {
        // Builds one length per consecutive pair of points, so n points give n - 1 lengths and
        // index i refers to points i and i + 1.
        List<Double> segmentLengths = new ArrayList<>();
        Iterator<Coordinate> iterator = points.iterator();
        if (!iterator.hasNext()) {
            segmentLengths = CollectionsKt.emptyList();
        } else {
            Coordinate previous = iterator.next();

            while (iterator.hasNext()) {
                Coordinate next = iterator.next();
                segmentLengths.add(segmentLength(previous, next));
                previous = next;
            }
        }

        double total = CollectionsKt.sumOfDouble(segmentLengths);
        // Covers a single point and all-coincident points: the first point comes back with a zero
        // perpendicular, while an empty list makes first() throw NoSuchElementException.
        if (total == 0.0) {
            return new RoutePoint(CollectionsKt.first(points), 0.0, 0.0);
        } else {
            // Scales the clamped fraction to a distance along the route; for example, lengths [3,
            // 1] with position 0.5 give target 2.0.
            double target = RangesKt.coerceIn(position, 0.0, 1.0) * total;
            double cumulative = 0.0;

            for (IndexedValue<Double> indexedLength : CollectionsKt.withIndex(segmentLengths)) {
                int index = indexedLength.getIndex();
                double segmentLen = indexedLength.getValue();
                double cumulativeNext = cumulative + segmentLen;
                // Skips segments that end before the target, but the last segment is always taken,
                // so floating-point rounding at position 1.0 still lands on the route.
                if (!(target <= cumulativeNext)) {
                    int lastIndex = CollectionsKt.getLastIndex(segmentLengths);
                    if (index != lastIndex) {
                        cumulative = cumulativeNext;
                        continue;
                    }
                }

                Coordinate from = points.get(index);
                Coordinate to = points.get(index + 1);
                // The position inside the chosen segment, clamped to 0..1; continuing the example,
                // the first segment gives (2 - 0) / 3 = 0.667. A zero-length segment uses its
                // start point.
                double local = segmentLen != 0.0 ? RangesKt.coerceIn((target - cumulative) / segmentLen, 0.0, 1.0) : 0.0;
                Pair<Double, Double> perpendicular = perpendicularUnit(from, to);
                double perpDx = perpendicular.component1();
                double perpDy = perpendicular.component2();
                return new RoutePoint(lerp(from, to, local), perpDx, perpDy);
            }

            return new RoutePoint(CollectionsKt.last(points), 0.0, 0.0);
        }
    }
}
