/*
 * Declares the Realm accessor pairs for a side game. It holds server and creation identifiers, a
 * mode String, two scoring flags and an ordered list of team objects.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameRealmRealmProxyInterface {
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public String realmGet$creationToken();
    public void realmSet$creationToken(String value);
    public String realmGet$gameMode();
    public void realmSet$gameMode(String value);
    public boolean realmGet$isNet();
    public void realmSet$isNet(boolean value);
    public boolean realmGet$isStableford();
    public void realmSet$isStableford(boolean value);
    /**
     * A RealmList of SideGameTeamRealm holds links to team rows, not copies, so a team edited
     * through this list changes the same stored object.
     */
    public RealmList<SideGameTeamRealm> realmGet$teams();
    public void realmSet$teams(RealmList<SideGameTeamRealm> value);
}
