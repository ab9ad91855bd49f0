/*
 * Declares the realmGet$/realmSet$ accessor pairs through which Realm reads and writes each
 * persisted field of this rounds model, one pair per field. Every field except the String key is a
 * primitive long, int or boolean.
 */
package io.realm;

public interface com_dramebex_hole19_data_database_realm_rounds_models_SimpleInputDataRealmRealmProxyInterface {
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    /**
     * This timestamp is a primitive long, so it can never be null, and a row that was never given
     * a value reads as 0.
     */
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    public int realmGet$fairwaysIndex();
    public void realmSet$fairwaysIndex(int value);
    public int realmGet$numSandshots();
    public void realmSet$numSandshots(int value);
    /**
     * The counters and flags from here down are primitives, so Realm treats them as required
     * columns; an unset value reads as 0 or false, never null.
     */
    public boolean realmGet$gir();
    public void realmSet$gir(boolean value);
    public int realmGet$numPenalties();
    public void realmSet$numPenalties(int value);
    public boolean realmGet$sandsaves();
    public void realmSet$sandsaves(boolean value);
    public boolean realmGet$upAndDown();
    public void realmSet$upAndDown(boolean value);
    public int realmGet$numStrokes();
    public void realmSet$numStrokes(int value);
    public int realmGet$numPutts();
    public void realmSet$numPutts(int value);
    public boolean realmGet$scratched();
    public void realmSet$scratched(boolean value);
}
