/*
 * Builds RoundDetailsViewModel instances from twenty dependency providers. The constructor, or the
 * equivalent static create, stores one Provider per ViewModel constructor argument. Each call to
 * get asks every Provider for a value and passes the results, in a fixed order, to newInstance,
 * which calls the ViewModel constructor. The factory keeps no state besides those Provider
 * references, so every get call builds a new ViewModel. Whether the dependencies passed in are
 * shared or fresh is decided by the Providers themselves. The parameter order is the same in the
 * constructor, create, newInstance and the ViewModel constructor.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.common.app.UniqueIdentifierProvider;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.CreateLocalRoundFromGroupUseCase;
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.share.GetRoundInviteShareDataUseCase;
import com.dramebex.hole19.domain.sidegames.ObserveSideGamesUseCase;
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory;
import com.dramebex.hole19.ui.whatsnew.TooltipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory<RoundDetailsViewModel>, so the injection code can hold this object and call
 * get whenever a ViewModel is needed. No built ViewModel is cached here; callers that need one
 * instance must keep the result themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundDetailsViewModel_Factory implements Factory<RoundDetailsViewModel> {
  /**
   * Each of the twenty Provider fields below is assigned once in the constructor and read only in
   * get. Because they are final, a factory stays bound to the providers it was built with, and
   * swapping one out means building a new factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider;

  public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;

  public final Provider<UniqueIdentifierProvider> uniqueIdentifierProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

  public final Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider;

  public final Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider;

  public final Provider<StartRoundUseCase> startRoundUseCaseProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider;

  public final Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider;

  public final Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  public RoundDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider,
      Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider) {
    // The constructor stores the references exactly as given, with no null checks. A null Provider
    // is accepted here and only fails, with a NullPointerException, when get dereferences it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.playersSetupManagerFactoryProvider = playersSetupManagerFactoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.createLocalRoundFromGroupUseCaseProvider = createLocalRoundFromGroupUseCaseProvider;
    this.multiplayerRoundRepositoryProvider = multiplayerRoundRepositoryProvider;
    this.uniqueIdentifierProvider = uniqueIdentifierProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    this.acceptRoundInvitationUseCaseProvider = acceptRoundInvitationUseCaseProvider;
    this.declineRoundInvitationUseCaseProvider = declineRoundInvitationUseCaseProvider;
    this.startRoundUseCaseProvider = startRoundUseCaseProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.getRoundInviteShareDataUseCaseProvider = getRoundInviteShareDataUseCaseProvider;
    this.observeSideGamesUseCaseProvider = observeSideGamesUseCaseProvider;
    this.getAvailableGameModesUseCaseProvider = getAvailableGameModesUseCaseProvider;
    this.perfTracerProvider = perfTracerProvider;
  }

  @Override
  public RoundDetailsViewModel get() {
    // Java evaluates these twenty arguments left to right, so the providers are queried in
    // declared order, savedStateHandleProvider first and perfTracerProvider last. If one of them
    // throws, the later providers are not called and no ViewModel is created. Every get call here
    // calls each Provider exactly once, so building three ViewModels through one factory means
    // three calls on each Provider.
    return newInstance(savedStateHandleProvider.get(), playersSetupManagerFactoryProvider.get(), roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), createLocalRoundFromGroupUseCaseProvider.get(), multiplayerRoundRepositoryProvider.get(), uniqueIdentifierProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), tooltipManagerProvider.get(), networkConnectivityManagerProvider.get(), facilitiesRepositoryProvider.get(), acceptRoundInvitationUseCaseProvider.get(), declineRoundInvitationUseCaseProvider.get(), startRoundUseCaseProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), getRoundInviteShareDataUseCaseProvider.get(), observeSideGamesUseCaseProvider.get(), getAvailableGameModesUseCaseProvider.get(), perfTracerProvider.get());
  }

  /**
   * Equivalent to the constructor and adds no caching: two create calls with the same providers
   * return two distinct, independent factories.
   */
  public static RoundDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PlayersSetupManagerFactory> playersSetupManagerFactoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<CreateLocalRoundFromGroupUseCase> createLocalRoundFromGroupUseCaseProvider,
      Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider,
      Provider<UniqueIdentifierProvider> uniqueIdentifierProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<FacilitiesRepository> facilitiesRepositoryProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<StartRoundUseCase> startRoundUseCaseProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<GetRoundInviteShareDataUseCase> getRoundInviteShareDataUseCaseProvider,
      Provider<ObserveSideGamesUseCase> observeSideGamesUseCaseProvider,
      Provider<GetAvailableGameModesUseCase> getAvailableGameModesUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider) {
    // Passes the providers through unchanged. Nothing is resolved until get is called on the
    // returned factory, so creating a factory triggers no dependency construction.
    return new RoundDetailsViewModel_Factory(savedStateHandleProvider, playersSetupManagerFactoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider, createLocalRoundFromGroupUseCaseProvider, multiplayerRoundRepositoryProvider, uniqueIdentifierProvider, userAccountRepositoryProvider, analyticsTrackerProvider, tooltipManagerProvider, networkConnectivityManagerProvider, facilitiesRepositoryProvider, acceptRoundInvitationUseCaseProvider, declineRoundInvitationUseCaseProvider, startRoundUseCaseProvider, getRoundAnalyticsInfoUseCaseProvider, getRoundInviteShareDataUseCaseProvider, observeSideGamesUseCaseProvider, getAvailableGameModesUseCaseProvider, perfTracerProvider);
  }

  /**
   * Builds a ViewModel directly from ready dependency instances, with no Providers involved. get
   * routes through here, so both paths construct the ViewModel in the same way.
   */
  public static RoundDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PlayersSetupManagerFactory playersSetupManagerFactory, RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      CreateLocalRoundFromGroupUseCase createLocalRoundFromGroupUseCase,
      MultiplayerRoundRepository multiplayerRoundRepository,
      UniqueIdentifierProvider uniqueIdentifier, UserAccountRepository userAccountRepository,
      AnalyticsTracker analyticsTracker, TooltipManager tooltipManager,
      NetworkConnectivityManager networkConnectivityManager,
      FacilitiesRepository facilitiesRepository,
      AcceptRoundInvitationUseCase acceptRoundInvitationUseCase,
      DeclineRoundInvitationUseCase declineRoundInvitationUseCase, StartRoundUseCase startRoundUseCase,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      GetRoundInviteShareDataUseCase getRoundInviteShareDataUseCase,
      ObserveSideGamesUseCase observeSideGamesUseCase,
      GetAvailableGameModesUseCase getAvailableGameModesUseCase, PerfTracer perfTracer) {
    // All twenty parameter types are distinct. If the ViewModel constructor's parameter list is
    // reordered or changed, this call stops compiling instead of silently passing a dependency
    // into the wrong slot. The same holds for the Provider-typed calls in get and create.
    return new RoundDetailsViewModel(savedStateHandle, playersSetupManagerFactory, roundRepository, roundMetadataRepository, createLocalRoundFromGroupUseCase, multiplayerRoundRepository, uniqueIdentifier, userAccountRepository, analyticsTracker, tooltipManager, networkConnectivityManager, facilitiesRepository, acceptRoundInvitationUseCase, declineRoundInvitationUseCase, startRoundUseCase, getRoundAnalyticsInfoUseCase, getRoundInviteShareDataUseCase, observeSideGamesUseCase, getAvailableGameModesUseCase, perfTracer);
  }
}
