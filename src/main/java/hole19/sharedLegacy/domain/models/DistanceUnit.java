package hole19.sharedLegacy.domain.models;

import hole19.sharedLegacy.domain.utils.DistanceConversion;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

/**
 * The user's distance unit. Distances are kept in meters; imperial users see them in yards.
 * The raw name is the value stored locally and exchanged with the server.
 */
public enum DistanceUnit {
    METRIC("metric"),
    IMPERIAL("imperial");

    public static final DistanceUnit DEFAULT = METRIC;

    /**
     * Countries whose golf courses are measured in yards.
     */
    private static final List<String> IMPERIAL_COUNTRY_CODES = Arrays.asList("US", "GB", "LR", "MM");

    @NotNull
    private final String rawName;

    DistanceUnit(@NotNull String rawName) {
        this.rawName = rawName;
    }

    @NotNull
    public String getRawName() {
        return rawName;
    }

    public boolean isImperial() {
        return this == IMPERIAL;
    }

    /**
     * Converts meters to this unit, rounding yards to the nearest whole yard.
     */
    public int convert(int meters) {
        return isImperial() ? DistanceConversion.convertMetersToYards(meters) : meters;
    }

    @Override
    @NotNull
    public String toString() {
        return rawName;
    }

    /**
     * Matches the raw name or the constant name, ignoring case.
     */
    public static DistanceUnit getInstanceOf(String value, DistanceUnit defaultUnit) {
        if (value != null) {
            for (DistanceUnit unit : values()) {
                if (unit.rawName.equalsIgnoreCase(value) || unit.name().equalsIgnoreCase(value)) {
                    return unit;
                }
            }
        }
        return defaultUnit;
    }

    @NotNull
    public static DistanceUnit getInstanceOf(String value) {
        return getInstanceOf(value, DEFAULT);
    }

    /**
     * The raw name of the unit that value names, or null when it names none.
     */
    public static String validateAndReturn(String value) {
        DistanceUnit unit = getInstanceOf(value, null);
        return unit != null ? unit.rawName : null;
    }

    @NotNull
    public static DistanceUnit defaultUnitForLocation(String countryCode) {
        if (countryCode != null && IMPERIAL_COUNTRY_CODES.contains(countryCode.toUpperCase(java.util.Locale.ROOT))) {
            return IMPERIAL;
        }
        return METRIC;
    }

    /**
     * The raw name of {@link #defaultUnitForLocation}.
     */
    @NotNull
    public static String defaultForLocation(String countryCode) {
        return defaultUnitForLocation(countryCode).rawName;
    }
}
