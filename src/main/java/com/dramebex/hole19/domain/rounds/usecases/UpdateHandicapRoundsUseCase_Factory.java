/*
 * Dagger factory for UpdateHandicapRoundsUseCase. It takes the same two dependency types as the
 * handicap score sync factory in this package: a RoundsAPIV3 and a SyncRoundsFromServerUseCase.
 * create stores their providers. Each get call resolves the API first, then the sync use case, and
 * passes both to newInstance. Nothing is cached, so each get returns a distinct use case.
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
public final class UpdateHandicapRoundsUseCase_Factory implements Factory<UpdateHandicapRoundsUseCase> {
  public final Provider<RoundsAPIV3> roundsAPIV3Provider;

  public final Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider;

  public UpdateHandicapRoundsUseCase_Factory(Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    this.roundsAPIV3Provider = roundsAPIV3Provider;
    this.syncRoundsFromServerUseCaseProvider = syncRoundsFromServerUseCaseProvider;
  }

  @Override
  public UpdateHandicapRoundsUseCase get() {
    // A provider exception here propagates to the caller, and no use case is created for that
    // call.
    return newInstance(roundsAPIV3Provider.get(), syncRoundsFromServerUseCaseProvider.get());
  }

  public static UpdateHandicapRoundsUseCase_Factory create(
      Provider<RoundsAPIV3> roundsAPIV3Provider,
      Provider<SyncRoundsFromServerUseCase> syncRoundsFromServerUseCaseProvider) {
    return new UpdateHandicapRoundsUseCase_Factory(roundsAPIV3Provider, syncRoundsFromServerUseCaseProvider);
  }

  /**
   * Both dependencies are forwarded unchanged, in constructor order, for callers that already hold
   * built instances.
   */
  public static UpdateHandicapRoundsUseCase newInstance(RoundsAPIV3 roundsAPIV3,
      SyncRoundsFromServerUseCase syncRoundsFromServerUseCase) {
    return new UpdateHandicapRoundsUseCase(roundsAPIV3, syncRoundsFromServerUseCase);
  }
}
