/*
 * Supplies GetUserPlayedRoundsUseCase to Dagger, built on a GetUserRoundsMetadataUseCase
 * dependency. get() reads the stored provider and passes its value to newInstance, which calls the
 * constructor, and create() is the static way to build the factory.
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
public final class GetUserPlayedRoundsUseCase_Factory implements Factory<GetUserPlayedRoundsUseCase> {
  public final Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider;

  public GetUserPlayedRoundsUseCase_Factory(
      Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider) {
    this.getUserRoundsMetadataUseCaseProvider = getUserRoundsMetadataUseCaseProvider;
  }

  @Override
  public GetUserPlayedRoundsUseCase get() {
    // A new use case is created on each call, and any exception thrown by the provider surfaces
    // here unchanged.
    return newInstance(getUserRoundsMetadataUseCaseProvider.get());
  }

  public static GetUserPlayedRoundsUseCase_Factory create(
      Provider<GetUserRoundsMetadataUseCase> getUserRoundsMetadataUseCaseProvider) {
    return new GetUserPlayedRoundsUseCase_Factory(getUserRoundsMetadataUseCaseProvider);
  }

  public static GetUserPlayedRoundsUseCase newInstance(
      GetUserRoundsMetadataUseCase getUserRoundsMetadataUseCase) {
    return new GetUserPlayedRoundsUseCase(getUserRoundsMetadataUseCase);
  }
}
