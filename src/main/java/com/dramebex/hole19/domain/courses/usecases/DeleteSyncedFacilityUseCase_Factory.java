/*
 * Wires DeleteSyncedFacilityUseCase, which depends on another use case, DeleteSyncedCourseUseCase,
 * plus a FacilitiesRepository and a CoursesRepository. The factory keeps one provider per
 * dependency, and get() resolves all three in declaration order before calling newInstance. The
 * course-deletion use case arrives already built. When its provider is
 * DeleteSyncedCourseUseCase_Factory, each get() here also builds a new course-deletion use case
 * with its own two repositories.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.CoursesRepository;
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
    "rawtypes"
})
public final class DeleteSyncedFacilityUseCase_Factory implements Factory<DeleteSyncedFacilityUseCase> {
  // This supplies a composed use case rather than a repository, and get() resolves it first.
  public final Provider<DeleteSyncedCourseUseCase> deleteSyncedCourseUseCaseProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  // DeleteSyncedCourseUseCase takes the same repository type. The facility use case and its nested
  // course use case can therefore each receive a CoursesRepository from separate provider calls.
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public DeleteSyncedFacilityUseCase_Factory(
      Provider<DeleteSyncedCourseUseCase> deleteSyncedCourseUseCaseProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.deleteSyncedCourseUseCaseProvider = deleteSyncedCourseUseCaseProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DeleteSyncedFacilityUseCase get() {
    return newInstance(deleteSyncedCourseUseCaseProvider.get(), facilitiesRepositoryProvider.get(), coursesRepositoryProvider.get());
  }

  public static DeleteSyncedFacilityUseCase_Factory create(
      Provider<DeleteSyncedCourseUseCase> deleteSyncedCourseUseCaseProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new DeleteSyncedFacilityUseCase_Factory(deleteSyncedCourseUseCaseProvider, facilitiesRepositoryProvider, coursesRepositoryProvider);
  }

  // The parameters follow the same order as the fields and the arguments in get(): nested use
  // case, facilities repository, courses repository.
  public static DeleteSyncedFacilityUseCase newInstance(
      DeleteSyncedCourseUseCase deleteSyncedCourseUseCase,
      FacilitiesRepository facilitiesRepository, CoursesRepository coursesRepository) {
    return new DeleteSyncedFacilityUseCase(deleteSyncedCourseUseCase, facilitiesRepository, coursesRepository);
  }
}
