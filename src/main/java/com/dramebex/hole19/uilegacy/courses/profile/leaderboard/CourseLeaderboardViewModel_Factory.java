/*
 * Builds a CourseLeaderboardViewModel from a FacilitiesRepository and a SavedStateHandle. create
 * wraps the two providers. Each get call asks both providers for a value and passes the values to
 * newInstance, which runs the constructor. newInstance can also be called directly when both
 * dependencies are already at hand.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourseLeaderboardViewModel_Factory implements Factory<CourseLeaderboardViewModel> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CourseLeaderboardViewModel_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CourseLeaderboardViewModel get() {
    // The providers are read in constructor-argument order. Whether each read returns a shared
    // object or a new one depends on how that type is bound in the component, not on this class.
    return newInstance(facilitiesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CourseLeaderboardViewModel_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CourseLeaderboardViewModel_Factory(facilitiesRepositoryProvider, savedStateHandleProvider);
  }

  // Plain constructor call with no provider lookup.
  public static CourseLeaderboardViewModel newInstance(FacilitiesRepository facilitiesRepository,
      SavedStateHandle savedStateHandle) {
    return new CourseLeaderboardViewModel(facilitiesRepository, savedStateHandle);
  }
}
