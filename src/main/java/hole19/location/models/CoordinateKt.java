package hole19.location.models;

/**
 * Holds only constants; for example, 51.507351 rounds to 51.5074 at four places.
 */
public final class CoordinateKt {
    /* Number of decimal places coordinates are rounded to. */
    public static final int NEAREST_DECIMAL = 4;
}
