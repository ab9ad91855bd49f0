/*
 * Creates DeleteSyncedCourseUseCase instances, which need both a CoursesRepository and a
 * CourseVersionRepository. Two providers are stored at construction. Each get() resolves the
 * courses provider, then the course-version provider, and forwards both to newInstance. Because
 * nothing is cached here, two get() calls give two distinct use cases, though they share
 * repositories if the providers return the same ones.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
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
    "rawtypes"
})
public final class DeleteSyncedCourseUseCase_Factory implements Factory<DeleteSyncedCourseUseCase> {
  // This is resolved first in get(), matching the use case's first constructor parameter.
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  // This is resolved second. Swapping the two providers when calling create() would not compile,
  // because their type arguments differ.
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public DeleteSyncedCourseUseCase_Factory(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public DeleteSyncedCourseUseCase get() {
    return newInstance(coursesRepositoryProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static DeleteSyncedCourseUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new DeleteSyncedCourseUseCase_Factory(coursesRepositoryProvider, courseVersionRepositoryProvider);
  }

  // This is a plain constructor call with no provider lookup. get() delegates here, so both paths
  // build the use case the same way.
  public static DeleteSyncedCourseUseCase newInstance(CoursesRepository coursesRepository,
      CourseVersionRepository courseVersionRepository) {
    return new DeleteSyncedCourseUseCase(coursesRepository, courseVersionRepository);
  }
}
