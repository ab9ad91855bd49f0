/*
 * Builds CourseFollowersPaginationManager objects for Dagger from a FacilitiesRepository provider.
 * create stores the provider, and get resolves one repository per call and passes it to
 * newInstance, which calls the manager's constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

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
public final class CourseFollowersPaginationManager_Factory implements Factory<CourseFollowersPaginationManager> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public CourseFollowersPaginationManager_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public CourseFollowersPaginationManager get() {
    // A new manager is built on each call; the factory itself keeps no instance, so scoping comes
    // from how this factory is used.
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static CourseFollowersPaginationManager_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new CourseFollowersPaginationManager_Factory(facilitiesRepositoryProvider);
  }

  // Lets a manager be built from a repository directly, with no provider.
  public static CourseFollowersPaginationManager newInstance(
      FacilitiesRepository facilitiesRepository) {
    return new CourseFollowersPaginationManager(facilitiesRepository);
  }
}
