/*
 * Declares the Realm accessor pairs for one tracked shot. The shot has a String id, a club number,
 * boxed start and end coordinates, a lie String, a relocation flag and an optional putt count.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$clubId();
    public void realmSet$clubId(int value);
    /**
     * The four coordinates are boxed Double, so each may be null on its own; unboxing one without
     * a null check throws NullPointerException.
     */
    public Double realmGet$startLatitude();
    public void realmSet$startLatitude(Double value);
    public Double realmGet$startLongitude();
    public void realmSet$startLongitude(Double value);
    public Double realmGet$endLatitude();
    public void realmSet$endLatitude(Double value);
    public Double realmGet$endLongitude();
    public void realmSet$endLongitude(Double value);
    public String realmGet$lieRaw();
    public void realmSet$lieRaw(String value);
    public boolean realmGet$isRelocation();
    public void realmSet$isRelocation(boolean value);
    /**
     * This is an Integer, unlike the primitive clubId, so "no value" is stored as null rather than
     * 0.
     */
    public Integer realmGet$numberOfPutts();
    public void realmSet$numberOfPutts(Integer value);
}
