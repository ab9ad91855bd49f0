/*
 * Builds CalculateMatchplayScoreUseCase objects for Dagger. The constructor only stores a
 * RoundRepository provider. get asks that provider for a repository and hands it to newInstance,
 * which calls the use case constructor, so every get call yields a new use case object.
 */
package com.dramebex.hole19.domain.rounds.usecases.matchplay;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateMatchplayScoreUseCase_Factory implements Factory<CalculateMatchplayScoreUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public CalculateMatchplayScoreUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public CalculateMatchplayScoreUseCase get() {
    // The provider is first called here, not in the constructor, so a null provider fails with a
    // NullPointerException only at this call.
    return newInstance(roundRepositoryProvider.get());
  }

  public static CalculateMatchplayScoreUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new CalculateMatchplayScoreUseCase_Factory(roundRepositoryProvider);
  }

  public static CalculateMatchplayScoreUseCase newInstance(RoundRepository roundRepository) {
    return new CalculateMatchplayScoreUseCase(roundRepository);
  }
}
