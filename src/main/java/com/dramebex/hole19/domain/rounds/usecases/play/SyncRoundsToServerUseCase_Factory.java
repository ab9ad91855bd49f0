/*
 * Supplies SyncRoundsToServerUseCase to Dagger from a SyncRoundRemotelyUseCase provider and a
 * RoundRepository provider. get() resolves both and passes them to newInstance, which calls the
 * constructor, and create() wraps the two providers in a new factory.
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
public final class SyncRoundsToServerUseCase_Factory implements Factory<SyncRoundsToServerUseCase> {
  /**
   * Because this field is a Provider, the single-round sync use case is obtained only when get()
   * runs, not when the factory is built.
   */
  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public SyncRoundsToServerUseCase_Factory(
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public SyncRoundsToServerUseCase get() {
    // Both providers are read on each call, the sync use case first, matching the constructor's
    // order.
    return newInstance(syncRoundRemotelyUseCaseProvider.get(), roundRepositoryProvider.get());
  }

  public static SyncRoundsToServerUseCase_Factory create(
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new SyncRoundsToServerUseCase_Factory(syncRoundRemotelyUseCaseProvider, roundRepositoryProvider);
  }

  public static SyncRoundsToServerUseCase newInstance(
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase, RoundRepository roundRepository) {
    return new SyncRoundsToServerUseCase(syncRoundRemotelyUseCase, roundRepository);
  }
}
