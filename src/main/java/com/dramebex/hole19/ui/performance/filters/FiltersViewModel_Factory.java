/*
 * Dagger factory for FiltersViewModel. It holds providers for the analytics tracker, the in-memory
 * statistics filter repository and the SavedStateHandle, and builds a view model from them on
 * demand. create wraps the three providers in a factory. get resolves them and delegates to
 * newInstance, which calls the constructor directly and also serves callers that already hold the
 * three dependencies.
 */
package com.dramebex.hole19.ui.performance.filters;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FiltersViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Each call asks every provider again and returns a new view model, with arguments in
    // constructor order. Whether dependencies are shared between calls depends on how each
    // provider is bound.
    return newInstance(analyticsTrackerProvider.get(), statisticsFilterInMemoryRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FiltersViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new FiltersViewModel_Factory(analyticsTrackerProvider, statisticsFilterInMemoryRepositoryProvider, savedStateHandleProvider);
  }

  public static FiltersViewModel newInstance(AnalyticsTracker analyticsTracker,
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository,
      SavedStateHandle savedStateHandle) {
    return new FiltersViewModel(analyticsTracker, statisticsFilterInMemoryRepository, savedStateHandle);
  }
}
