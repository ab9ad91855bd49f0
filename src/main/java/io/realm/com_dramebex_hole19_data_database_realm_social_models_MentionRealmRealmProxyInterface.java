/*
 * Declares the Realm accessor pairs for a mention. It holds String key and id fields plus two int
 * bounds.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_social_models_MentionRealmRealmProxyInterface {
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public String realmGet$postId();
    public void realmSet$postId(String value);
    public String realmGet$roundId();
    public void realmSet$roundId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userPublicId();
    public void realmSet$userPublicId(String value);
    /**
     * from and to are primitive ints; nothing here enforces from <= to or any range on them.
     */
    public int realmGet$from();
    public void realmSet$from(int value);
    public int realmGet$to();
    public void realmSet$to(int value);
}
