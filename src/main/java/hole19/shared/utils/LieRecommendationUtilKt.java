package hole19.shared.utils;

/**
 * Exposes a single double constant with value 205.74, named in meters.
 */
public final class LieRecommendationUtilKt {
    public static final double ATTACK_GREEN_DISTANCE_METERS = 205.74;
}
