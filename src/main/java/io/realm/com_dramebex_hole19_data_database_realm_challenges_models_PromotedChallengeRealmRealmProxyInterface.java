/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of the promoted challenge model.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_challenges_models_PromotedChallengeRealmRealmProxyInterface {
    String realmGet$publicId();
    void realmSet$publicId(String publicId);

    boolean realmGet$hasBeenPromoted();
    void realmSet$hasBeenPromoted(boolean hasBeenPromoted);

    boolean realmGet$hasBeenSeen();
    void realmSet$hasBeenSeen(boolean hasBeenSeen);

    /**
     * endedAt is a primitive long here, whereas the round models in this package store their
     * endedAt as a String.
     */
    long realmGet$endedAt();
    void realmSet$endedAt(long endedAt);

    boolean realmGet$hasJoined();
    void realmSet$hasJoined(boolean hasJoined);
}
