/*
 * Builds FoursomesInputLayoutPresenter objects for Dagger from four providers: the round
 * interactor, the multiplayer input use case, the round repository and the multiplayer round
 * repository. The constructor and create only store the providers. Each get call asks every
 * provider for a value and passes the four, in that order, to newInstance, which calls the
 * presenter's constructor. Nothing is cached, so presenters share dependencies only through the
 * scopes behind the providers.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes;

import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.ProcessMultiplayerInputUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoursomesInputLayoutPresenter_Factory implements Factory<FoursomesInputLayoutPresenter> {
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public FoursomesInputLayoutPresenter_Factory(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.processMultiplayerInputUseCaseProvider = processMultiplayerInputUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
  }

  @Override
  public FoursomesInputLayoutPresenter get() {
    // A new presenter is built on every call, even when the providers return shared objects.
    return newInstance(roundInteractorProvider.get(), processMultiplayerInputUseCaseProvider.get(), roundRepositoryProvider.get(), multiplayerRoundRepositoryProvider.get());
  }

  // Static way to build the factory; nothing is checked here, so a null provider only fails when
  // get later calls it.
  public static FoursomesInputLayoutPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider) {
    return new FoursomesInputLayoutPresenter_Factory(roundInteractorProvider, processMultiplayerInputUseCaseProvider, roundRepositoryProvider, multiplayerRoundRepositoryProvider);
  }

  // Lets a caller that already holds the use case, both repositories and the interactor build a
  // presenter without providers.
  public static FoursomesInputLayoutPresenter newInstance(RoundInteractor roundInteractor,
      ProcessMultiplayerInputUseCase pmiuc, RoundRepository roundRepository,
      MultiplayerRoundRepository multiplayerRoundRepository) {
    return new FoursomesInputLayoutPresenter(roundInteractor, pmiuc, roundRepository, multiplayerRoundRepository);
  }
}
