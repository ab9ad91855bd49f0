/*
 * Declares the Realm accessors for one team in a round formation. It holds a creation token, team
 * name, optional custom handicaps, a public id, round creation tokens, a list of holes and a sync
 * flag.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationTeamRealmRealmProxyInterface {
    String realmGet$creationToken();
    void realmSet$creationToken(String creationToken);

    String realmGet$teamName();
    void realmSet$teamName(String teamName);

    /**
     * Both custom handicaps are boxed Integer, so a team may be stored with either or both unset
     * as null.
     */
    Integer realmGet$customPlayingHandicap();
    void realmSet$customPlayingHandicap(Integer customPlayingHandicap);

    Integer realmGet$customMatchplayHandicap();
    void realmSet$customMatchplayHandicap(Integer customMatchplayHandicap);

    String realmGet$publicId();
    void realmSet$publicId(String publicId);

    /**
     * A list of plain String values, with the same shape as RoundFormationRealm's
     * roundCreationTokens.
     */
    RealmList<String> realmGet$roundCreationTokens();
    void realmSet$roundCreationTokens(RealmList<String> roundCreationTokens);

    /**
     * Links to HoleRealm objects, the same type that MultiplayerRoundRealm lists.
     */
    RealmList<HoleRealm> realmGet$holes();
    void realmSet$holes(RealmList<HoleRealm> holes);

    boolean realmGet$isSyncedToServer();
    void realmSet$isSyncedToServer(boolean isSyncedToServer);
}
