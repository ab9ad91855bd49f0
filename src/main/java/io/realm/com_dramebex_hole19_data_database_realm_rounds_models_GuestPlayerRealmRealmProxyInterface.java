/*
 * Declares the Realm accessors for a guest player: a long id, name, email, avatar path and an
 * optional handicap.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_GuestPlayerRealmRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$email();
    void realmSet$email(String email);

    /**
     * Boxed Float, so a guest may be stored with no handicap at all.
     */
    Float realmGet$handicap();
    void realmSet$handicap(Float handicap);

    String realmGet$avatarPath();
    void realmSet$avatarPath(String avatarPath);
}
