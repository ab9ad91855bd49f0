/*
 * Tuning values for location updates: distance and time thresholds, a faster interval, and a retry
 * cap.
 */
package hole19.location.provider;

import org.jetbrains.annotations.NotNull;

public final class LocationConstants {
    public static final float LOCATION_UPDATES_MIN_DISTANCE_METERS = 1f;// 1m
    public static final long LOCATION_UPDATES_MIN_TIME = 5 * 1000;// 5 secs
    /**
     * 3000 ms, kept below the 5000 ms minimum time above.
     */
    public static final long LOCATION_UPDATES_FASTEST_INTERVAL_MS = 3 * 1000;// less than 5 secs
    public static final int LOCATION_MAX_RETRIES = 5;
    @NotNull
    public static final LocationConstants INSTANCE = new LocationConstants(0);

    public LocationConstants() {
    }

    public LocationConstants(int i) {
    }
}
