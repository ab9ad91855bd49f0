/*
 * Builds GetFlyoverHoleUseCase objects for Dagger from a course-version repository and two
 * greenDAO data sources, one for hole tees and one for holes. The three providers are stored once
 * and never replaced. Each get resolves them in turn and passes the results to newInstance, which
 * constructs a fresh use case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource;
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleTeeDataSource;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The bare scope and qualifier metadata mean this factory keeps no cached use case and binds no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFlyoverHoleUseCase_Factory implements Factory<GetFlyoverHoleUseCase> {
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<HoleTeeDataSource> holeTeeDataSourceProvider;

  public final Provider<HoleDataSource> holeDataSourceProvider;

  public GetFlyoverHoleUseCase_Factory(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<HoleTeeDataSource> holeTeeDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.holeTeeDataSourceProvider = holeTeeDataSourceProvider;
    this.holeDataSourceProvider = holeDataSourceProvider;
  }

  @Override
  public GetFlyoverHoleUseCase get() {
    // The data sources are obtained lazily, on each call, so constructing the factory triggers no
    // database access through these providers. The argument order follows the use case
    // constructor: repository, tee source, hole source.
    return newInstance(courseVersionRepositoryProvider.get(), holeTeeDataSourceProvider.get(), holeDataSourceProvider.get());
  }

  public static GetFlyoverHoleUseCase_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<HoleTeeDataSource> holeTeeDataSourceProvider,
      Provider<HoleDataSource> holeDataSourceProvider) {
    return new GetFlyoverHoleUseCase_Factory(courseVersionRepositoryProvider, holeTeeDataSourceProvider, holeDataSourceProvider);
  }

  public static GetFlyoverHoleUseCase newInstance(CourseVersionRepository courseVersionRepository,
      HoleTeeDataSource holeTeeDataSource, HoleDataSource holeDataSource) {
    // Wiring code or tests holding concrete dependencies can build the use case here directly
    // without a provider.
    return new GetFlyoverHoleUseCase(courseVersionRepository, holeTeeDataSource, holeDataSource);
  }
}
