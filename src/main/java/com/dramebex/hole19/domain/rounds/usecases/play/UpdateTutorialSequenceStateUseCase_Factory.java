/*
 * Hands Dagger new UpdateTutorialSequenceStateUseCase instances. Each one is built around a
 * RoundRepository fetched from the stored provider at the moment get() is called.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateTutorialSequenceStateUseCase_Factory implements Factory<UpdateTutorialSequenceStateUseCase> {
  // The only dependency; it cannot be replaced after construction because the field is final.
  public final Provider<RoundRepository> roundRepositoryProvider;

  public UpdateTutorialSequenceStateUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public UpdateTutorialSequenceStateUseCase get() {
    // Builds a new use case on every call; this factory keeps no earlier result.
    return newInstance(roundRepositoryProvider.get());
  }

  public static UpdateTutorialSequenceStateUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    // Only wraps the provider; the repository is not requested here.
    return new UpdateTutorialSequenceStateUseCase_Factory(roundRepositoryProvider);
  }

  // Usable without Dagger when a RoundRepository is already available.
  public static UpdateTutorialSequenceStateUseCase newInstance(RoundRepository roundRepository) {
    return new UpdateTutorialSequenceStateUseCase(roundRepository);
  }
}
