/*
 * Builds a SyncUserFromServerUseCase, which needs the most collaborators of these factories: the
 * UserAPIV2 network API, the user account repository, three preference stores (general, session
 * and premium) and an analytics tracker. Six providers are stored in final fields at construction,
 * and each is resolved once per get() call. The resolved values go straight to newInstance, the
 * single place that invokes the use case constructor, in the same order as the constructor
 * parameters. Nothing is cached, so two get() calls give two separate use cases.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncUserFromServerUseCase_Factory implements Factory<SyncUserFromServerUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SyncUserFromServerUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each field pairs with the constructor parameter of the same name. The three preference
    // providers have distinct types, so a crossed assignment would not compile.
    this.userAPIV2Provider = userAPIV2Provider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SyncUserFromServerUseCase get() {
    // Resolution order is the API, the repository, then the general, session and premium
    // preferences, and finally the tracker. A provider that throws stops the rest from running.
    return newInstance(userAPIV2Provider.get(), userAccountRepositoryProvider.get(), userGeneralPreferencesProvider.get(), sessionPreferencesProvider.get(), premiumPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  // A static twin of the constructor, taking the same six providers in the same order.
  public static SyncUserFromServerUseCase_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SyncUserFromServerUseCase_Factory(userAPIV2Provider, userAccountRepositoryProvider, userGeneralPreferencesProvider, sessionPreferencesProvider, premiumPreferencesProvider, analyticsTrackerProvider);
  }

  // Callable with already built dependencies to skip providers entirely.
  public static SyncUserFromServerUseCase newInstance(UserAPIV2 userAPIV2,
      UserAccountRepository userAccountRepository,
      UserGeneralPreferences userGeneralPreferences, SessionPreferences sessionPreferences,
      PremiumPreferences premiumPreferences, AnalyticsTracker analyticsTracker) {
    return new SyncUserFromServerUseCase(userAPIV2, userAccountRepository, userGeneralPreferences, sessionPreferences, premiumPreferences, analyticsTracker);
  }
}
