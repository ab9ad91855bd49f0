/*
 * Builds MultiplayerSimpleInputPresenter instances from a round interactor provider and a round
 * repository provider. get() reads both providers and passes their values to newInstance(), which
 * calls the presenter constructor with the interactor first and the repository second. Nothing is
 * cached, so each get() returns a new presenter.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;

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
    "rawtypes"
})
public final class MultiplayerSimpleInputPresenter_Factory implements Factory<MultiplayerSimpleInputPresenter> {
  // Read on every get(), so the interactor the presenter receives is whatever this provider
  // returns at that time.
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public MultiplayerSimpleInputPresenter_Factory(Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public MultiplayerSimpleInputPresenter get() {
    // One call to each provider per presenter, in the same order as the constructor arguments.
    return newInstance(roundInteractorProvider.get(), roundRepositoryProvider.get());
  }

  public static MultiplayerSimpleInputPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new MultiplayerSimpleInputPresenter_Factory(roundInteractorProvider, roundRepositoryProvider);
  }

  // Direct construction without providers, for callers that already hold both dependencies.
  public static MultiplayerSimpleInputPresenter newInstance(RoundInteractor roundInteractor,
      RoundRepository roundRepository) {
    return new MultiplayerSimpleInputPresenter(roundInteractor, roundRepository);
  }
}
