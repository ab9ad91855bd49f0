/*
 * Declares the Realm accessor pairs for a golf club. It has an int id, name and abbreviation
 * Strings, an active flag, a type String and two maximum distances.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_user_models_GolfClubRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$abbreviation();
    public void realmSet$abbreviation(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$clubTypeRaw();
    public void realmSet$clubTypeRaw(String value);
    /**
     * The metre and yard maxima are stored as two separate ints, and setting one does not update
     * the other.
     */
    public int realmGet$maxDistanceMeters();
    public void realmSet$maxDistanceMeters(int value);
    public int realmGet$maxDistanceYards();
    public void realmSet$maxDistanceYards(int value);
}
