/*
 * Declares the Realm accessor pairs for a cached match-play team. It has a String key, an int tag,
 * a post id, a name and an ordered list of MatchPlayPlayerPostCacheDataRealm objects.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.social.models.MatchPlayPlayerPostCacheDataRealm;

public interface com_dramebex_hole19_data_database_realm_social_models_MatchPlayTeamPostCacheDataRealmRealmProxyInterface {
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public int realmGet$tag();
    public void realmSet$tag(int value);
    public String realmGet$postId();
    public void realmSet$postId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The players are links to MatchPlayPlayerPostCacheDataRealm rows, so each player's own fields
     * are read through that model's accessors.
     */
    public RealmList<MatchPlayPlayerPostCacheDataRealm> realmGet$players();
    public void realmSet$players(RealmList<MatchPlayPlayerPostCacheDataRealm> value);
}
