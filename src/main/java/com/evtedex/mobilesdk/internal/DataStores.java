/*
 * Creates four static DataStore instances once, when the class is first used, each from a file
 * name and a serializer object passed to DataStoreProvider.createDataStore.
 */
package com.evtedex.mobilesdk.internal;

import androidx.datastore.core.DataStore;

public abstract class DataStores {
    /**
     * Fields initialize top to bottom, so appConfigStore is created first.
     */
    public static final DataStore appConfigStore = DataStoreProvider.createDataStore("proto_datastore_ci_mobile_sdk_application_config.pb", ApplicationConfigDataStoreSerializer.INSTANCE);
    public static final DataStore floorsStore = DataStoreProvider.createDataStore("ci_mobile_sdk_floors.json", FloorsDataStoreSerializer.INSTANCE);
    public static final DataStore debugSessionStore = DataStoreProvider.createDataStore("ci_mobile_debug_session.json", DebugSessionDataStoreSerializer.INSTANCE);
    public static final DataStore settingsStore = DataStoreProvider.createDataStore("ci_mobile_sdk_settings.json", SdkSettingsDataStoreSerializer.INSTANCE);
}
