/*
 * Wraps exactly one DataStore; getClass makes a null argument throw NullPointerException before
 * the field is set.
 */
package com.evtedex.mobilesdk.internal;

import androidx.datastore.core.DataStore;

public final class DataStoreHolder {
    public final DataStore dataStore;

    public DataStoreHolder(DataStore dataStore) {
        dataStore.getClass();
        this.dataStore = dataStore;
    }
}
