/*
 * Builds a CoursePhotosPaginationManager from a FacilitiesRepository. create wraps the repository
 * provider, and each get asks it for a repository and builds a manager through newInstance.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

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
public final class CoursePhotosPaginationManager_Factory implements Factory<CoursePhotosPaginationManager> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public CoursePhotosPaginationManager_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public CoursePhotosPaginationManager get() {
    // Each call constructs a new manager. Any sharing of one manager must come from a scope
    // applied in the component, not from this method.
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static CoursePhotosPaginationManager_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new CoursePhotosPaginationManager_Factory(facilitiesRepositoryProvider);
  }

  // Plain constructor call for callers that already hold a repository.
  public static CoursePhotosPaginationManager newInstance(
      FacilitiesRepository facilitiesRepository) {
    return new CoursePhotosPaginationManager(facilitiesRepository);
  }
}
