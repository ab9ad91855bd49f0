/*
 * Builds OttoReportInMemoryRepository instances for Dagger from an OttoRepository provider and an
 * AnalyticsTracker provider. create() stores the two, and get() resolves both, OttoRepository
 * first, and passes them to newInstance(), which calls the constructor.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata records javax.inject.Singleton, yet get() here still builds a new instance on
 * every call. Any sharing of one instance has to come from whatever wraps this factory, not from
 * this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OttoReportInMemoryRepository_Factory implements Factory<OttoReportInMemoryRepository> {
  private final Provider<OttoRepository> ottoRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private OttoReportInMemoryRepository_Factory(Provider<OttoRepository> ottoRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.ottoRepositoryProvider = ottoRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OttoReportInMemoryRepository get() {
    return newInstance(ottoRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static OttoReportInMemoryRepository_Factory create(
      Provider<OttoRepository> ottoRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OttoReportInMemoryRepository_Factory(ottoRepositoryProvider, analyticsTrackerProvider);
  }

  public static OttoReportInMemoryRepository newInstance(OttoRepository ottoRepository,
      AnalyticsTracker analyticsTracker) {
    return new OttoReportInMemoryRepository(ottoRepository, analyticsTracker);
  }
}
