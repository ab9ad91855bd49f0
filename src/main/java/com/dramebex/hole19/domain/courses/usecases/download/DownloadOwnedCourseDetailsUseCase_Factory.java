/*
 * Creates DownloadOwnedCourseDetailsUseCase objects for Dagger from a CoursesRepository provider,
 * the same dependency that DownloadCoursePlayDetailsUseCase_Factory uses. create() keeps the
 * provider, get() resolves it on each call, and newInstance() builds the use case.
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
public final class DownloadOwnedCourseDetailsUseCase_Factory implements Factory<DownloadOwnedCourseDetailsUseCase> {
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public DownloadOwnedCourseDetailsUseCase_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
  }

  @Override
  public DownloadOwnedCourseDetailsUseCase get() {
    // Nothing is memoised, so every call returns a fresh use case. Whether the repository is
    // shared is up to the provider.
    return newInstance(coursesRepositoryProvider.get());
  }

  public static DownloadOwnedCourseDetailsUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider) {
    return new DownloadOwnedCourseDetailsUseCase_Factory(coursesRepositoryProvider);
  }

  // Skips the provider for callers that already hold a repository.
  public static DownloadOwnedCourseDetailsUseCase newInstance(
      CoursesRepository coursesRepository) {
    return new DownloadOwnedCourseDetailsUseCase(coursesRepository);
  }
}
