/*
 * Builds ObservePlayedRoundsUseCase objects for Dagger from four inputs: round, round-metadata and
 * leaderboard repositories, plus a CalculateMatchplayScoreUseCase. The factory stores only these
 * providers, and they are fixed once construction finishes. Each get resolves all four and passes
 * them to newInstance, which constructs a separate use case per call. Because the matchplay input
 * is a use case, resolving it may build that use case's own dependencies as well.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.LeaderboardRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded, so nothing here reuses an earlier use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservePlayedRoundsUseCase_Factory implements Factory<ObservePlayedRoundsUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  /**
   * This provider supplies a use case rather than a repository, so its dependencies are resolved
   * through it on each get.
   */
  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;

  public final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  public ObservePlayedRoundsUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.calculateMatchplayScoreUseCaseProvider = calculateMatchplayScoreUseCaseProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
  }

  @Override
  public ObservePlayedRoundsUseCase get() {
    // The four providers are read in constructor order: round, metadata, matchplay score,
    // leaderboard. If any of them is null, a NullPointerException is raised here rather than when
    // the factory is built.
    return newInstance(roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), calculateMatchplayScoreUseCaseProvider.get(), leaderboardRepositoryProvider.get());
  }

  public static ObservePlayedRoundsUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
    // This is used by wiring code to bind the four providers once, before any use case is
    // requested.
    return new ObservePlayedRoundsUseCase_Factory(roundRepositoryProvider, roundMetadataRepositoryProvider, calculateMatchplayScoreUseCaseProvider, leaderboardRepositoryProvider);
  }

  public static ObservePlayedRoundsUseCase newInstance(RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase,
      LeaderboardRepository leaderboardRepository) {
    // The static constructor path lets tests supply all four dependencies directly.
    return new ObservePlayedRoundsUseCase(roundRepository, roundMetadataRepository, calculateMatchplayScoreUseCase, leaderboardRepository);
  }
}
