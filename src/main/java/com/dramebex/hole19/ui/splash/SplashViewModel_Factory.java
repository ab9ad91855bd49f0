/*
 * Dagger factory for SplashViewModel that holds one provider per constructor dependency: the
 * endpoint manager, the saved-account, session and QA preferences, and the wear data client. Each
 * get() resolves all five providers and passes the results to newInstance, so every call builds a
 * new view model. The static create and newInstance mirror the constructors, so the component can
 * build the factory or the view model without an instance.
 */
package com.dramebex.hole19.ui.splash;

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.api.clients.WearDataClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched only when get()
   * runs.
   */
  public final Provider<EndpointManager> endpointManagerProvider;

  public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<WearDataClient> wearDataClientProvider;

  public SplashViewModel_Factory(Provider<EndpointManager> endpointManagerProvider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<WearDataClient> wearDataClientProvider) {
    this.endpointManagerProvider = endpointManagerProvider;
    this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.wearDataClientProvider = wearDataClientProvider;
  }

  @Override
  public SplashViewModel get() {
    // All five providers are queried on each call in constructor parameter order, and none of the
    // results is cached here.
    return newInstance(endpointManagerProvider.get(), savedAccountPreferencesProvider.get(), sessionPreferencesProvider.get(), qaPreferencesProvider.get(), wearDataClientProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<EndpointManager> endpointManagerProvider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<WearDataClient> wearDataClientProvider) {
    // Takes the providers in the same order as the constructor and wraps them without resolving
    // any of them.
    return new SplashViewModel_Factory(endpointManagerProvider, savedAccountPreferencesProvider, sessionPreferencesProvider, qaPreferencesProvider, wearDataClientProvider);
  }

  public static SplashViewModel newInstance(EndpointManager endpointManager,
      SavedAccountPreferences savedAccountPreferences, SessionPreferences sessionPreferences,
      QAPreferences qaPreferences, WearDataClient wearDataClient) {
    // Arguments must follow SplashViewModel's constructor parameter order: endpoint manager, the
    // three preference stores, then the wear client.
    return new SplashViewModel(endpointManager, savedAccountPreferences, sessionPreferences, qaPreferences, wearDataClient);
  }
}
