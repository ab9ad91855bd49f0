/*
 * Declares the Realm accessor pairs for a suggested friend. It holds String identity and profile
 * fields, a nullable Float handicap, a reason String and three primitive boolean flags.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_social_models_SuggestedFriendRealmRealmProxyInterface {
    public String realmGet$publicId();
    public void realmSet$publicId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$premiumSubscription();
    public void realmSet$premiumSubscription(String value);
    /**
     * handicap is a boxed Float, so a missing handicap is null, not 0.
     */
    public Float realmGet$handicap();
    public void realmSet$handicap(Float value);
    /**
     * isPrivate, isFollowing and hasPendingFriendship are primitive booleans; unset values read as
     * false.
     */
    public boolean realmGet$isPrivate();
    public void realmSet$isPrivate(boolean value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public boolean realmGet$isFollowing();
    public void realmSet$isFollowing(boolean value);
    public boolean realmGet$hasPendingFriendship();
    public void realmSet$hasPendingFriendship(boolean value);
}
