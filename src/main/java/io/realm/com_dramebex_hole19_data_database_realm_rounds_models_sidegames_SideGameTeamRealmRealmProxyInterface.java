/*
 * Declares the Realm accessor pairs for one side-game team. It holds identifiers, a name, an int
 * position and a list of Strings.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface {
    public String realmGet$serverId();
    public void realmSet$serverId(String value);
    public String realmGet$creationToken();
    public void realmSet$creationToken(String value);
    public String realmGet$teamName();
    public void realmSet$teamName(String value);
    /**
     * This RealmList holds plain String values rather than links to other objects, so its entries
     * carry no fields of their own.
     */
    public RealmList<String> realmGet$roundCreationTokens();
    public void realmSet$roundCreationTokens(RealmList<String> value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
