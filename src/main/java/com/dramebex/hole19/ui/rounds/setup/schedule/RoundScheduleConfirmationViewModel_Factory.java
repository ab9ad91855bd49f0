/*
 * Builds RoundScheduleConfirmationViewModel instances for Dagger from twelve providers. The
 * constructor or create stores the providers, get pulls one value from each and hands them to
 * newInstance, and newInstance calls the view model constructor. The providers are read only
 * inside get, so building the factory resolves nothing. The SavedStateHandle arrives through an
 * ordinary provider like the use cases and repositories, so each view model receives whatever
 * handle that provider yields when get runs.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.TrackRoundScheduledUseCase;
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateUserRoundSettingsUseCase;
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
public final class RoundScheduleConfirmationViewModel_Factory implements Factory<RoundScheduleConfirmationViewModel> {
  /**
   * Each field holds one dependency source, in the same order as the view model's constructor
   * parameters, and is set once in the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider;

  public final Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider;

  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  /**
   * This field's name has no Provider suffix because the dependency type already ends in Provider,
   * but it still holds a Provider of UniqueIdentifierProvider.
   */
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<TrackRoundScheduledUseCase> trackRoundScheduledUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider;

  /**
   * Stores the providers without calling them; a null provider is not checked here and only fails
   * when get dereferences it.
   */
  public RoundScheduleConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackRoundScheduledUseCase> trackRoundScheduledUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider) {
    // Each field is assigned from the parameter of the same name, and create passes them through
    // in this same order.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateUserRoundSettingsUseCaseProvider = updateUserRoundSettingsUseCaseProvider;
    this.createMultiplayerRoundUseCaseProvider = createMultiplayerRoundUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.trackRoundScheduledUseCaseProvider = trackRoundScheduledUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.playersSetupManagerFactoryProvider = playersSetupManagerFactoryProvider;
  }

  /**
   * Every call makes a new view model and calls get on all twelve providers, so unscoped
   * dependencies are also created afresh each time; any reuse depends on how the providers
   * themselves are scoped.
   */
  @Override
  public RoundScheduleConfirmationViewModel get() {
    // The argument order must match newInstance's parameter list; because all twelve types differ,
    // a misordering fails to compile instead of silently mixing up dependencies.
    return newInstance(savedStateHandleProvider.get(), updateUserRoundSettingsUseCaseProvider.get(), createMultiplayerRoundUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), uniqueIdentifierProvider.get(), roundRepositoryProvider.get(), trackRoundScheduledUseCaseProvider.get(), userAccountRepositoryProvider.get(), tooltipManagerProvider.get(), analyticsTrackerProvider.get(), multiplayerRoundRepositoryProvider.get(), playersSetupManagerFactoryProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static RoundScheduleConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<TrackRoundScheduledUseCase> trackRoundScheduledUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider) {
    return new RoundScheduleConfirmationViewModel_Factory(savedStateHandleProvider, updateUserRoundSettingsUseCaseProvider, createMultiplayerRoundUseCaseProvider, syncRoundRemotelyUseCaseProvider, uniqueIdentifierProvider, roundRepositoryProvider, trackRoundScheduledUseCaseProvider, userAccountRepositoryProvider, tooltipManagerProvider, analyticsTrackerProvider, multiplayerRoundRepositoryProvider, playersSetupManagerFactoryProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, without any providers, for
   * callers that already hold the instances. This is the only place that names the view model
   * constructor, so a change to that constructor's parameters must be mirrored here, in get and in
   * the fields.
   */
  public static RoundScheduleConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle,
      UpdateUserRoundSettingsUseCase updateUserRoundSettingsUseCase,
      CreateMultiplayerRoundUseCase createMultiplayerRoundUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase,
      UniqueIdentifierProvider uniqueIdentifierProvider, RoundRepository roundRepository,
      TrackRoundScheduledUseCase trackRoundScheduledUseCase,
      UserAccountRepository userAccountRepository, TooltipManager tooltipManager,
      AnalyticsTracker analyticsTracker,
      MultiplayerRoundRepository multiplayerRoundRepository,
      PlayersSetupManagerFactory playersSetupManagerFactory) {
    return new RoundScheduleConfirmationViewModel(savedStateHandle, updateUserRoundSettingsUseCase, createMultiplayerRoundUseCase, syncRoundRemotelyUseCase, uniqueIdentifierProvider, roundRepository, trackRoundScheduledUseCase, userAccountRepository, tooltipManager, analyticsTracker, multiplayerRoundRepository, playersSetupManagerFactory);
  }
}
