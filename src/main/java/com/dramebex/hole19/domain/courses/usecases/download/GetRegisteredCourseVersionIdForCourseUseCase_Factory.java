/*
 * Supplies GetRegisteredCourseVersionIdForCourseUseCase to Dagger with the same two dependencies
 * as the get-or-download factory: a download-course use case and a course version repository.
 * Providers stay unresolved until get(), which calls each once and passes the results to
 * newInstance. The result is a new use case per call.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegisteredCourseVersionIdForCourseUseCase_Factory implements Factory<GetRegisteredCourseVersionIdForCourseUseCase> {
  /**
   * Resolved on every get() call; whether it returns a shared DownloadCourseUseCase depends on the
   * provider's scoping, not on this factory.
   */
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public GetRegisteredCourseVersionIdForCourseUseCase_Factory(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetRegisteredCourseVersionIdForCourseUseCase get() {
    // The download use case is obtained before the repository, following constructor order.
    return newInstance(downloadCourseUseCaseProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static GetRegisteredCourseVersionIdForCourseUseCase_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetRegisteredCourseVersionIdForCourseUseCase_Factory(downloadCourseUseCaseProvider, courseVersionRepositoryProvider);
  }

  /**
   * Builds the use case straight from supplied instances.
   */
  public static GetRegisteredCourseVersionIdForCourseUseCase newInstance(
      DownloadCourseUseCase downloadCourseUseCase,
      CourseVersionRepository courseVersionRepository) {
    return new GetRegisteredCourseVersionIdForCourseUseCase(downloadCourseUseCase, courseVersionRepository);
  }
}
