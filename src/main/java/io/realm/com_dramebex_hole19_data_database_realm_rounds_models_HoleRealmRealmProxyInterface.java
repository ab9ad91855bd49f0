/*
 * Declares the Realm accessors for one hole: its identifiers and par data, a list of tracked
 * shots, a single input-data link, sync flags and optional custom tee coordinates. The hole
 * carries two kinds of concession state that are stored side by side.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface {
    String realmGet$compoundKey();
    void realmSet$compoundKey(String compoundKey);

    int realmGet$sequence();
    void realmSet$sequence(int sequence);

    String realmGet$uuId();
    void realmSet$uuId(String uuId);

    int realmGet$par();
    void realmSet$par(int par);

    int realmGet$strokeIndex();
    void realmSet$strokeIndex(int strokeIndex);

    /**
     * Boxed Boolean, so it can hold true, false or null. It is stored separately from the
     * primitive per-team flags at the end.
     */
    Boolean realmGet$conceded();
    void realmSet$conceded(Boolean conceded);

    /**
     * One-to-many link to TrackedShotRealm objects.
     */
    RealmList<TrackedShotRealm> realmGet$trackedShots();
    void realmSet$trackedShots(RealmList<TrackedShotRealm> trackedShots);

    int realmGet$extraShots();
    void realmSet$extraShots(int extraShots);

    /**
     * To-one link to an InputDataRealm. The object type allows null.
     */
    InputDataRealm realmGet$_inputData();
    void realmSet$_inputData(InputDataRealm _inputData);

    /**
     * These two sync flags are independent primitives; setting one does not change the other.
     */
    boolean realmGet$isSyncedToServer();
    void realmSet$isSyncedToServer(boolean isSyncedToServer);

    boolean realmGet$requireConcededSync();
    void realmSet$requireConcededSync(boolean requireConcededSync);

    /**
     * Both custom tee coordinates are boxed Double and may be null.
     */
    Double realmGet$customTeeLatitude();
    void realmSet$customTeeLatitude(Double customTeeLatitude);

    Double realmGet$customTeeLongitude();
    void realmSet$customTeeLongitude(Double customTeeLongitude);

    // Whether Team A concedes the hole.
    boolean realmGet$isConcededByTeamA();
    void realmSet$isConcededByTeamA(boolean isConcededByTeamA);

    // Whether Team B concedes the hole.
    boolean realmGet$isConcededByTeamB();
    void realmSet$isConcededByTeamB(boolean isConcededByTeamB);
}
