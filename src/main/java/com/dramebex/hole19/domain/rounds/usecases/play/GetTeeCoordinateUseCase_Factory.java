/*
 * Supplies Dagger with GetTeeCoordinateUseCase objects built from a course-version repository and
 * a round repository. create stores the two providers, and get resolves both on each call.
 * newInstance then constructs a new use case from them.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata marks the binding as unscoped and unqualified, so each request yields its own
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTeeCoordinateUseCase_Factory implements Factory<GetTeeCoordinateUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public GetTeeCoordinateUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public GetTeeCoordinateUseCase get() {
    // The course-version repository precedes the round repository to match the constructor. Lazy
    // lookup means no repository is touched until a use case is actually requested.
    return newInstance(courseVersionRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static GetTeeCoordinateUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new GetTeeCoordinateUseCase_Factory(courseVersionRepositoryProvider, roundRepositoryProvider);
  }

  public static GetTeeCoordinateUseCase newInstance(
      CourseVersionRepository courseVersionRepository, RoundRepository roundRepository) {
    // This lets code holding both repositories build the use case without providers.
    return new GetTeeCoordinateUseCase(courseVersionRepository, roundRepository);
  }
}
