/*
 * Declares the Realm accessors for one set of benchmark statistics: an int id, a long insertion
 * time and a run of optional Float figures. Every figure past insertedAt uses the boxed Float
 * type, so each one can be stored as null independently. A reader can therefore tell an absent
 * figure from a stored zero. The two leading fields are primitives and cannot be null.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_BenchmarkStatisticsRealmRealmProxyInterface {
    /**
     * id is an int here, unlike the long ids used by the player models in this package.
     */
    int realmGet$id();
    void realmSet$id(int id);

    /**
     * insertedAt is a primitive long, so it cannot be null even when the Float figures below are.
     */
    long realmGet$insertedAt();
    void realmSet$insertedAt(long insertedAt);

    /**
     * handicap and every percentage or per-hole figure that follows are boxed Float. A value of
     * null is distinct from 0f.
     */
    Float realmGet$handicap();
    void realmSet$handicap(Float handicap);

    Float realmGet$eagleOrBetterPercentage();
    void realmSet$eagleOrBetterPercentage(Float eagleOrBetterPercentage);

    Float realmGet$birdiePercentage();
    void realmSet$birdiePercentage(Float birdiePercentage);

    Float realmGet$parPercentage();
    void realmSet$parPercentage(Float parPercentage);

    Float realmGet$bogeyPercentage();
    void realmSet$bogeyPercentage(Float bogeyPercentage);

    Float realmGet$doubleBogeyPercentage();
    void realmSet$doubleBogeyPercentage(Float doubleBogeyPercentage);

    Float realmGet$tripleBogeyOrWorsePercentage();
    void realmSet$tripleBogeyOrWorsePercentage(Float tripleBogeyOrWorsePercentage);

    Float realmGet$puttsPerHole();
    void realmSet$puttsPerHole(Float puttsPerHole);

    Float realmGet$onePuttPercentage();
    void realmSet$onePuttPercentage(Float onePuttPercentage);

    Float realmGet$threePuttPercentage();
    void realmSet$threePuttPercentage(Float threePuttPercentage);

    Float realmGet$puttsPerGir();
    void realmSet$puttsPerGir(Float puttsPerGir);

    Float realmGet$fairwayHitPercentage();
    void realmSet$fairwayHitPercentage(Float fairwayHitPercentage);

    Float realmGet$penaltiesPerHole();
    void realmSet$penaltiesPerHole(Float penaltiesPerHole);

    Float realmGet$greensInRegulationPercentage();
    void realmSet$greensInRegulationPercentage(Float greensInRegulationPercentage);

    Float realmGet$upAndDownPercentage();
    void realmSet$upAndDownPercentage(Float upAndDownPercentage);

    Float realmGet$scramblingPercentage();
    void realmSet$scramblingPercentage(Float scramblingPercentage);
}
