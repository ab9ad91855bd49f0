/*
 * Supplies UserPlayedOnCourseUseCase objects to Dagger by combining a played-rounds use case with
 * a course version repository. Both providers are stored at construction and resolved only when
 * get() runs. Each call builds a fresh use case through newInstance.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPlayedOnCourseUseCase_Factory implements Factory<UserPlayedOnCourseUseCase> {
  /**
   * Resolved lazily, so the use case receives whatever instance this provider returns at the time
   * of each get() call.
   */
  public final Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public UserPlayedOnCourseUseCase_Factory(
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.getPlayedRoundsUseCaseProvider = getPlayedRoundsUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public UserPlayedOnCourseUseCase get() {
    // Resolves the rounds use case before the repository, matching the constructor's parameter
    // order.
    return newInstance(getPlayedRoundsUseCaseProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static UserPlayedOnCourseUseCase_Factory create(
      Provider<GetPlayedRoundsUseCase> getPlayedRoundsUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new UserPlayedOnCourseUseCase_Factory(getPlayedRoundsUseCaseProvider, courseVersionRepositoryProvider);
  }

  /**
   * Skips the providers entirely and lets callers pass ready instances.
   */
  public static UserPlayedOnCourseUseCase newInstance(GetPlayedRoundsUseCase getPlayedRoundsUseCase,
      CourseVersionRepository courseVersionRepository) {
    return new UserPlayedOnCourseUseCase(getPlayedRoundsUseCase, courseVersionRepository);
  }
}
