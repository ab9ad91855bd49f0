/*
 * Builds OttoReportViewModel instances from five providers: a round repository, an in-memory
 * report repository, an analytics tracker, QA preferences and a SavedStateHandle. create() only
 * wraps the providers. get() pulls one value from each provider and passes them to newInstance(),
 * which calls the view-model constructor. Every get() therefore constructs a new view model.
 */
package com.dramebex.hole19.ui.aiassistant;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.features.local.QAPreferences;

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
public final class OttoReportViewModel_Factory implements Factory<OttoReportViewModel> {
  // The providers are stored rather than resolved, so no dependency is requested until get() runs.
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OttoReportViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.ottoReportInMemoryRepositoryProvider = ottoReportInMemoryRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OttoReportViewModel get() {
    // Each provider is called once per get(), in constructor order: round repository, report
    // repository, tracker, preferences, then handle. If any provider throws, no view model is
    // built.
    return newInstance(roundRepositoryProvider.get(), ottoReportInMemoryRepositoryProvider.get(), analyticsTrackerProvider.get(), qaPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor; it keeps the five providers exactly as given, in the
  // same order.
  public static OttoReportViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<OttoReportInMemoryRepository> ottoReportInMemoryRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<QAPreferences> qaPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OttoReportViewModel_Factory(roundRepositoryProvider, ottoReportInMemoryRepositoryProvider, analyticsTrackerProvider, qaPreferencesProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds all five dependencies build the view model without going
  // through providers.
  public static OttoReportViewModel newInstance(RoundRepository roundRepository,
      OttoReportInMemoryRepository ottoReportInMemoryRepository,
      AnalyticsTracker analyticsTracker, QAPreferences qaPreferences,
      SavedStateHandle savedStateHandle) {
    return new OttoReportViewModel(roundRepository, ottoReportInMemoryRepository, analyticsTracker, qaPreferences, savedStateHandle);
  }
}
