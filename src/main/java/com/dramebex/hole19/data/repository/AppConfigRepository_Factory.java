/*
 * Wires AppConfigRepository to its three inputs: the ConfigAPI network interface, the
 * AppConfigProtoStoreManager and the AppGeneralPreferences. create captures one provider per
 * input, and get resolves them in constructor order each time it runs. newInstance performs the
 * actual construction, which also lets callers build a repository directly from ready objects
 * without providers.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.network.apis.ConfigAPI;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.protostore.AppConfigProtoStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<ConfigAPI> configAPIProvider;

  private final Provider<AppConfigProtoStoreManager> appConfigProtoStoreManagerProvider;

  private final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  private AppConfigRepository_Factory(Provider<ConfigAPI> configAPIProvider,
      Provider<AppConfigProtoStoreManager> appConfigProtoStoreManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    this.configAPIProvider = configAPIProvider;
    this.appConfigProtoStoreManagerProvider = appConfigProtoStoreManagerProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
  }

  @Override
  public AppConfigRepository get() {
    // No scope is recorded in the metadata above and the factory stores no result, so each call of
    // this method yields a separate repository.
    return newInstance(configAPIProvider.get(), appConfigProtoStoreManagerProvider.get(), appGeneralPreferencesProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<ConfigAPI> configAPIProvider,
      Provider<AppConfigProtoStoreManager> appConfigProtoStoreManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    return new AppConfigRepository_Factory(configAPIProvider, appConfigProtoStoreManagerProvider, appGeneralPreferencesProvider);
  }

  /**
   * Static and provider-free, so it can be called with dependencies that are already built.
   */
  public static AppConfigRepository newInstance(ConfigAPI configAPI,
      AppConfigProtoStoreManager appConfigProtoStoreManager,
      AppGeneralPreferences appGeneralPreferences) {
    return new AppConfigRepository(configAPI, appConfigProtoStoreManager, appGeneralPreferences);
  }
}
