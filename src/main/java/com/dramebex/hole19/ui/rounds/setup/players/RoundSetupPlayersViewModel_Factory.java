/*
 * Builds RoundSetupPlayersViewModel instances for Dagger from eight providers: the
 * SavedStateHandle, the round-group creation and start-round use cases, the unique identifier,
 * tooltip, round repository and group-name generator, and the players setup manager factory. The
 * providers are stored at construction. get() resolves all of them and hands the results to
 * newInstance, which calls the view model constructor.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.providers.RoundGroupNameGenerator;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.CreateRoundGroupUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase;
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory;
import com.dramebex.hole19.ui.whatsnew.TooltipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundSetupPlayersViewModel_Factory implements Factory<RoundSetupPlayersViewModel> {
  /**
   * Eight provider fields follow, one for each constructor argument of the view model, in the same
   * order as the constructor and create().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<StartRoundUseCase> startRoundUseCaseProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundGroupNameGenerator> roundGroupNameGeneratorProvider;

  public final Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public RoundSetupPlayersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundGroupNameGenerator> roundGroupNameGeneratorProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createRoundGroupUseCaseProvider = createRoundGroupUseCaseProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.startRoundUseCaseProvider = startRoundUseCaseProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundGroupNameGeneratorProvider = roundGroupNameGeneratorProvider;
    this.playersSetupManagerFactoryProvider = playersSetupManagerFactoryProvider;
  }

  @Override
  public RoundSetupPlayersViewModel get() {
    // Calls the providers from left to right in constructor order, savedStateHandle first and
    // playersSetupManagerFactory last, on every get(). Any provider that builds its object does so
    // on each call unless its binding is scoped. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), createRoundGroupUseCaseProvider.get(), uniqueIdentifierProvider.get(), tooltipManagerProvider.get(), startRoundUseCaseProvider.get(), roundRepositoryProvider.get(), roundGroupNameGeneratorProvider.get(), playersSetupManagerFactoryProvider.get());
  }

  /**
   * Static entry point that Dagger's component uses; the parameter order must stay the same as the
   * constructor, because equal types are not involved but a swapped pair would fail to compile
   * only when the types differ.
   */
  public static RoundSetupPlayersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateRoundGroupUseCase> createRoundGroupUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundGroupNameGenerator> roundGroupNameGeneratorProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider) {
    return new RoundSetupPlayersViewModel_Factory(savedStateHandleProvider, createRoundGroupUseCaseProvider, uniqueIdentifierProvider, tooltipManagerProvider, startRoundUseCaseProvider, roundRepositoryProvider, roundGroupNameGeneratorProvider, playersSetupManagerFactoryProvider);
  }

  /**
   * Direct construction path that skips providers, for callers that already hold all eight
   * dependencies; the order must match the RoundSetupPlayersViewModel constructor.
   */
  public static RoundSetupPlayersViewModel newInstance(SavedStateHandle savedStateHandle,
      CreateRoundGroupUseCase createRoundGroupUseCase,
      UniqueIdentifierProvider uniqueIdentifierProvider, TooltipManager tooltipManager,
      StartRoundUseCase startRoundUseCase, RoundRepository roundRepository,
      RoundGroupNameGenerator roundGroupNameGenerator,
      PlayersSetupManagerFactory playersSetupManagerFactory) {
    return new RoundSetupPlayersViewModel(savedStateHandle, createRoundGroupUseCase, uniqueIdentifierProvider, tooltipManager, startRoundUseCase, roundRepository, roundGroupNameGenerator, playersSetupManagerFactory);
  }
}
