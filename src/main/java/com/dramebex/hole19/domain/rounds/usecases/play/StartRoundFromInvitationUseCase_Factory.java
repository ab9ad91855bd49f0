/*
 * Supplies StartRoundFromInvitationUseCase to Dagger from a round repository and a
 * StartRoundUseCase. get() resolves both providers and hands them to newInstance, which calls the
 * two-argument constructor, so each call yields a new use case.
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
public final class StartRoundFromInvitationUseCase_Factory implements Factory<StartRoundFromInvitationUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<StartRoundUseCase> startRoundUseCaseProvider;

  public StartRoundFromInvitationUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.startRoundUseCaseProvider = startRoundUseCaseProvider;
  }

  @Override
  public StartRoundFromInvitationUseCase get() {
    // The StartRoundUseCase provider is asked again on every call. This factory keeps nothing
    // itself; whether the same start use case comes back each time depends on that provider.
    return newInstance(roundRepositoryProvider.get(), startRoundUseCaseProvider.get());
  }

  public static StartRoundFromInvitationUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider) {
    return new StartRoundFromInvitationUseCase_Factory(roundRepositoryProvider, startRoundUseCaseProvider);
  }

  public static StartRoundFromInvitationUseCase newInstance(RoundRepository roundRepository,
      StartRoundUseCase startRoundUseCase) {
    return new StartRoundFromInvitationUseCase(roundRepository, startRoundUseCase);
  }
}
