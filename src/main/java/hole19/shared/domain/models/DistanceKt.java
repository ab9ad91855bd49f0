package hole19.shared.domain.models;

/**
 * Exposes a single compile-time float constant with value 1000.
 */
public final class DistanceKt {
    public static final float UNIT_THRESHOLD_METERS = 1000.0F;
}
