/*
 * Builds GameModesFilterViewModel for the dependency graph. The factory stores a provider for the
 * StatisticsFilterInMemoryRepository and one for the GetRoundCountPerGameModeUseCase. get() draws
 * one value from each and passes them to newInstance, which calls the view model's constructor.
 * create wraps the constructor so callers can obtain a factory statically, and routing all
 * construction through newInstance keeps the argument order in one place.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes;

import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundCountPerGameModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameModesFilterViewModel_Factory implements Factory<GameModesFilterViewModel> {
  public final Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider;

  public final Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider;

  public GameModesFilterViewModel_Factory(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider) {
    this.statisticsFilterInMemoryRepositoryProvider = statisticsFilterInMemoryRepositoryProvider;
    this.getRoundCountPerGameModeUseCaseProvider = getRoundCountPerGameModeUseCaseProvider;
  }

  @Override
  public GameModesFilterViewModel get() {
    // Each call asks both providers again and builds a new view model, so any sharing of the
    // repository or use case comes from the providers' scoping rather than from here.
    return newInstance(statisticsFilterInMemoryRepositoryProvider.get(), getRoundCountPerGameModeUseCaseProvider.get());
  }

  public static GameModesFilterViewModel_Factory create(
      Provider<StatisticsFilterInMemoryRepository> statisticsFilterInMemoryRepositoryProvider,
      Provider<GetRoundCountPerGameModeUseCase> getRoundCountPerGameModeUseCaseProvider) {
    return new GameModesFilterViewModel_Factory(statisticsFilterInMemoryRepositoryProvider, getRoundCountPerGameModeUseCaseProvider);
  }

  public static GameModesFilterViewModel newInstance(
      StatisticsFilterInMemoryRepository statisticsFilterInMemoryRepository,
      GetRoundCountPerGameModeUseCase getRoundCountPerGameModeUseCase) {
    // Argument order must match the view model's constructor, with the filter repository first and
    // the use case second; this is the reverse of the date-range factory's order.
    return new GameModesFilterViewModel(statisticsFilterInMemoryRepository, getRoundCountPerGameModeUseCase);
  }
}
