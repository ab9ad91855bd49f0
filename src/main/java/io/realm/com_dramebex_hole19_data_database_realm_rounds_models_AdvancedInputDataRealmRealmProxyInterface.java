/*
 * Declares the Realm accessors for advanced hole input: a keyed record that links to its
 * individual stroke records and holds optional tee and flag coordinates.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_AdvancedInputDataRealmRealmProxyInterface {
    String realmGet$compoundKey();
    void realmSet$compoundKey(String compoundKey);

    /**
     * One-to-many link to AdvancedInputStrokeRealm objects, whose accessors are declared in the
     * next file.
     */
    RealmList<AdvancedInputStrokeRealm> realmGet$internalStrokes();
    void realmSet$internalStrokes(RealmList<AdvancedInputStrokeRealm> internalStrokes);

    /**
     * Each coordinate is boxed Double, so any one of the four can be null independently of the
     * others.
     */
    Double realmGet$teeLatitude();
    void realmSet$teeLatitude(Double teeLatitude);

    Double realmGet$teeLongitude();
    void realmSet$teeLongitude(Double teeLongitude);

    Double realmGet$flagLatitude();
    void realmSet$flagLatitude(Double flagLatitude);

    Double realmGet$flagLongitude();
    void realmSet$flagLongitude(Double flagLongitude);
}
