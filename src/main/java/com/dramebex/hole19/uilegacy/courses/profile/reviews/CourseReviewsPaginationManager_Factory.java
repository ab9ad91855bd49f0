/*
 * Builds CourseReviewsPaginationManager instances for Dagger. get asks the stored provider for a
 * FacilitiesRepository and passes it to newInstance, which calls the constructor, so each get call
 * constructs a new manager.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews;

import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseReviewsPaginationManager_Factory implements Factory<CourseReviewsPaginationManager> {
  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public CourseReviewsPaginationManager_Factory(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
  }

  @Override
  public CourseReviewsPaginationManager get() {
    // The repository is fetched on every call rather than when the factory is made, so the
    // provider's own scoping decides whether managers share one repository.
    return newInstance(facilitiesRepositoryProvider.get());
  }

  public static CourseReviewsPaginationManager_Factory create(
      Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
    return new CourseReviewsPaginationManager_Factory(facilitiesRepositoryProvider);
  }

  /**
   * Static so code that already holds a repository can build a manager without any provider.
   */
  public static CourseReviewsPaginationManager newInstance(
      FacilitiesRepository facilitiesRepository) {
    return new CourseReviewsPaginationManager(facilitiesRepository);
  }
}
