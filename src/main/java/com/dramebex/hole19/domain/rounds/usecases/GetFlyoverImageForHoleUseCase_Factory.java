/*
 * Builds GetFlyoverImageForHoleUseCase objects for Dagger from two providers, the round repository
 * and the course version data source. This is the same pair that
 * GetCurrentRoundFlyoverImagesUseCase_Factory uses. The stored providers are resolved by get() and
 * passed through newInstance to the use case constructor.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource;
import com.dramebex.hole19.data.repository.RoundRepository;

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
public final class GetFlyoverImageForHoleUseCase_Factory implements Factory<GetFlyoverImageForHoleUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  public GetFlyoverImageForHoleUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
  }

  @Override
  public GetFlyoverImageForHoleUseCase get() {
    // Each call resolves the repository and then the data source, and returns a new use case built
    // from them.
    return newInstance(roundRepositoryProvider.get(), courseVersionDataSourceProvider.get());
  }

  public static GetFlyoverImageForHoleUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    return new GetFlyoverImageForHoleUseCase_Factory(roundRepositoryProvider, courseVersionDataSourceProvider);
  }

  // Skips the providers and hands both resolved values to the use case constructor in repository,
  // data source order.
  public static GetFlyoverImageForHoleUseCase newInstance(RoundRepository roundRepository,
      CourseVersionDataSource courseVersionDataSource) {
    return new GetFlyoverImageForHoleUseCase(roundRepository, courseVersionDataSource);
  }
}
