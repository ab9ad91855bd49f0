/*
 * Builds CourseRatingViewModel for Dagger from a facilities repository provider and an analytics
 * tracker provider. get() asks both providers for a value on each call and passes the results to
 * newInstance, which calls the constructor. create only wraps the providers and does no work of
 * its own.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseRatingViewModel_Factory implements Factory<CourseRatingViewModel> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CourseRatingViewModel_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CourseRatingViewModel get() {
    // Instance sharing comes from the bindings behind the providers, since a value is fetched on
    // every get() call.
    return newInstance(facilitiesRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static CourseRatingViewModel_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CourseRatingViewModel_Factory(facilitiesRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Argument order mirrors the view model constructor: repository, then tracker.
   */
  public static CourseRatingViewModel newInstance(FacilitiesRepository facilitiesRepository,
      AnalyticsTracker analyticsTracker) {
    return new CourseRatingViewModel(facilitiesRepository, analyticsTracker);
  }
}
