/*
 * Builds PlayGolfViewModel instances from fifteen dependencies covering network connectivity,
 * analytics, course picking, nearby facilities, the user account, rounds and their metadata, round
 * invitations, scheduled rounds, tooltips, courses, general preferences and server feature checks.
 * The factory holds one provider per dependency. get resolves all of them and hands the values to
 * newInstance, which calls the view model constructor. create is a static way to build the
 * factory, and newInstance can be used alone when the values are already in hand.
 */
package com.dramebex.hole19.ui.playgolf;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.RoundMetadataRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CoursesRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.facilities.usecases.GetNearbyFacilitiesUseCase;
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveScheduledRoundsUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundFromInvitationUseCase;
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiDelegate;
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
    "rawtypes"
})
public final class PlayGolfViewModel_Factory implements Factory<PlayGolfViewModel> {
  // All fifteen provider fields are final and set once in the constructor. Their declaration order
  // matches the parameter order of the constructor, create and newInstance.
  public final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider;

  public final Provider<GetNearbyFacilitiesUseCase> getNearbyFacilitiesUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<RoundMetadataRepository> roundMetadataRepositoryProvider;

  public final Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider;

  public final Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider;

  public final Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider;

  public final Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider;

  public final Provider<TooltipManager> tooltipManagerProvider;

  public final Provider<CoursesRepository> coursesRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  // Stores each provider exactly as given, with no null checks. A null provider therefore only
  // fails later, when get calls it.
  public PlayGolfViewModel_Factory(
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<GetNearbyFacilitiesUseCase> getNearbyFacilitiesUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider,
      Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    // The constructor only does plain assignments, so building the factory resolves nothing and
    // creates no dependency.
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coursePickerUiDelegateProvider = coursePickerUiDelegateProvider;
    this.getNearbyFacilitiesUseCaseProvider = getNearbyFacilitiesUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.roundMetadataRepositoryProvider = roundMetadataRepositoryProvider;
    this.startRoundFromInvitationUseCaseProvider = startRoundFromInvitationUseCaseProvider;
    this.observeScheduledRoundsUseCaseProvider = observeScheduledRoundsUseCaseProvider;
    this.acceptRoundInvitationUseCaseProvider = acceptRoundInvitationUseCaseProvider;
    this.declineRoundInvitationUseCaseProvider = declineRoundInvitationUseCaseProvider;
    this.tooltipManagerProvider = tooltipManagerProvider;
    this.coursesRepositoryProvider = coursesRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public PlayGolfViewModel get() {
    // Asks every provider exactly once per call, left to right in constructor order. If any
    // provider throws, the providers after it are not asked and no view model is made. For
    // example, two get calls produce two separate PlayGolfViewModel objects and call each of the
    // fifteen providers twice.
    return newInstance(networkConnectivityManagerProvider.get(), analyticsTrackerProvider.get(), coursePickerUiDelegateProvider.get(), getNearbyFacilitiesUseCaseProvider.get(), userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), roundMetadataRepositoryProvider.get(), startRoundFromInvitationUseCaseProvider.get(), observeScheduledRoundsUseCaseProvider.get(), acceptRoundInvitationUseCaseProvider.get(), declineRoundInvitationUseCaseProvider.get(), tooltipManagerProvider.get(), coursesRepositoryProvider.get(), userGeneralPreferencesProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  // Static counterpart of the constructor. It passes the same fifteen providers through in the
  // same order and creates a new factory on every call.
  public static PlayGolfViewModel_Factory create(
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoursePickerUiDelegate> coursePickerUiDelegateProvider,
      Provider<GetNearbyFacilitiesUseCase> getNearbyFacilitiesUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<RoundMetadataRepository> roundMetadataRepositoryProvider,
      Provider<StartRoundFromInvitationUseCase> startRoundFromInvitationUseCaseProvider,
      Provider<ObserveScheduledRoundsUseCase> observeScheduledRoundsUseCaseProvider,
      Provider<AcceptRoundInvitationUseCase> acceptRoundInvitationUseCaseProvider,
      Provider<DeclineRoundInvitationUseCase> declineRoundInvitationUseCaseProvider,
      Provider<TooltipManager> tooltipManagerProvider,
      Provider<CoursesRepository> coursesRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    // Gives the same result as calling the public constructor directly with these arguments.
    return new PlayGolfViewModel_Factory(networkConnectivityManagerProvider, analyticsTrackerProvider, coursePickerUiDelegateProvider, getNearbyFacilitiesUseCaseProvider, userAccountRepositoryProvider, roundRepositoryProvider, roundMetadataRepositoryProvider, startRoundFromInvitationUseCaseProvider, observeScheduledRoundsUseCaseProvider, acceptRoundInvitationUseCaseProvider, declineRoundInvitationUseCaseProvider, tooltipManagerProvider, coursesRepositoryProvider, userGeneralPreferencesProvider, isServerFeatureAvailableUseCaseProvider);
  }

  // Takes values that are already resolved, so no provider is touched here. Arguments reach the
  // PlayGolfViewModel constructor strictly by position, so this parameter list has to stay in step
  // with that constructor's.
  public static PlayGolfViewModel newInstance(NetworkConnectivityManager networkConnectivityManager,
      AnalyticsTracker analyticsTracker, CoursePickerUiDelegate coursePickerUiDelegate,
      GetNearbyFacilitiesUseCase getNearbyFacilitiesUseCase,
      UserAccountRepository userAccountRepository, RoundRepository roundRepository,
      RoundMetadataRepository roundMetadataRepository,
      StartRoundFromInvitationUseCase startRoundFromInvitationUseCase,
      ObserveScheduledRoundsUseCase observeScheduledRoundsUseCase,
      AcceptRoundInvitationUseCase acceptRoundInvitationUseCase,
      DeclineRoundInvitationUseCase declineRoundInvitationUseCase, TooltipManager tooltipManager,
      CoursesRepository coursesRepository, UserGeneralPreferences userGeneralPreferences,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    // Returns a new view model on every call. Nothing here caches or reuses an earlier instance.
    return new PlayGolfViewModel(networkConnectivityManager, analyticsTracker, coursePickerUiDelegate, getNearbyFacilitiesUseCase, userAccountRepository, roundRepository, roundMetadataRepository, startRoundFromInvitationUseCase, observeScheduledRoundsUseCase, acceptRoundInvitationUseCase, declineRoundInvitationUseCase, tooltipManager, coursesRepository, userGeneralPreferences, isServerFeatureAvailableUseCase);
  }
}
