/*
 * Supplies GetSeasonRoundsUseCase to Dagger from a single GetUserRoundsMetadataUseCase provider.
 * get() fetches that dependency and hands it to newInstance, which calls the constructor, and
 * create() wraps the provider in a new factory.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSeasonRoundsUseCase_Factory implements Factory<GetSeasonRoundsUseCase> {
  public final Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider;

  public GetSeasonRoundsUseCase_Factory(
      Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider) {
    this.getUserRoundsMetadataUseCaseProvider = getUserRoundsMetadataUseCaseProvider;
  }

  @Override
  public GetSeasonRoundsUseCase get() {
    // The provider is consulted on each call, so every get() yields a new use case even when the
    // dependency it receives is shared.
    return newInstance(getUserRoundsMetadataUseCaseProvider.get());
  }

  public static GetSeasonRoundsUseCase_Factory create(
      Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider) {
    return new GetSeasonRoundsUseCase_Factory(getUserRoundsMetadataUseCaseProvider);
  }

  public static GetSeasonRoundsUseCase newInstance(
      GetUserRoundsMetadataUseCase getUserRoundsMetadataUseCase) {
    return new GetSeasonRoundsUseCase(getUserRoundsMetadataUseCase);
  }
}
