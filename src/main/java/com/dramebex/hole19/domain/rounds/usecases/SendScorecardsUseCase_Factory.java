/*
 * Dagger factory for SendScorecardsUseCase with a single RoundsAPI dependency. create wraps the
 * provider, and each get call asks it once and builds a fresh use case through newInstance.
 */
package com.dramebex.hole19.domain.rounds.usecases;

import com.dramebex.hole19.data.network.apis.RoundsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendScorecardsUseCase_Factory implements Factory<SendScorecardsUseCase> {
  public final Provider<RoundsAPI> roundsAPIProvider;

  public SendScorecardsUseCase_Factory(Provider<RoundsAPI> roundsAPIProvider) {
    this.roundsAPIProvider = roundsAPIProvider;
  }

  @Override
  public SendScorecardsUseCase get() {
    // A new use case is returned on every call. Whether the RoundsAPI instance is shared between
    // them is decided by that provider's own binding.
    return newInstance(roundsAPIProvider.get());
  }

  public static SendScorecardsUseCase_Factory create(Provider<RoundsAPI> roundsAPIProvider) {
    return new SendScorecardsUseCase_Factory(roundsAPIProvider);
  }

  public static SendScorecardsUseCase newInstance(RoundsAPI roundsAPI) {
    return new SendScorecardsUseCase(roundsAPI);
  }
}
