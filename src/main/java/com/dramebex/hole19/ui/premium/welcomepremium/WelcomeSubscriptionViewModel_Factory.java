/*
 * Builds WelcomeSubscriptionViewModel instances for Dagger from five providers: the user sync use
 * case, premium preferences, round preferences, the analytics tracker and a SavedStateHandle. The
 * constructor or create only stores these providers and resolves none of them. Each get call asks
 * every provider for one value, in declaration order, and passes the five values to newInstance.
 * newInstance calls the view model constructor with the arguments in that same order, so a new
 * view model comes out of every get.
 */
package com.dramebex.hole19.ui.premium.welcomepremium;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.shared.data.preferences.RoundPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeSubscriptionViewModel_Factory implements Factory<WelcomeSubscriptionViewModel> {
  // The provider fields are read only by get, so each dependency is resolved at call time and
  // never stored by the factory.
  public final Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<RoundPreferences> roundPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public WelcomeSubscriptionViewModel_Factory(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<RoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.syncUserFromServerUseCaseProvider = syncUserFromServerUseCaseProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WelcomeSubscriptionViewModel get() {
    // The values are pulled in argument order, so a provider that fails stops the build before any
    // later provider is read.
    return newInstance(syncUserFromServerUseCaseProvider.get(), premiumPreferencesProvider.get(), roundPreferencesProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  // Only wraps the five providers in a new factory; no dependency is resolved and no view model is
  // built here.
  public static WelcomeSubscriptionViewModel_Factory create(
      Provider<SyncUserFromServerUseCase> syncUserFromServerUseCaseProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<RoundPreferences> roundPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WelcomeSubscriptionViewModel_Factory(syncUserFromServerUseCaseProvider, premiumPreferencesProvider, roundPreferencesProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  // The five arguments are positional and must match the WelcomeSubscriptionViewModel
  // constructor's order; swapping the two preference parameters in either place would mismatch
  // types or values.
  public static WelcomeSubscriptionViewModel newInstance(
      SyncUserFromServerUseCase syncUserFromServerUseCase, PremiumPreferences premiumPreferences,
      RoundPreferences roundPreferences, AnalyticsTracker analyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new WelcomeSubscriptionViewModel(syncUserFromServerUseCase, premiumPreferences, roundPreferences, analyticsTracker, savedStateHandle);
  }
}
