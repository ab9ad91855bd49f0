/*
 * Builds ManageRoundPlayersViewModel from ten providers, one per constructor argument, under
 * Dagger's Factory contract. create() wraps the providers in a new factory. get() asks each
 * provider for a value and hands the values to newInstance(), which calls the view model's
 * constructor in the same argument order. The factory keeps no other state, so every get() call
 * returns a new view model. Whether its dependencies are shared depends on how each provider is
 * scoped.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManageRoundPlayersViewModel_Factory implements Factory<ManageRoundPlayersViewModel> {
  /**
   * Each provider field is final and read only in get(); the fields follow the constructor's
   * parameter order.
   */
  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * The SavedStateHandle is fetched on every get() call, so each view model receives whatever
   * handle this provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider as passed; nothing is fetched until get() runs, so dependencies are
   * resolved per view model rather than at factory creation.
   */
  public ManageRoundPlayersViewModel_Factory(Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.playersSetupManagerFactoryProvider = playersSetupManagerFactoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are called in declaration order, from the course version repository to the saved
   * state handle, and each call builds a separate view model from freshly requested values.
   */
  @Override
  public ManageRoundPlayersViewModel get() {
    return newInstance(courseVersionRepositoryProvider.get(), roundRepositoryProvider.get(), roundInteractorProvider.get(), multiplayerRoundRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), uniqueIdentifierProvider.get(), analyticsTrackerProvider.get(), playersSetupManagerFactoryProvider.get(), userAccountRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it creates a new factory on each call rather
   * than caching one.
   */
  public static ManageRoundPlayersViewModel_Factory create(
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ManageRoundPlayersViewModel_Factory(courseVersionRepositoryProvider, roundRepositoryProvider, roundInteractorProvider, multiplayerRoundRepositoryProvider, updateRoundFromUserInputUseCaseProvider, uniqueIdentifierProvider, analyticsTrackerProvider, playersSetupManagerFactoryProvider, userAccountRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly; get() relies on
   * its argument order matching the ManageRoundPlayersViewModel constructor.
   */
  public static ManageRoundPlayersViewModel newInstance(CourseVersionRepository courseVersionRepository,
      RoundRepository roundRepository, RoundInteractor roundInteractor,
      MultiplayerRoundRepository multiplayerRoundRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase,
      UniqueIdentifierProvider uniqueIdentifierProvider, AnalyticsTracker analyticsTracker,
      PlayersSetupManagerFactory playersSetupManagerFactory,
      UserAccountRepository userAccountRepository, SavedStateHandle savedStateHandle) {
    return new ManageRoundPlayersViewModel(courseVersionRepository, roundRepository, roundInteractor, multiplayerRoundRepository, updateRoundFromUserInputUseCase, uniqueIdentifierProvider, analyticsTracker, playersSetupManagerFactory, userAccountRepository, savedStateHandle);
  }
}
