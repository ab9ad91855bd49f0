/*
 * Builds CheckUserPlayedAdvInputRoundsUseCase for Dagger and wires in its single
 * GetPlayedRoundMetadataListUseCase dependency. The provider is stored at construction and is
 * asked for a value only when get() runs, so each get() fetches the dependency again and wraps it
 * in a new use case.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckUserPlayedAdvInputRoundsUseCase_Factory implements Factory<CheckUserPlayedAdvInputRoundsUseCase> {
  // Set once in the constructor with no null check, so a null provider fails with a
  // NullPointerException only when get() calls it.
  public final Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider;

  public CheckUserPlayedAdvInputRoundsUseCase_Factory(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider) {
    this.getPlayedRoundMetadataListUseCaseProvider = getPlayedRoundMetadataListUseCaseProvider;
  }

  @Override
  public CheckUserPlayedAdvInputRoundsUseCase get() {
    return newInstance(getPlayedRoundMetadataListUseCaseProvider.get());
  }

  public static CheckUserPlayedAdvInputRoundsUseCase_Factory create(
      Provider<GetPlayedRoundMetadataListUseCase> getPlayedRoundMetadataListUseCaseProvider) {
    return new CheckUserPlayedAdvInputRoundsUseCase_Factory(getPlayedRoundMetadataListUseCaseProvider);
  }

  // Lets callers that already hold the dependency build the use case directly, without any
  // provider.
  public static CheckUserPlayedAdvInputRoundsUseCase newInstance(
      GetPlayedRoundMetadataListUseCase getPlayedRoundMetadataListUseCase) {
    return new CheckUserPlayedAdvInputRoundsUseCase(getPlayedRoundMetadataListUseCase);
  }
}
