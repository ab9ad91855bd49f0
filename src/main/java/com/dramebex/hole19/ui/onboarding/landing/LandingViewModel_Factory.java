/*
 * Builds LandingViewModel instances for the dependency graph from eight providers, one per
 * constructor argument. The graph passes the providers to create(), which stores them. Each get()
 * then resolves every provider and forwards the values to newInstance(), which calls the
 * LandingViewModel constructor directly. newInstance() can also be called on its own with
 * ready-made dependencies, bypassing the providers entirely.
 */
package com.dramebex.hole19.ui.onboarding.landing;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository;
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase;
import com.dramebex.hole19.domain.authentication.usecases.google.GoogleLoginUseCase;
import com.dramebex.hole19.uilegacy.authentication.google.GoogleLoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  /**
   * Providers are kept rather than resolved up front, so each get() pulls instances at the time a
   * view model is requested; nothing in this class checks them for null.
   */
  public final Provider<GoogleLoginInteractor> googleLoginInteractorProvider;

  public final Provider<GoogleLoginUseCase> googleLoginUseCaseProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * All eight arguments are positional, so their order must stay in step with create(), get() and
   * newInstance().
   */
  public LandingViewModel_Factory(Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.googleLoginInteractorProvider = googleLoginInteractorProvider;
    this.googleLoginUseCaseProvider = googleLoginUseCaseProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.installReferrerInMemoryRepositoryProvider = installReferrerInMemoryRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LandingViewModel get() {
    // Each call builds a new LandingViewModel, resolving the eight providers left to right in
    // constructor order; if any provider fails, creation stops before the constructor runs.
    // Whether two view models share a dependency instance depends on how each provider is scoped,
    // not on this class.
    return newInstance(googleLoginInteractorProvider.get(), googleLoginUseCaseProvider.get(), networkConnectivityManagerProvider.get(), appGeneralPreferencesProvider.get(), installReferrerInMemoryRepositoryProvider.get(), sessionPreferencesProvider.get(), analyticsTrackerProvider.get(), logoutUseCaseProvider.get());
  }

  /**
   * Static way for the graph to obtain the factory; unlike the KeyModule factory's single shared
   * instance, this allocates a new factory on every call.
   */
  public static LandingViewModel_Factory create(
      Provider<GoogleLoginInteractor> googleLoginInteractorProvider,
      Provider<GoogleLoginUseCase> googleLoginUseCaseProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<InstallReferrerInMemoryRepository> installReferrerInMemoryRepositoryProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LandingViewModel_Factory(googleLoginInteractorProvider, googleLoginUseCaseProvider, networkConnectivityManagerProvider, appGeneralPreferencesProvider, installReferrerInMemoryRepositoryProvider, sessionPreferencesProvider, analyticsTrackerProvider, logoutUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider involved; argument order mirrors the LandingViewModel
   * constructor one to one.
   */
  public static LandingViewModel newInstance(GoogleLoginInteractor googleLoginInteractor,
      GoogleLoginUseCase googleLoginUseCase,
      NetworkConnectivityManager networkConnectivityManager,
      AppGeneralPreferences appGeneralPreferences,
      InstallReferrerInMemoryRepository installReferrerInMemoryRepository,
      SessionPreferences sessionPreferences, AnalyticsTracker analyticsTracker,
      LogoutUseCase logoutUseCase) {
    return new LandingViewModel(googleLoginInteractor, googleLoginUseCase, networkConnectivityManager, appGeneralPreferences, installReferrerInMemoryRepository, sessionPreferences, analyticsTracker, logoutUseCase);
  }
}
