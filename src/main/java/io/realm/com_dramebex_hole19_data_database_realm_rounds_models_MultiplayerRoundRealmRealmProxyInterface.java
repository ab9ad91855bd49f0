/*
 * Declares the Realm accessors for one player's round within a multiplayer game. It holds local
 * and server ids, tee and handicap settings, match-play fields, time strings, sync state and a
 * list of holes.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_MultiplayerRoundRealmRealmProxyInterface {
    /**
     * localId and serverId are both primitive long and are kept as separate fields.
     */
    long realmGet$localId();
    void realmSet$localId(long localId);

    long realmGet$serverId();
    void realmSet$serverId(long serverId);

    String realmGet$creationToken();
    void realmSet$creationToken(String creationToken);

    String realmGet$teeName();
    void realmSet$teeName(String teeName);

    long realmGet$teeId();
    void realmSet$teeId(long teeId);

    Float realmGet$handicap();
    void realmSet$handicap(Float handicap);

    int realmGet$playingHandicap();
    void realmSet$playingHandicap(int playingHandicap);

    /**
     * matchplayPlayerRaw (int) and isMatchplayPlayer (boolean) are independent fields. Writing one
     * does not update the other.
     */
    int realmGet$matchplayPlayerRaw();
    void realmSet$matchplayPlayerRaw(int matchplayPlayerRaw);

    boolean realmGet$isMatchplayPlayer();
    void realmSet$isMatchplayPlayer(boolean isMatchplayPlayer);

    /**
     * Both match-play handicaps are boxed Integer and can be null, unlike the primitive
     * playingHandicap above.
     */
    Integer realmGet$matchplayHandicap();
    void realmSet$matchplayHandicap(Integer matchplayHandicap);

    Integer realmGet$customMatchplayHandicap();
    void realmSet$customMatchplayHandicap(Integer customMatchplayHandicap);

    /**
     * Times are stored here as Strings, not as Date or long values.
     */
    String realmGet$updatedAt();
    void realmSet$updatedAt(String updatedAt);

    String realmGet$endedAt();
    void realmSet$endedAt(String endedAt);

    String realmGet$publicId();
    void realmSet$publicId(String publicId);

    /**
     * One-to-many link to HoleRealm, the same type that RoundFormationTeamRealm also lists.
     */
    RealmList<HoleRealm> realmGet$holes();
    void realmSet$holes(RealmList<HoleRealm> holes);

    boolean realmGet$isSyncedToServer();
    void realmSet$isSyncedToServer(boolean isSyncedToServer);

    long realmGet$roundPlayerId();
    void realmSet$roundPlayerId(long roundPlayerId);

    long realmGet$roundId();
    void realmSet$roundId(long roundId);
}
