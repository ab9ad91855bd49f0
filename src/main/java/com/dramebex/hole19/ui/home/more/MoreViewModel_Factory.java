/*
 * Builds MoreViewModel instances for Dagger from ten providers. They cover saved state, app
 * metadata, analytics, endpoints, logout, general preferences, data messages, watch update status,
 * the user account and QA preferences. The constructor only stores the providers. Each get call
 * reads all ten and passes them, in constructor order, to newInstance, which returns a new
 * MoreViewModel. newInstance is the only place here that calls the view model constructor, so a
 * change to its parameters has to be mirrored in the fields, constructor, create, get and
 * newInstance together.
 */
package com.dramebex.hole19.ui.home.more;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.AppMetadata;
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase;
import com.dramebex.hole19.domain.wear.usecases.GetWatchUpdateStatusUseCase;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.usecases.SendDataMessageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Each dependency is held as a provider so nothing is resolved until get runs. Holding a value
   * here would instead pin one instance to every view model the factory builds.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AppMetadata> appMetadataProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<EndpointManager> endpointManagerProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider;

  public final Provider<GetWatchUpdateStatusUseCase> getWatchUpdateStatusUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  /**
   * Providers are stored as given, with no null checks, so a missing provider fails only when get
   * calls it.
   */
  public MoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppMetadata> appMetadataProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<GetWatchUpdateStatusUseCase> getWatchUpdateStatusUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appMetadataProvider = appMetadataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.endpointManagerProvider = endpointManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.sendDataMessageUseCaseProvider = sendDataMessageUseCaseProvider;
    this.getWatchUpdateStatusUseCaseProvider = getWatchUpdateStatusUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public MoreViewModel get() {
    // All ten providers are read on every call, in the listed order, before the constructor runs.
    // If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), appMetadataProvider.get(), analyticsTrackerProvider.get(), endpointManagerProvider.get(), logoutUseCaseProvider.get(), appGeneralPreferencesProvider.get(), sendDataMessageUseCaseProvider.get(), getWatchUpdateStatusUseCaseProvider.get(), userAccountRepositoryProvider.get(), qaPreferencesProvider.get());
  }

  /**
   * A static way to build the factory that matches the constructor; it adds no checks or caching.
   */
  public static MoreViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppMetadata> appMetadataProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EndpointManager> endpointManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<GetWatchUpdateStatusUseCase> getWatchUpdateStatusUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new MoreViewModel_Factory(savedStateHandleProvider, appMetadataProvider, analyticsTrackerProvider, endpointManagerProvider, logoutUseCaseProvider, appGeneralPreferencesProvider, sendDataMessageUseCaseProvider, getWatchUpdateStatusUseCaseProvider, userAccountRepositoryProvider, qaPreferencesProvider);
  }

  /**
   * The parameter order mirrors MoreViewModel's constructor exactly. This lets callers build the
   * view model directly from values they already hold, without going through providers.
   */
  public static MoreViewModel newInstance(SavedStateHandle savedStateHandle,
      AppMetadata appMetadata, AnalyticsTracker analyticsTracker, EndpointManager endpointManager,
      LogoutUseCase logoutUseCase, AppGeneralPreferences appGeneralPreferences,
      SendDataMessageUseCase sendDataMessageUseCase,
      GetWatchUpdateStatusUseCase getWatchUpdateStatusUseCase,
      UserAccountRepository userAccountRepository, QAPreferences qaPreferences) {
    return new MoreViewModel(savedStateHandle, appMetadata, analyticsTracker, endpointManager, logoutUseCase, appGeneralPreferences, sendDataMessageUseCase, getWatchUpdateStatusUseCase, userAccountRepository, qaPreferences);
  }
}
