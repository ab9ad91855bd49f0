/*
 * Builds the played-courses filter view model from three repository providers. create stores the
 * providers. Each get call asks every provider for its current value and passes the three to
 * newInstance, which calls the view model constructor. The static newInstance also lets callers
 * build the view model from repositories they already hold, bypassing the providers.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;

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
public final class PlayedCoursesFilterViewModel_Factory implements Factory<PlayedCoursesFilterViewModel> {
  // Providers are held rather than repositories, so each get resolves them afresh and the provider
  // decides what object it returns.
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public PlayedCoursesFilterViewModel_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
  }

  @Override
  public PlayedCoursesFilterViewModel get() {
    // Arguments are resolved in constructor order: round metadata, facilities, then the in-memory
    // statistics filter. A new view model is built on every call.
    return newInstance(roundMetadataRepositoryProvider.get(), facilitiesRepositoryProvider.get(), statisticsFilterInMemoryRepositoryProvider.get());
  }

  public static PlayedCoursesFilterViewModel_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider) {
    // Nothing is cached here; each create call returns a new factory.
    return new PlayedCoursesFilterViewModel_Factory(roundMetadataRepositoryProvider, facilitiesRepositoryProvider, statisticsFilterInMemoryRepositoryProvider);
  }

  public static PlayedCoursesFilterViewModel newInstance(
      RoundMetadataRepository roundMetadataRepository, FacilitiesRepository facilitiesRepository,
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository) {
    return new PlayedCoursesFilterViewModel(roundMetadataRepository, facilitiesRepository, statisticsFilterInMemoryRepository);
  }
}
