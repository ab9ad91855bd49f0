/*
 * String-to-string hash map whose Object-typed lookups, membership checks and removals first check
 * that their arguments are Strings. When they are not, these methods answer with false, null or
 * the given default without consulting the table. When they are, they cast and call a String
 * overload, which forwards to the HashMap implementation. The size and view overrides likewise
 * route through getSize, getKeys, getValues and getEntries, which call the superclass.
 */
package com.dramebex.hole19.domain.account;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@StabilityInferred(parameters = 0)
public final class MarketingProfile extends HashMap<String, String> {
    public static final int $stable = 8;

    @Override
    public final boolean containsKey(Object key) {
        // A null key also fails instanceof, so containsKey(null) answers false even if a null key
        // was stored through the inherited put.
        if (!(key instanceof String)) {
            return false;
        }
        // The cast makes Java pick the String overload below, so this call reaches HashMap rather
        // than recursing into itself.
        return containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return containsValue((String) value);
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntries();
    }

    /**
     * Returns HashMap's live entry view, so changes through it affect the map; entrySet reaches
     * HashMap only through this method.
     */
    public Set<Map.Entry<String, String>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<String> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<String> values() {
        return getValues();
    }

    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    public boolean containsValue(String value) {
        return super.containsValue(value);
    }

    @Override
    public final String get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return get((String) key);
    }

    @Override
    public final String getOrDefault(Object key, String defaultValue) {
        // A non-String key, null included, yields the caller's default, the same answer HashMap
        // gives for an absent key.
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) key, defaultValue);
    }

    @Override
    public final String remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return remove((String) key);
    }

    public String get(String key) {
        return super.get(key);
    }

    public String getOrDefault(String key, String defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public String remove(String key) {
        return super.remove(key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both arguments must be Strings; any other type reports that nothing was removed. The
        // String overload removes an entry only when the key currently maps to an equal value.
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return remove((String) key, (String) value);
    }

    public boolean remove(String key, String value) {
        return super.remove(key, value);
    }
}
