/*
 * Builds MultiplayerPlayerSimpleInputPresenter instances from four providers, one for each
 * constructor argument. The constructor stores the providers for the round interactor, the
 * multiplayer input use case, the multiplayer round repository and the round repository. get()
 * takes one value from each provider and passes them to newInstance(), which calls the presenter
 * constructor in that same order. The factory keeps no presenter, so each get() builds a new one,
 * and whether the dependencies are shared between presenters depends only on what each provider
 * returns. create() is a static shortcut for the constructor.
 */
package com.dramebex.hole19.ui.rounds.play.multiplayer.input;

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
    "rawtypes"
})
public final class MultiplayerPlayerSimpleInputPresenter_Factory implements Factory<MultiplayerPlayerSimpleInputPresenter> {
  // Providers are held instead of values, so dependencies are looked up on each get() and not when
  // the factory is built.
  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public MultiplayerPlayerSimpleInputPresenter_Factory(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    this.roundInteractorProvider = roundInteractorProvider;
    this.processMultiplayerInputUseCaseProvider = processMultiplayerInputUseCaseProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public MultiplayerPlayerSimpleInputPresenter get() {
    // Each provider is asked once per presenter, and the argument order matches the order that
    // newInstance() expects.
    return newInstance(roundInteractorProvider.get(), processMultiplayerInputUseCaseProvider.get(), multiplayerRoundRepositoryProvider.get(), roundRepositoryProvider.get());
  }

  // Takes the same providers in the same order as the constructor and adds no checks of its own.
  public static MultiplayerPlayerSimpleInputPresenter_Factory create(
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<ProcessMultiplayerInputUseCase> processMultiplayerInputUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider) {
    return new MultiplayerPlayerSimpleInputPresenter_Factory(roundInteractorProvider, processMultiplayerInputUseCaseProvider, multiplayerRoundRepositoryProvider, roundRepositoryProvider);
  }

  // Static, so code that already holds the four dependencies can build a presenter without any
  // providers.
  public static MultiplayerPlayerSimpleInputPresenter newInstance(RoundInteractor roundInteractor,
      ProcessMultiplayerInputUseCase processMultiplayerInputUseCase,
      MultiplayerRoundRepository multiplayerRoundRepository, RoundRepository roundRepository) {
    return new MultiplayerPlayerSimpleInputPresenter(roundInteractor, processMultiplayerInputUseCase, multiplayerRoundRepository, roundRepository);
  }
}
