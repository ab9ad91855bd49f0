/*
 * Collects the string keys, protocol version numbers and log tag used by the wear communication
 * code. Every member except INSTANCE is a compile-time static constant, so the singleton INSTANCE
 * carries no state, and callers can read the constants without it.
 */
package hole19.wcp.api;

import org.jetbrains.annotations.NotNull;

public final class WearApiConstants {
    public WearApiConstants() {}

    /**
     * The int argument is ignored; INSTANCE is built through this constructor, but it behaves the
     * same as the no-argument one.
     */
    public WearApiConstants(int i) {}

    @NotNull
    public static final WearApiConstants INSTANCE = new WearApiConstants(0);

    @NotNull
    public final static String WCP_TAG = "WearCommunication";
    /**
     * Static final ints with constant initializers are inlined into the code that reads them, so
     * changing a value here takes effect only after every reading module is recompiled.
     */
    public final static int WEAR_COMMUNICATION_PROTOCOL_VERSION = 41;
    public final static int MIN_PROTOCOL_VERSION = 30;

    /**
     * For every key below, callers depend on the string value and not on the constant name:
     * renaming a constant is harmless, but editing its text changes the key itself.
     */
    @NotNull
    public final static String FIELD_WEAR_COMM_PROTOCOL_VERSION = "wear_communication_protocol_version";
    @NotNull
    public final static String FIELD_MIN_PROTOCOL_VERSION = "min_wcp_version";

    @NotNull
    public final static String FIELD_COURSE_VERSION_ID = "courseVersionId";
    @NotNull
    public final static String FIELD_FACILITY_PUBLIC_ID = "facilityPublicId";
    @NotNull
    public final static String FIELD_DATA = "data";

    @NotNull
    public final static String FIELD_HOLE_SEQUENCE = "holeSequence";
    @NotNull
    public final static String FIELD_ELEVATION_MAP = "elevationMap";
    @NotNull
    public final static String FIELD_HOLE_IMAGE = "holeImage";

    @NotNull
    public final static String KEY_COMPLICATIONS_DAYS_LAST_ROUND = "days_since_golf";
    @NotNull
    public final static String KEY_COMPLICATIONS_HANDICAP = "handicap";

    @NotNull
    public final static String KEY_TIMESTAMP = "timestamp";

    /**
     * These four keys form a set, lower and upper latitude and longitude, and are meant to be read
     * and written together.
     */
    @NotNull
    public final static String FIELD_LOWER_LATITUDE = "lowerLatitude";
    @NotNull
    public final static String FIELD_LOWER_LONGITUDE = "lowerLongitude";
    @NotNull
    public final static String FIELD_UPPER_LATITUDE = "upperLatitude";
    @NotNull
    public final static String FIELD_UPPER_LONGITUDE = "upperLongitude";
}
