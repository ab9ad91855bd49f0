/*
 * Declares the Realm accessor pairs for one club's stored statistics: text labels, numeric
 * distance figures and a stroke count, each read and written through its own getter and setter.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_premium_models_ClubStatisticRealmRealmProxyInterface {
    String realmGet$compoundKey();
    void realmSet$compoundKey(String compoundKey);

    String realmGet$alias();
    void realmSet$alias(String alias);

    String realmGet$abbreviation();
    void realmSet$abbreviation(String abbreviation);

    /**
     * accuracy uses boxed Float, so it can carry null, while max and avg are primitive float and
     * can never be null.
     */
    Float realmGet$accuracy();
    void realmSet$accuracy(Float accuracy);

    float realmGet$max();
    void realmSet$max(float max);

    float realmGet$avg();
    void realmSet$avg(float avg);

    int realmGet$totalStrokes();
    void realmSet$totalStrokes(int totalStrokes);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$clubType();
    void realmSet$clubType(String clubType);
}
