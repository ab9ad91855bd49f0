/*
 * Builds FetchElevationMapUseCase from a PhonePlaysLikeRepository and a CourseDataSource from the
 * greenDAO data sources package. Providers for both are held from construction onward. Each get()
 * resolves the repository provider first and the data source provider second, then newInstance
 * constructs a new use case from the pair. Nothing is memoised, so every get() creates a separate
 * object.
 */
package com.dramebex.hole19.domain.courses.usecases;

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;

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
public final class FetchElevationMapUseCase_Factory implements Factory<FetchElevationMapUseCase> {
  // Although it is named repositoryProvider, this yields the plays-like repository; its parameter
  // in newInstance is likewise called repository.
  public final Provider<PhonePlaysLikeRepository> repositoryProvider;

  public final Provider<CourseDataSource> courseDataSourceProvider;

  // The two providers are stored without being resolved, so building the factory never touches the
  // repository or the data source.
  public FetchElevationMapUseCase_Factory(Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<CourseDataSource> courseDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.courseDataSourceProvider = courseDataSourceProvider;
  }

  @Override
  public FetchElevationMapUseCase get() {
    return newInstance(repositoryProvider.get(), courseDataSourceProvider.get());
  }

  public static FetchElevationMapUseCase_Factory create(
      Provider<PhonePlaysLikeRepository> repositoryProvider,
      Provider<CourseDataSource> courseDataSourceProvider) {
    return new FetchElevationMapUseCase_Factory(repositoryProvider, courseDataSourceProvider);
  }

  public static FetchElevationMapUseCase newInstance(PhonePlaysLikeRepository repository,
      CourseDataSource courseDataSource) {
    return new FetchElevationMapUseCase(repository, courseDataSource);
  }
}
