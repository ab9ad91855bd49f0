/*
 * Builds DateRangeFilterViewModel for the dependency graph. The factory keeps one provider per
 * constructor dependency, and get() pulls a RoundMetadataRepository and a
 * StatisticsFilterInMemoryRepository from them and hands both to newInstance. create is a static
 * wrapper over the constructor, and newInstance is the one place that calls the view model's
 * constructor, so both routes pass arguments in the same order.
 */
package com.dramebex.hole19.ui.performance.filters.date;

import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateRangeFilterViewModel_Factory implements Factory<DateRangeFilterViewModel> {
  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public DateRangeFilterViewModel_Factory(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider) {
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
  }

  @Override
  public DateRangeFilterViewModel get() {
    // Both providers are asked again on every call, so whether repositories are shared between
    // view models depends on how the providers are scoped, not on this factory. Each call returns
    // a new view model.
    return newInstance(roundMetadataRepositoryProvider.get(), statisticsFilterInMemoryRepositoryProvider.get());
  }

  public static DateRangeFilterViewModel_Factory create(
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider) {
    return new DateRangeFilterViewModel_Factory(roundMetadataRepositoryProvider, statisticsFilterInMemoryRepositoryProvider);
  }

  public static DateRangeFilterViewModel newInstance(
      RoundMetadataRepository roundMetadataRepository,
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository) {
    // Argument order must match the view model's constructor, with the metadata repository first
    // and the filter repository second.
    return new DateRangeFilterViewModel(roundMetadataRepository, statisticsFilterInMemoryRepository);
  }
}
