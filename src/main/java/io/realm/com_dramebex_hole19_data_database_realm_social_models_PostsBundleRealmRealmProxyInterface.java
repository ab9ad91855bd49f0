/*
 * Declares the Realm accessor pairs for a page of posts. It has a primitive long id, two nullable
 * Long cursors and an ordered list of PostRealm links.
 */
package io.realm;

import com.dramebex.hole19.data.database.realm.social.models.PostRealm;

public interface com_dramebex_hole19_data_database_realm_social_models_PostsBundleRealmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * Both cursors are boxed Long, so null can stand for an absent cursor, which the primitive id
     * cannot do.
     */
    public Long realmGet$requestCursor();
    public void realmSet$requestCursor(Long value);
    public Long realmGet$nextCursor();
    public void realmSet$nextCursor(Long value);
    public RealmList<PostRealm> realmGet$posts();
    public void realmSet$posts(RealmList<PostRealm> value);
}
