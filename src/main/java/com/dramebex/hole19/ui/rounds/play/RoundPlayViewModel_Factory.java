/*
 * Builds RoundPlayViewModel instances for Dagger and Hilt from thirty-five dependency providers.
 * The constructor stores one Provider per ViewModel constructor parameter, and the static create
 * method only forwards to that constructor. get() asks every provider for a value and hands the
 * results to newInstance, which is the only place here that calls the RoundPlayViewModel
 * constructor. The providers are the factory's only state and are written once, so get() can run
 * any number of times and builds a new ViewModel on each call. The parameter order is the same in
 * the constructor, create, get and newInstance, and all four lists must change together when a
 * dependency is added or removed.
 */
package com.dramebex.hole19.ui.rounds.play;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.analytics.RoundAnalyticsTracker;
import com.dramebex.hole19.analytics.performance.PerfTracer;
import com.dramebex.hole19.common.reporting.CrashlyticsTracker;
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.RoundUpdatesRepository;
import com.dramebex.hole19.data.repository.ShotTrackerRepository;
import com.dramebex.hole19.data.repository.SmartTrailRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase;
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ShouldShowClubRecommendationSnackbarUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel;
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor;
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate;
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator;
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider;
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager;
import com.dramebex.hole19.ui.whatsnew.TooltipManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.wcp.usecases.SendDataMessageUseCase;

