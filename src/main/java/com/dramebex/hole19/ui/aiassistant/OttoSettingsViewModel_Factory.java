/*
 * Builds OttoSettingsViewModel from four providers: the Otto repository, the one-time-purchase
 * restore use case, user general preferences and the analytics tracker. create() wraps the
 * providers, and get() resolves each one and hands the values to newInstance(), which calls the
 * constructor. Each get() returns a newly constructed view model.
 */
package com.dramebex.hole19.ui.aiassistant;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.OttoRepository;
import com.dramebex.hole19.domain.premium.usecases.onetime.RestoreOneTimePurchaseUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OttoSettingsViewModel_Factory implements Factory<OttoSettingsViewModel> {
  // Held unresolved; the repository is only requested when get() builds a view model.
  public final Provider<OttoRepository> ottoRepositoryProvider;

  public final Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OttoSettingsViewModel_Factory(Provider<OttoRepository> ottoRepositoryProvider,
      Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.restoreOneTimePurchaseUseCaseProvider = restoreOneTimePurchaseUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OttoSettingsViewModel get() {
    // Resolves the providers once each in constructor order: repository, restore use case,
    // preferences, then tracker. An exception from any of them ends the call before construction.
    return newInstance(ottoRepositoryProvider.get(), restoreOneTimePurchaseUseCaseProvider.get(), userGeneralPreferencesProvider.get(), analyticsTrackerProvider.get());
  }

  // Static form of the constructor taking the same four providers in the same order.
  public static OttoSettingsViewModel_Factory create(
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<RestoreOneTimePurchaseUseCase> restoreOneTimePurchaseUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OttoSettingsViewModel_Factory(ottoRepositoryProvider, restoreOneTimePurchaseUseCaseProvider, userGeneralPreferencesProvider, analyticsTrackerProvider);
  }

  // Builds the view model directly from already-resolved dependencies, skipping the providers.
  public static OttoSettingsViewModel newInstance(OttoRepository ottoRepository,
      RestoreOneTimePurchaseUseCase restoreOneTimePurchaseUseCase,
      UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker) {
    return new OttoSettingsViewModel(ottoRepository, restoreOneTimePurchaseUseCase, userGeneralPreferences, analyticsTracker);
  }
}
