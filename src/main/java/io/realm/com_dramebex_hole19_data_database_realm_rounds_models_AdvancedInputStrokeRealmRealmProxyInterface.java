/*
 * Declares the Realm accessors for a single advanced-input stroke, holding integer identifiers and
 * counts, a putt flag and optional start and end coordinates.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputStrokeRealmRealmProxyInterface {
    String realmGet$compoundKey();
    void realmSet$compoundKey(String compoundKey);

    /**
     * The int and boolean fields are primitives and cannot be null, unlike the four Double
     * coordinates below.
     */
    int realmGet$clubId();
    void realmSet$clubId(int clubId);

    int realmGet$sequence();
    void realmSet$sequence(int sequence);

    int realmGet$lieIndex();
    void realmSet$lieIndex(int lieIndex);

    int realmGet$numStrokes();
    void realmSet$numStrokes(int numStrokes);

    boolean realmGet$isPutt();
    void realmSet$isPutt(boolean isPutt);

    /**
     * Start and end positions are boxed Double, so a stroke may be stored with none, some or all
     * of them null.
     */
    Double realmGet$startLatitude();
    void realmSet$startLatitude(Double startLatitude);

    Double realmGet$startLongitude();
    void realmSet$startLongitude(Double startLongitude);

    Double realmGet$endLatitude();
    void realmSet$endLatitude(Double endLatitude);

    Double realmGet$endLongitude();
    void realmSet$endLongitude(Double endLongitude);
}
