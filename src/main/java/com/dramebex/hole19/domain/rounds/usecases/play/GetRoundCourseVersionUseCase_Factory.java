/*
 * Builds GetRoundCourseVersionUseCase for Dagger from the round repository and the course version
 * repository. The factory keeps both providers and resolves them only when get() runs, round
 * repository first, so every call yields a new use case. GetPlayedRoundMetadataListUseCase_Factory
 * takes this use case as one of its dependencies.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRoundCourseVersionUseCase_Factory implements Factory<GetRoundCourseVersionUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  // Providers are stored without null checks, so a null one fails with a NullPointerException on
  // the first get(), not here.
  public GetRoundCourseVersionUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
  }

  @Override
  public GetRoundCourseVersionUseCase get() {
    return newInstance(roundRepositoryProvider.get(), courseVersionRepositoryProvider.get());
  }

  public static GetRoundCourseVersionUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider) {
    return new GetRoundCourseVersionUseCase_Factory(roundRepositoryProvider, courseVersionRepositoryProvider);
  }

  // Static construction path from resolved repositories. get() also goes through it, so both
  // routes build the use case the same way.
  public static GetRoundCourseVersionUseCase newInstance(RoundRepository roundRepository,
      CourseVersionRepository courseVersionRepository) {
    return new GetRoundCourseVersionUseCase(roundRepository, courseVersionRepository);
  }
}
