/*
 * Dagger factory for the round-total-score use case: it stores a round-repository provider, and
 * get() resolves that provider and builds a new use case through newInstance().
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetRoundTotalScoreUseCase_Factory implements Factory<SetRoundTotalScoreUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public SetRoundTotalScoreUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public SetRoundTotalScoreUseCase get() {
    // Called once per injection; each call builds a new use case object.
    return newInstance(roundRepositoryProvider.get());
  }

  public static SetRoundTotalScoreUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new SetRoundTotalScoreUseCase_Factory(roundRepositoryProvider);
  }

  public static SetRoundTotalScoreUseCase newInstance(RoundRepository roundRepository) {
    return new SetRoundTotalScoreUseCase(roundRepository);
  }
}
