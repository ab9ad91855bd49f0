/*
 * Builds DeleteRoundRemotelyUseCase for Dagger around a single RoundsAPI dependency from the
 * network API package. Each get() asks the provider for a RoundsAPI and wraps it in a new use
 * case.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import com.dramebex.hole19.data.network.apis.RoundsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteRoundRemotelyUseCase_Factory implements Factory<DeleteRoundRemotelyUseCase> {
  public final Provider<RoundsAPI> roundsAPIProvider;

  public DeleteRoundRemotelyUseCase_Factory(Provider<RoundsAPI> roundsAPIProvider) {
    this.roundsAPIProvider = roundsAPIProvider;
  }

  @Override
  public DeleteRoundRemotelyUseCase get() {
    return newInstance(roundsAPIProvider.get());
  }

  // Returns a new factory every time and, like the constructor, does not check roundsAPIProvider
  // for null.
  public static DeleteRoundRemotelyUseCase_Factory create(Provider<RoundsAPI> roundsAPIProvider) {
    return new DeleteRoundRemotelyUseCase_Factory(roundsAPIProvider);
  }

  public static DeleteRoundRemotelyUseCase newInstance(RoundsAPI roundsAPI) {
    return new DeleteRoundRemotelyUseCase(roundsAPI);
  }
}
