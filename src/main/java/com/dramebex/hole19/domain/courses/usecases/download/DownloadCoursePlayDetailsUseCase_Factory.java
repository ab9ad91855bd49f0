/*
 * Provides DownloadCoursePlayDetailsUseCase objects for Dagger from a CoursesRepository provider.
 * The injector calls create() once and calls get() whenever it needs a use case. get() resolves
 * the repository, and newInstance() performs the construction.
 */
package com.dramebex.hole19.domain.courses.usecases.download;

import com.dramebex.hole19.data.repository.courses.CoursesRepository;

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
public final class DownloadCoursePlayDetailsUseCase_Factory implements Factory<DownloadCoursePlayDetailsUseCase> {
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public DownloadCoursePlayDetailsUseCase_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DownloadCoursePlayDetailsUseCase get() {
    // Nothing is cached, so repeated calls return separate use cases.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static DownloadCoursePlayDetailsUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new DownloadCoursePlayDetailsUseCase_Factory(coursesRepositoryProvider);
  }

  // Takes a repository that is already resolved and skips the provider. get() also goes through
  // here, so construction happens in one place.
  public static DownloadCoursePlayDetailsUseCase newInstance(
      CoursesRepository coursesRepository) {
    return new DownloadCoursePlayDetailsUseCase(coursesRepository);
  }
}
