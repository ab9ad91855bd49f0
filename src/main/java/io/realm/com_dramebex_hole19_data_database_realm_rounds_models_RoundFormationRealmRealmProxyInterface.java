/*
 * Declares the Realm accessors for a round formation, keyed by a creation token and holding its
 * teams and a list of round creation tokens.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationTeamRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_RoundFormationRealmRealmProxyInterface {
    String realmGet$creationToken();
    void realmSet$creationToken(String creationToken);

    /**
     * One-to-many link to RoundFormationTeamRealm objects.
     */
    RealmList<RoundFormationTeamRealm> realmGet$teams();
    void realmSet$teams(RealmList<RoundFormationTeamRealm> teams);

    /**
     * This is a list of plain String values, not links to other objects.
     */
    RealmList<String> realmGet$roundCreationTokens();
    void realmSet$roundCreationTokens(RealmList<String> roundCreationTokens);
}
