/*
 * Builds and holds the SDK's repositories for one site id. The application-config and floor-config
 * repositories each combine a MutexGuardedValue memory cache, a remote fetcher and a
 * DataStore-backed disk cache. The floor repository also gets the device type. A FlagUpdater works
 * over the settings store, and a CachingUserConsentFetcher is built from the site id alone.
 */
package com.evtedex.mobilesdk.internal;

import androidx.datastore.core.DataStore;

/**
 * Container for the repositories used by the SDK.
 *
 * @param siteId Site identifier.
 * @param deviceType Detected device type.
 * @param tokenStorage Logger shared by the repositories.
 */
public final class RepositoryBundle {

    public final ApplicationConfigRepository configRepository;

    public final FloorConfigRepository adRepository;

    public final FlagUpdater consentRepository;

    public final CachingUserConsentFetcher storageService;

    public RepositoryBundle(
        String siteId,
        DeviceType deviceType,
        LogUploadManager tokenStorage

    ) {
        // All three arguments must be non-null, and each DataStores store used below must already
        // be set, or its null check throws during construction.
        siteId.getClass();
        deviceType.getClass();
        tokenStorage.getClass();

        SystemClockHolder frozenClock = SystemClockHolder.INSTANCE;

        MutexGuardedValue appConfigMemoryCache = new MutexGuardedValue();
        RemoteConfigClient appConfigFetcher = new RemoteConfigClient();
        DataStore diskStoreProvider = DataStores.appConfigStore;
        diskStoreProvider.getClass();
        ExperimentStore diskCache = new ExperimentStore(diskStoreProvider);

        // The shared LogUploadManager goes only to the two config repositories, not to the consent
        // objects.
        this.configRepository = new ApplicationConfigRepository(
            siteId, appConfigMemoryCache, appConfigFetcher, diskCache, tokenStorage);

        MutexGuardedValue memoryCache = new MutexGuardedValue();
        ConfigFetcher configSetter = new ConfigFetcher();
        DataStore diskStoreProvider2 = DataStores.floorsStore;
        diskStoreProvider2.getClass();
        DataStoreRepository diskCache2 = new DataStoreRepository(diskStoreProvider2);

        this.adRepository = new FloorConfigRepository(siteId, deviceType, memoryCache, configSetter, diskCache2, tokenStorage);

        DataStore diskStoreProvider3 = DataStores.settingsStore;
        diskStoreProvider3.getClass();
        DataStoreHolder storage = new DataStoreHolder(diskStoreProvider3);

        this.consentRepository = new FlagUpdater(storage);

        this.storageService = new CachingUserConsentFetcher(siteId);
    }
}
