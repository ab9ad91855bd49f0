/*
 * Dagger factory for SyncHcpScoreUseCase. create stores a RoundsAPIV3 provider and a
 * SyncRoundsFromServerUseCase provider. Each get call resolves both, in that order, and passes
 * them to newInstance. No instance is cached here, so every get yields a separate use case.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.network.apis.RoundsAPIV3;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundsFromServerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncHcpScoreUseCase_Factory implements Factory<SyncHcpScoreUseCase> {
  public final Provider<RoundsAPIV3> roundsAPIV3Provider;

  public final Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider;

  public SyncHcpScoreUseCase_Factory(Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    this.roundsAPIV3Provider = roundsAPIV3Provider;
    this.syncRoundsFromServerUseCaseProvider = syncRoundsFromServerUseCaseProvider;
  }

  @Override
  public SyncHcpScoreUseCase get() {
    // The V3 API provider is resolved before the sync use case provider. If either throws, no use
    // case is built.
    return newInstance(roundsAPIV3Provider.get(), syncRoundsFromServerUseCaseProvider.get());
  }

  public static SyncHcpScoreUseCase_Factory create(Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    return new SyncHcpScoreUseCase_Factory(roundsAPIV3Provider, syncRoundsFromServerUseCaseProvider);
  }

  /**
   * The arguments are passed straight to the constructor in the same order, so callers outside the
   * graph must supply both already built and cannot reorder them.
   */
  public static SyncHcpScoreUseCase newInstance(RoundsAPIV3 roundsAPIV3,
      SyncRoundsFromServerUseCase syncRoundsFromServerUseCase) {
    return new SyncHcpScoreUseCase(roundsAPIV3, syncRoundsFromServerUseCase);
  }
}
