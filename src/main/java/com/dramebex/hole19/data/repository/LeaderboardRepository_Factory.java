/*
 * Builds LeaderboardRepository instances for Dagger from ten dependency providers. create() wraps
 * the providers in a factory, and each later get() asks every provider for one value and passes
 * the ten results, in a fixed order, to newInstance(), which calls the repository constructor. The
 * factory keeps only the providers and never a built repository, so they hold all the shared
 * state. The only call order needed is create() before get().
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.gamemodes.BetterBallLeaderboardCalculator;
import com.dramebex.hole19.domain.rounds.usecases.GetMatchplayDataUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped, and nothing in this class caches, so
 * every get() returns a new LeaderboardRepository rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardRepository_Factory implements Factory<LeaderboardRepository> {
  // Each field stores a Provider, not a value, so dependencies are looked up on each get() call
  // instead of once when the factory is built. These ten fields are the factory's only state and
  // never change after construction.
  private final Provider<RoundDataSource> roundDataSourceProvider;

  private final Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider;

  private final Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  private final Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider;

  private final Provider<RoundRepository> roundRepositoryProvider;

  private final Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider;

  private final Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider;

  // Private so that create() is the only way in. The providers are stored as given with no null
  // check, so a null one fails with a NullPointerException only when get() first calls it.
  private LeaderboardRepository_Factory(Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider,
      Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider) {
    this.roundDataSourceProvider = roundDataSourceProvider;
    this.multiplayerRoundDataSourceProvider = multiplayerRoundDataSourceProvider;
    this.roundPlayerDataSourceProvider = roundPlayerDataSourceProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundsAPIV4Provider = roundsAPIV4Provider;
    this.betterBallCalculatorProvider = betterBallCalculatorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getRoundScorecardUseCaseProvider = getRoundScorecardUseCaseProvider;
    this.getMatchplayDataUseCaseProvider = getMatchplayDataUseCaseProvider;
  }

  @Override
  public LeaderboardRepository get() {
    // Calls each provider exactly once, in the constructor's parameter order. If any provider
    // throws, the exception leaves get() and no repository is built. For example, if
    // courseVersionRepositoryProvider fails, the first four providers have already run and the
    // last five never do.
    return newInstance(roundDataSourceProvider.get(), multiplayerRoundDataSourceProvider.get(), roundPlayerDataSourceProvider.get(), userAccountRepositoryProvider.get(), courseVersionRepositoryProvider.get(), roundsAPIV4Provider.get(), betterBallCalculatorProvider.get(), roundRepositoryProvider.get(), getRoundScorecardUseCaseProvider.get(), getMatchplayDataUseCaseProvider.get());
  }

  // Static entry point that builds the factory. It only stores the providers and calls none of
  // them, so nothing is resolved until get().
  public static LeaderboardRepository_Factory create(
      Provider<RoundDataSource> roundDataSourceProvider,
      Provider<MultiplayerRoundDataSource> multiplayerRoundDataSourceProvider,
      Provider<RoundPlayerDataSource> roundPlayerDataSourceProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundsAPIV4> roundsAPIV4Provider,
      Provider<BetterBallLeaderboardCalculator> betterBallCalculatorProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<GetMatchplayDataUseCase> getMatchplayDataUseCaseProvider) {
    return new LeaderboardRepository_Factory(roundDataSourceProvider, multiplayerRoundDataSourceProvider, roundPlayerDataSourceProvider, userAccountRepositoryProvider, courseVersionRepositoryProvider, roundsAPIV4Provider, betterBallCalculatorProvider, roundRepositoryProvider, getRoundScorecardUseCaseProvider, getMatchplayDataUseCaseProvider);
  }

  // Builds the repository directly from dependencies that are already resolved, bypassing the
  // providers. get() routes through here, so both paths pass the same arguments to the constructor
  // in the same order.
  public static LeaderboardRepository newInstance(RoundDataSource roundDataSource,
      MultiplayerRoundDataSource multiplayerRoundDataSource,
      RoundPlayerDataSource roundPlayerDataSource, UserAccountRepository userAccountRepository,
      CourseVersionRepository courseVersionRepository, RoundsAPIV4 roundsAPIV4,
      BetterBallLeaderboardCalculator betterBallCalculator, RoundRepository roundRepository,
      GetRoundScorecardUseCase getRoundScorecardUseCase,
      GetMatchplayDataUseCase getMatchplayDataUseCase) {
    return new LeaderboardRepository(roundDataSource, multiplayerRoundDataSource, roundPlayerDataSource, userAccountRepository, courseVersionRepository, roundsAPIV4, betterBallCalculator, roundRepository, getRoundScorecardUseCase, getMatchplayDataUseCase);
  }
}