/**
 * The scope and qualifier metadata are empty, so this binding records no scope and no qualifier,
 * unlike the KeySet qualifier recorded on the key-module factory. Because the class implements
 * Factory, it is itself a Dagger Provider of RoundPlayViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoundPlayViewModel_Factory implements Factory<RoundPlayViewModel> {
  /**
   * Each field wraps one constructor dependency of RoundPlayViewModel, and calling get() on it
   * yields the instance. Whether that instance is shared or fresh depends on how the binding is
   * scoped elsewhere, not on this factory.
   */
  public final Provider<RoundServicesManager> roundServicesManagerProvider;

  public final Provider<RoundInteractor> roundInteractorProvider;

  public final Provider<CrashlyticsTracker> crashTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  /**
   * The field name repeats "auto" and differs from the newInstance parameter
   * autoChangeHoleDetector, but both refer to the same AutoChangeHoleDetector slot, the fifth in
   * every parameter list.
   */
  public final Provider<AutoChangeHoleDetector> autoAutoChangeHoleDetectorProvider;

  public final Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider;

  public final Provider<ShouldShowClubRecommendationSnackbarUseCase> shouldShowClubRecommendationSnackbarUseCaseProvider;

  /**
   * AnalyticsTracker here and RoundAnalyticsTracker in the next field are separate slots, the
   * eighth and ninth, and get() resolves each one from its own provider on every call.
   */
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider;

  public final Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider;

  public final Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider;

  /**
   * Holds a provider of PhoneRoundPreferences; newInstance receives the value under the shorter
   * name roundPreferences, in the twelfth position.
   */
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  /**
   * VolatileRoundPreferences takes slot thirteen, right after PhoneRoundPreferences, and the two
   * preference objects reach the ViewModel as separate arguments.
   */
  public final Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider;

  public final Provider<PromotedChallengeDataSource> promotedChallengeDataSourceProvider;

  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  public final Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  /**
   * Slots nineteen and twenty hold the two invitation use cases, each declared with its own type
   * and resolved by its own provider.
   */
  public final Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider;

  public final Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public final Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<FitnessDelegate> fitnessDelegateProvider;

  /**
   * Unlike its neighbours, this field has no Provider suffix, yet it is a Provider whose value is
   * a RoundUserLocationProvider. get() must still call .get() on it, and newInstance has a
   * parameter of the same name that holds the unwrapped object.
   */
  public final Provider<RoundUserLocationProvider> roundUserLocationProvider;

  /**
   * Slot twenty-seven. Like every other dependency, this use case is resolved when get() runs, not
   * when the factory is built.
   */
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<AdvancedInputTutorialManager> advancedInputTutorialManagerProvider;

  public final Provider<HoleAreaCalculator> holeAreaCalculatorProvider;

  public final Provider<SmartTrailRepository> smartTrailRepositoryProvider;

  public final Provider<ShotTrackerRepository> shotTrackerRepositoryProvider;

  public final Provider<RoundUpdatesRepository> roundUpdatesRepositoryProvider;

  public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;

  public final Provider<PerfTracer> perfTracerProvider;

  /**
   * SavedStateHandle is the thirty-fifth and last slot in all four parameter lists.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * resolves no dependency. A null provider is not noticed until get() dereferences it and throws
   * a NullPointerException.
   */
  public RoundPlayViewModel_Factory(Provider<RoundServicesManager> roundServicesManagerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AutoChangeHoleDetector> autoAutoChangeHoleDetectorProvider,
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<ShouldShowClubRecommendationSnackbarUseCase> shouldShowClubRecommendationSnackbarUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider,
      Provider<PromotedChallengeDataSource> promotedChallengeDataSourceProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<FitnessDelegate> fitnessDelegateProvider,
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<AdvancedInputTutorialManager> advancedInputTutorialManagerProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundUpdatesRepository> roundUpdatesRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // The this. prefix is needed on every line because each parameter shadows the field of the
    // same name. Dropping it would leave the final field unassigned, which does not compile.
    this.roundServicesManagerProvider = roundServicesManagerProvider;
    this.roundInteractorProvider = roundInteractorProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.autoAutoChangeHoleDetectorProvider = autoAutoChangeHoleDetectorProvider;
    this.autoChangeHoleSettingsProvider = autoChangeHoleSettingsProvider;
    this.shouldShowClubRecommendationSnackbarUseCaseProvider = shouldShowClubRecommendationSnackbarUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.roundAnalyticsTrackerProvider = roundAnalyticsTrackerProvider;
    this.sendDataMessageUseCaseProvider = sendDataMessageUseCaseProvider;
    this.syncHoleNotesFromServerUseCaseProvider = syncHoleNotesFromServerUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.volatileRoundPreferencesProvider = volatileRoundPreferencesProvider;
    this.promotedChallengeDataSourceProvider = promotedChallengeDataSourceProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.roundWearToPhoneWCPChannelProvider = roundWearToPhoneWCPChannelProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.acceptRoundInvitationUseCaseProvider = acceptRoundInvitationUseCaseProvider;
    this.acceptInvitationAndDeleteRoundUseCaseProvider = acceptInvitationAndDeleteRoundUseCaseProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
    this.trackInvitationRejectUseCaseProvider = trackInvitationRejectUseCaseProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.fitnessDelegateProvider = fitnessDelegateProvider;
    this.roundUserLocationProvider = roundUserLocationProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.advancedInputTutorialManagerProvider = advancedInputTutorialManagerProvider;
    this.holeAreaCalculatorProvider = holeAreaCalculatorProvider;
    this.smartTrailRepositoryProvider = smartTrailRepositoryProvider;
    this.shotTrackerRepositoryProvider = shotTrackerRepositoryProvider;
    this.roundUpdatesRepositoryProvider = roundUpdatesRepositoryProvider;
    this.updateRoundFromUserInputUseCaseProvider = updateRoundFromUserInputUseCaseProvider;
    this.perfTracerProvider = perfTracerProvider;
    // After this assignment all thirty-five fields are set and never change; the constructor does
    // no other work.
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * get() returns a new RoundPlayViewModel on every call. The factory keeps no reference to the
   * result, so any reuse of one instance happens outside this class.
   */
  @Override
  public RoundPlayViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // roundServicesManagerProvider first and savedStateHandleProvider last. If one throws, the
    // later providers are never called and no ViewModel is built. Position n must hold the
    // provider for parameter n of newInstance; for example, the fifth call,
    // autoAutoChangeHoleDetectorProvider.get(), feeds autoChangeHoleDetector.
    return newInstance(roundServicesManagerProvider.get(), roundInteractorProvider.get(), crashTrackerProvider.get(), userAccountRepositoryProvider.get(), autoAutoChangeHoleDetectorProvider.get(), autoChangeHoleSettingsProvider.get(), shouldShowClubRecommendationSnackbarUseCaseProvider.get(), analyticsTrackerProvider.get(), roundAnalyticsTrackerProvider.get(), sendDataMessageUseCaseProvider.get(), syncHoleNotesFromServerUseCaseProvider.get(), roundPreferencesProvider.get(), volatileRoundPreferencesProvider.get(), promotedChallengeDataSourceProvider.get(), networkConnectivityManagerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), roundWearToPhoneWCPChannelProvider.get(), roundRepositoryProvider.get(), acceptRoundInvitationUseCaseProvider.get(), acceptInvitationAndDeleteRoundUseCaseProvider.get(), appGeneralPreferencesProvider.get(), trackInvitationRejectUseCaseProvider.get(), roundMetadataRepositoryProvider.get(), tooltipManagerProvider.get(), fitnessDelegateProvider.get(), roundUserLocationProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), advancedInputTutorialManagerProvider.get(), holeAreaCalculatorProvider.get(), smartTrailRepositoryProvider.get(), shotTrackerRepositoryProvider.get(), roundUpdatesRepositoryProvider.get(), updateRoundFromUserInputUseCaseProvider.get(), perfTracerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that takes the same thirty-five providers as the constructor. It builds a
   * new factory on every call and caches nothing, unlike the key-module factory, whose create
   * returns one shared instance.
   */
  public static RoundPlayViewModel_Factory create(
      Provider<RoundServicesManager> roundServicesManagerProvider,
      Provider<RoundInteractor> roundInteractorProvider,
      Provider<CrashlyticsTracker> crashTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AutoChangeHoleDetector> autoAutoChangeHoleDetectorProvider,
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<ShouldShowClubRecommendationSnackbarUseCase> shouldShowClubRecommendationSnackbarUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RoundAnalyticsTracker> roundAnalyticsTrackerProvider,
      Provider<SendDataMessageUseCase> sendDataMessageUseCaseProvider,
      Provider<SyncHoleNotesFromServerUseCase> syncHoleNotesFromServerUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider,
      Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider,
      Provider<PromotedChallengeDataSource> promotedChallengeDataSourceProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<AcceptInvitationAndDeleteRoundUseCase> acceptInvitationAndDeleteRoundUseCaseProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider,
      Provider<TrackInvitationRejectUseCase> trackInvitationRejectUseCaseProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<FitnessDelegate> fitnessDelegateProvider,
      Provider<RoundUserLocationProvider> roundUserLocationProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<AdvancedInputTutorialManager> advancedInputTutorialManagerProvider,
      Provider<HoleAreaCalculator> holeAreaCalculatorProvider,
      Provider<SmartTrailRepository> smartTrailRepositoryProvider,
      Provider<ShotTrackerRepository> shotTrackerRepositoryProvider,
      Provider<RoundUpdatesRepository> roundUpdatesRepositoryProvider,
      Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider,
      Provider<PerfTracer> perfTracerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers on unchanged and in the same order, with no validation or wrapping
    // between create and the constructor.
    return new RoundPlayViewModel_Factory(roundServicesManagerProvider, roundInteractorProvider, crashTrackerProvider, userAccountRepositoryProvider, autoAutoChangeHoleDetectorProvider, autoChangeHoleSettingsProvider, shouldShowClubRecommendationSnackbarUseCaseProvider, analyticsTrackerProvider, roundAnalyticsTrackerProvider, sendDataMessageUseCaseProvider, syncHoleNotesFromServerUseCaseProvider, roundPreferencesProvider, volatileRoundPreferencesProvider, promotedChallengeDataSourceProvider, networkConnectivityManagerProvider, getRoundAnalyticsInfoUseCaseProvider, roundWearToPhoneWCPChannelProvider, roundRepositoryProvider, acceptRoundInvitationUseCaseProvider, acceptInvitationAndDeleteRoundUseCaseProvider, appGeneralPreferencesProvider, trackInvitationRejectUseCaseProvider, roundMetadataRepositoryProvider, tooltipManagerProvider, fitnessDelegateProvider, roundUserLocationProvider, isServerFeatureAvailableUseCaseProvider, advancedInputTutorialManagerProvider, holeAreaCalculatorProvider, smartTrailRepositoryProvider, shotTrackerRepositoryProvider, roundUpdatesRepositoryProvider, updateRoundFromUserInputUseCaseProvider, perfTracerProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers, so a caller that holds the objects
   * can build the ViewModel without any Provider. get() uses this method after unwrapping each
   * provider.
   */
  public static RoundPlayViewModel newInstance(RoundServicesManager roundServicesManager,
      RoundInteractor roundInteractor, CrashlyticsTracker crashTracker,
      UserAccountRepository userAccountRepository, AutoChangeHoleDetector autoChangeHoleDetector,
      AutoChangeHoleSettings autoChangeHoleSettings,
      ShouldShowClubRecommendationSnackbarUseCase shouldShowClubRecommendationSnackbarUseCase,
      AnalyticsTracker analyticsTracker, RoundAnalyticsTracker roundAnalyticsTracker,
      SendDataMessageUseCase sendDataMessageUseCase,
      SyncHoleNotesFromServerUseCase syncHoleNotesFromServerUseCase,
      PhoneRoundPreferences roundPreferences, VolatileRoundPreferences volatileRoundPreferences,
      PromotedChallengeDataSource promotedChallengeDataSource,
      NetworkConnectivityManager networkConnectivityManager,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase,
      RoundWearToPhoneWCPChannel roundWearToPhoneWCPChannel, RoundRepository roundRepository,
      AcceptRoundInvitationUseCase acceptRoundInvitationUseCase,
      AcceptInvitationAndDeleteRoundUseCase acceptInvitationAndDeleteRoundUseCase,
      AppGeneralPreferences appGeneralPreferences,
      TrackInvitationRejectUseCase trackInvitationRejectUseCase,
      RoundMetadataRepository roundMetadataRepository, TooltipManager tooltipManager,
      FitnessDelegate fitnessDelegate, RoundUserLocationProvider roundUserLocationProvider,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      AdvancedInputTutorialManager advancedInputTutorialManager,
      HoleAreaCalculator holeAreaCalculator, SmartTrailRepository smartTrailRepository,
      ShotTrackerRepository shotTrackerRepository, RoundUpdatesRepository roundUpdatesRepository,
      UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase, PerfTracer perfTracer,
      SavedStateHandle savedStateHandle) {
    // This is the only line that calls the RoundPlayViewModel constructor, passing the thirty-five
    // values straight through in parameter order. Any change to that constructor's signature has
    // to be mirrored in all four parameter lists of this class.
    return new RoundPlayViewModel(roundServicesManager, roundInteractor, crashTracker, userAccountRepository, autoChangeHoleDetector, autoChangeHoleSettings, shouldShowClubRecommendationSnackbarUseCase, analyticsTracker, roundAnalyticsTracker, sendDataMessageUseCase, syncHoleNotesFromServerUseCase, roundPreferences, volatileRoundPreferences, promotedChallengeDataSource, networkConnectivityManager, getRoundAnalyticsInfoUseCase, roundWearToPhoneWCPChannel, roundRepository, acceptRoundInvitationUseCase, acceptInvitationAndDeleteRoundUseCase, appGeneralPreferences, trackInvitationRejectUseCase, roundMetadataRepository, tooltipManager, fitnessDelegate, roundUserLocationProvider, isServerFeatureAvailableUseCase, advancedInputTutorialManager, holeAreaCalculator, smartTrailRepository, shotTrackerRepository, roundUpdatesRepository, updateRoundFromUserInputUseCase, perfTracer, savedStateHandle);
  }
}
