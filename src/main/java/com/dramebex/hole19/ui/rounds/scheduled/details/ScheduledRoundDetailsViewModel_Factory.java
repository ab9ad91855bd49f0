/*
 * Builds ScheduledRoundDetailsViewModel instances from sixteen dependency providers. The
 * constructor, or the static create() that forwards to it, stores one provider per ViewModel
 * constructor parameter. Each call to get() asks every provider for a value, from left to right,
 * and passes the results to newInstance(), which calls the ViewModel constructor directly. Nothing
 * is cached here, so two get() calls give two separate ViewModels. Whether those ViewModels share
 * a dependency depends on how that provider's binding is scoped, not on this class. newInstance()
 * can also be called on its own when a caller already holds all sixteen objects.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.rounds.usecases.CreateLocalRoundFromGroupUseCase;
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateLocalMultiplayerRoundUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduledRoundDetailsViewModel_Factory implements Factory<ScheduledRoundDetailsViewModel> {
  // Supplies the SavedStateHandle, which is the first argument in both get() and newInstance().
  // The fields that follow are kept in the same order as the ViewModel constructor parameters, and
  // get() relies on that order.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider;

  public final Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider;

  public final Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  // Holds a Provider<UniqueIdentifierProvider>. get() calls it once per ViewModel and passes the
  // result as the tenth argument, uniqueIdentifier.
  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider;

  public final Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  // This is the last provider and the last argument. Adding a dependency means changing the
  // fields, the constructor, create(), get() and newInstance() together, at the same position in
  // each.
  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  // Stores each provider as given, with no null check. A null provider is noticed only when get()
  // calls it, and the NullPointerException then stops that ViewModel from being built.
  public ScheduledRoundDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider,
      Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    // Plain assignment leaves every provider unresolved, so no dependency is created until get()
    // runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playersSetupManagerFactoryProvider = playersSetupManagerFactoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.createLocalRoundFromGroupUseCaseProvider = createLocalRoundFromGroupUseCaseProvider;
    this.updateUserRoundSettingsUseCaseProvider = updateUserRoundSettingsUseCaseProvider;
    this.updateLocalMultiplayerRoundUseCaseProvider = updateLocalMultiplayerRoundUseCaseProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.createMultiplayerRoundUseCaseProvider = createMultiplayerRoundUseCaseProvider;
    this.syncRoundRemotelyUseCaseProvider = syncRoundRemotelyUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  // Each call resolves all sixteen providers afresh, in argument order, before the constructor
  // runs. For example, two get() calls make thirty-two provider calls and produce two ViewModels.
  // If the fifth provider throws, the first four have already been called and the rest have not,
  // and get() exits with no ViewModel.
  @Override
  public ScheduledRoundDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), playersSetupManagerFactoryProvider.get(), roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), createLocalRoundFromGroupUseCaseProvider.get(), updateUserRoundSettingsUseCaseProvider.get(), updateLocalMultiplayerRoundUseCaseProvider.get(), multiplayerRoundRepositoryProvider.get(), courseVersionRepositoryProvider.get(), uniqueIdentifierProvider.get(), createMultiplayerRoundUseCaseProvider.get(), syncRoundRemotelyUseCaseProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), tooltipManagerProvider.get(), networkConnectivityManagerProvider.get());
  }

  // Static entry point used instead of the constructor. It forwards the sixteen providers
  // unchanged and in the same order.
  public static ScheduledRoundDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<UpdateUserRoundSettingsUseCase> updateUserRoundSettingsUseCaseProvider,
      Provider<UpdateLocalMultiplayerRoundUseCase> updateLocalMultiplayerRoundUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<CreateMultiplayerRoundUseCase> createMultiplayerRoundUseCaseProvider,
      Provider<SyncRoundRemotelyUseCase> syncRoundRemotelyUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    return new ScheduledRoundDetailsViewModel_Factory(savedStateHandleProvider, playersSetupManagerFactoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider, createLocalRoundFromGroupUseCaseProvider, updateUserRoundSettingsUseCaseProvider, updateLocalMultiplayerRoundUseCaseProvider, multiplayerRoundRepositoryProvider, courseVersionRepositoryProvider, uniqueIdentifierProvider, createMultiplayerRoundUseCaseProvider, syncRoundRemotelyUseCaseProvider, userAccountRepositoryProvider, analyticsTrackerProvider, tooltipManagerProvider, networkConnectivityManagerProvider);
  }

  // Builds one ViewModel from ready-made dependencies, with no providers involved. The arguments
  // go to the ViewModel constructor in exactly the order received, so this list must follow that
  // constructor whenever its parameters change.
  public static ScheduledRoundDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayersSetupManagerFactory playersSetupManagerFactory, RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      CreateLocalRoundFromGroupUseCase createLocalRoundFromGroupUseCase,
      UpdateUserRoundSettingsUseCase updateUserRoundSettingsUseCase,
      UpdateLocalMultiplayerRoundUseCase updateLocalMultiplayerRoundUseCase,
      MultiplayerRoundRepository multiplayerRoundRepository,
      CourseVersionRepository courseVersionRepository, UniqueIdentifierProvider uniqueIdentifier,
      CreateMultiplayerRoundUseCase createMultiplayerRoundUseCase,
      SyncRoundRemotelyUseCase syncRoundRemotelyUseCase,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      TooltipManager tooltipManager, NetworkConnectivityManager networkConnectivityManager) {
    // A new ViewModel is returned on every call. Nothing here keeps a reference to it, so the
    // caller decides how long it lives.
    return new ScheduledRoundDetailsViewModel(savedStateHandle, playersSetupManagerFactory, roundRepository, roundMetadataRepository, createLocalRoundFromGroupUseCase, updateUserRoundSettingsUseCase, updateLocalMultiplayerRoundUseCase, multiplayerRoundRepository, courseVersionRepository, uniqueIdentifier, createMultiplayerRoundUseCase, syncRoundRemotelyUseCase, userAccountRepository, analyticsTracker, tooltipManager, networkConnectivityManager);
  }
}
