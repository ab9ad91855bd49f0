/*
 * Builds ObserveSideGamesUseCase objects for the dependency-injection graph. get pulls a
 * RoundRepository from the held provider and passes it through newInstance to the constructor, so
 * every get call yields a new use case.
 */
package com.dramebex.hole19.domain.sidegames;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSideGamesUseCase_Factory implements Factory<ObserveSideGamesUseCase> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public ObserveSideGamesUseCase_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public ObserveSideGamesUseCase get() {
    // The repository is fetched when get runs, not when the factory is built, so the use case gets
    // whatever the provider returns at that moment.
    return newInstance(roundRepositoryProvider.get());
  }

  public static ObserveSideGamesUseCase_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new ObserveSideGamesUseCase_Factory(roundRepositoryProvider);
  }

  public static ObserveSideGamesUseCase newInstance(RoundRepository roundRepository) {
    return new ObserveSideGamesUseCase(roundRepository);
  }
}
