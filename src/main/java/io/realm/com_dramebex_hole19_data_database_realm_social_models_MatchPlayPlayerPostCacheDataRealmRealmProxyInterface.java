/*
 * Declares the Realm accessor pairs for a cached match-play player. It holds a String key, an int
 * tag, first and last names, a team id String and an avatar URL String.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_social_models_MatchPlayPlayerPostCacheDataRealmRealmProxyInterface {
    /**
     * The key is an opaque String; this interface neither builds nor checks its format.
     */
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public int realmGet$tag();
    public void realmSet$tag(int value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
}
