/*
 * Builds CourseDiscoverySearchViewModel for Dagger from two providers, one for a saved-state
 * handle and one for an analytics tracker. create wraps the providers in a factory. get takes a
 * value from each provider and hands both to newInstance, which calls the view model constructor
 * directly.
 */
package com.dramebex.hole19.ui.courses.search;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;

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
    "KotlinInternalInJava"
})
public final class CourseDiscoverySearchViewModel_Factory implements Factory<CourseDiscoverySearchViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CourseDiscoverySearchViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CourseDiscoverySearchViewModel get() {
    // The providers are queried on every get, so each call builds a new view model from whatever
    // instances the providers return.
    return newInstance(savedStateHandleProvider.get(), analyticsTrackerProvider.get());
  }

  public static CourseDiscoverySearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CourseDiscoverySearchViewModel_Factory(savedStateHandleProvider, analyticsTrackerProvider);
  }

  // Static path that skips the providers, for callers that already hold both dependencies; the
  // argument order matches the constructor.
  public static CourseDiscoverySearchViewModel newInstance(SavedStateHandle savedStateHandle,
      AnalyticsTracker analyticsTracker) {
    return new CourseDiscoverySearchViewModel(savedStateHandle, analyticsTracker);
  }
}
