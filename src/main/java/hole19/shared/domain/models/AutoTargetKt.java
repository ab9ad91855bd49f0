/*
 * Exposes a single compile-time int constant with value 30.
 */
package hole19.shared.domain.models;

public final class AutoTargetKt {
    public static final int PAST_DOGLEG_DISTANCE_THRESHOLD = 30;
}
