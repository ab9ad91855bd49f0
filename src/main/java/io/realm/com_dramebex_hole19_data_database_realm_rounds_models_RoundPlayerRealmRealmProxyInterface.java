/*
 * Declares the Realm accessors for a player in a round: a long id, contact and display details, an
 * optional guest reference, two flags and a user public id.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_RoundPlayerRealmRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$email();
    void realmSet$email(String email);

    /**
     * Boxed Long, so it can be null. It has the same numeric type as GuestPlayerRealm's long id.
     */
    Long realmGet$guestLocalId();
    void realmSet$guestLocalId(Long guestLocalId);

    String realmGet$avatarUrl();
    void realmSet$avatarUrl(String avatarUrl);

    String realmGet$country();
    void realmSet$country(String country);

    /**
     * deleted and isDisplayable are independent flags. Setting deleted does not remove the record.
     */
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);

    boolean realmGet$isDisplayable();
    void realmSet$isDisplayable(boolean isDisplayable);

    String realmGet$userPublicId();
    void realmSet$userPublicId(String userPublicId);
}
