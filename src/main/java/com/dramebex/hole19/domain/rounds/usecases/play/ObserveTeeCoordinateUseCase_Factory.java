/*
 * Dagger factory for the tee-coordinate use case, which needs a course-version repository and a
 * round repository. The constructor and create() store the two providers, and get() resolves both
 * and hands them to newInstance(), which calls the use case constructor in that same order.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveTeeCoordinateUseCase_Factory implements Factory<ObserveTeeCoordinateUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public ObserveTeeCoordinateUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public ObserveTeeCoordinateUseCase get() {
    // Each call builds a new use case; sharing of the repositories depends on how their providers
    // are bound.
    return newInstance(courseVersionRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  public static ObserveTeeCoordinateUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new ObserveTeeCoordinateUseCase_Factory(courseVersionRepositoryProvider, roundRepositoryProvider);
  }

  /**
   * Direct construction without providers, keeping the course-version repository first and the
   * round repository second.
   */
  public static ObserveTeeCoordinateUseCase newInstance(
      CourseVersionRepository courseVersionRepository, RoundRepository roundRepository) {
    return new ObserveTeeCoordinateUseCase(courseVersionRepository, roundRepository);
  }
}
