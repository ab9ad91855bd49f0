/*
 * Builds GetCurrentRoundFlyoverImagesUseCase objects for Dagger from two providers: the round
 * repository and a course version data source from the greenDAO data sources package. The
 * providers are stored at construction, and get() resolves them in that order. The values then go
 * through newInstance to the use case constructor.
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
public final class GetCurrentRoundFlyoverImagesUseCase_Factory implements Factory<GetCurrentRoundFlyoverImagesUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  // Provides the course version data source, the same dependency type that
  // GetFlyoverImageForHoleUseCase_Factory takes.
  public final Provider<CourseVersionDataSource> courseVersionDataSourceProvider;

  public GetCurrentRoundFlyoverImagesUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.courseVersionDataSourceProvider = courseVersionDataSourceProvider;
  }

  @Override
  public GetCurrentRoundFlyoverImagesUseCase get() {
    // Queries the repository provider and then the data source provider, building a new use case
    // on every call.
    return newInstance(roundRepositoryProvider.get(), courseVersionDataSourceProvider.get());
  }

  public static GetCurrentRoundFlyoverImagesUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<CourseVersionDataSource> courseVersionDataSourceProvider) {
    return new GetCurrentRoundFlyoverImagesUseCase_Factory(roundRepositoryProvider, courseVersionDataSourceProvider);
  }

  // Calls the use case constructor directly, with the repository first and the data source second.
  public static GetCurrentRoundFlyoverImagesUseCase newInstance(
      RoundRepository roundRepository, CourseVersionDataSource courseVersionDataSource) {
    return new GetCurrentRoundFlyoverImagesUseCase(roundRepository, courseVersionDataSource);
  }
}
