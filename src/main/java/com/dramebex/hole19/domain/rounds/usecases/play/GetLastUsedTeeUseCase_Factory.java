/*
 * Supplies Dagger with GetLastUsedTeeUseCase objects. Two of its inputs are repositories, one for
 * courses and one for course versions. The third is another use case,
 * GetRegisteredCourseVersionIdForCourseUseCase, so building this object depends on that one being
 * resolvable. get pulls all three from their providers on each call and hands them to newInstance,
 * which constructs a new use case every time.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.domain.courses.usecases.download.GetRegisteredCourseVersionIdForCourseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: the binding is unscoped and unqualified, so no instance is held between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLastUsedTeeUseCase_Factory implements Factory<GetLastUsedTeeUseCase> {
  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  /**
   * This holds a use case rather than a repository, so resolving it may in turn build that use
   * case's own dependencies when get runs.
   */
  public final Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider;

  public GetLastUsedTeeUseCase_Factory(Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider) {
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.getRegisteredCourseVersionIdForCourseUseCaseProvider = getRegisteredCourseVersionIdForCourseUseCaseProvider;
  }

  @Override
  public GetLastUsedTeeUseCase get() {
    // The courses repository comes first here, then the course-version repository, then the nested
    // use case. Changing this order breaks the match with the constructor. Any provider that is
    // null fails only when this line runs.
    return newInstance(coursesRepositoryProvider.get(), courseVersionRepositoryProvider.get(), getRegisteredCourseVersionIdForCourseUseCaseProvider.get());
  }

  public static GetLastUsedTeeUseCase_Factory create(
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<GetRegisteredCourseVersionIdForCourseUseCase> getRegisteredCourseVersionIdForCourseUseCaseProvider) {
    return new GetLastUsedTeeUseCase_Factory(coursesRepositoryProvider, courseVersionRepositoryProvider, getRegisteredCourseVersionIdForCourseUseCaseProvider);
  }

  public static GetLastUsedTeeUseCase newInstance(CoursesRepository coursesRepository,
      CourseVersionRepository courseVersionRepository,
      GetRegisteredCourseVersionIdForCourseUseCase getRegisteredCourseVersionIdForCourseUseCase) {
    // This constructs the use case from dependencies already in hand, bypassing every provider.
    return new GetLastUsedTeeUseCase(coursesRepository, courseVersionRepository, getRegisteredCourseVersionIdForCourseUseCase);
  }
}
