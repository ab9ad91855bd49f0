/*
 * Gives Dagger GetOrDownloadCourseUseCase instances built from a download-course use case and a
 * course version repository. Both providers are stored untouched at construction. Each get()
 * resolves them, download use case first, and builds a new use case through newInstance.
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
public final class GetOrDownloadCourseUseCase_Factory implements Factory<GetOrDownloadCourseUseCase> {
  /**
   * Resolving this provider may itself build a DownloadCourseUseCase with six dependencies, so
   * get() here can do more work than its two arguments suggest.
   */
  public final Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public GetOrDownloadCourseUseCase_Factory(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.downloadCourseUseCaseProvider = downloadCourseUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetOrDownloadCourseUseCase get() {
    return newInstance(downloadCourseUseCaseProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static GetOrDownloadCourseUseCase_Factory create(
      Provider<DownloadCourseUseCase> downloadCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetOrDownloadCourseUseCase_Factory(downloadCourseUseCaseProvider, courseVersionRepositoryProvider);
  }

  /**
   * Accepts ready instances and avoids provider lookups.
   */
  public static GetOrDownloadCourseUseCase newInstance(
      DownloadCourseUseCase downloadCourseUseCase,
      CourseVersionRepository courseVersionRepository) {
    return new GetOrDownloadCourseUseCase(downloadCourseUseCase, courseVersionRepository);
  }
}
