/*
 * Provides ShouldDownloadCourseImagesUseCase to Dagger; its only dependency is a course version
 * repository. create() wraps the provider, and each get() resolves it and builds a new use case
 * through newInstance.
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
public final class ShouldDownloadCourseImagesUseCase_Factory implements Factory<ShouldDownloadCourseImagesUseCase> {
  /**
   * The sole dependency, resolved on every get() call rather than once at construction.
   */
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public ShouldDownloadCourseImagesUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public ShouldDownloadCourseImagesUseCase get() {
    return newInstance(courseVersionRepositoryProvider.get());
  }

  public static ShouldDownloadCourseImagesUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new ShouldDownloadCourseImagesUseCase_Factory(courseVersionRepositoryProvider);
  }

  /**
   * Static route for building the use case from a repository instance already in hand, with no
   * provider involved.
   */
  public static ShouldDownloadCourseImagesUseCase newInstance(
      CourseVersionRepository courseVersionRepository) {
    return new ShouldDownloadCourseImagesUseCase(courseVersionRepository);
  }
}
