/*
 * Supplies SaveShotTrackerStrokesUseCase objects that depend only on a RoundRepository. The
 * provider is stored at construction and resolved on every get. newInstance then calls the use
 * case constructor, so each request gets a fresh use case holding whatever repository the provider
 * returns.
 */
package com.dramebex.hole19.domain.shottracker.usecases;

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
public final class SaveShotTrackerStrokesUseCase_Factory implements Factory<SaveShotTrackerStrokesUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public SaveShotTrackerStrokesUseCase_Factory(
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public SaveShotTrackerStrokesUseCase get() {
    return newInstance(roundRepositoryProvider.get());
  }

  public static SaveShotTrackerStrokesUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new SaveShotTrackerStrokesUseCase_Factory(roundRepositoryProvider);
  }

  // Lets a caller that already has a repository skip the provider.
  public static SaveShotTrackerStrokesUseCase newInstance(RoundRepository roundRepository) {
    return new SaveShotTrackerStrokesUseCase(roundRepository);
  }
}
