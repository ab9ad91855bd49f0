/*
 * Supplies ShareRoundViewModel instances for Dagger from nine providers. These cover round share
 * data, match-play scoring, round image sharing, outbound campaign fetching, two analytics
 * trackers, scorecard and analytics-info lookups, and the SavedStateHandle. get resolves every
 * provider and passes the results in constructor order to newInstance, which calls the view
 * model's constructor. create is the static way to build the factory. The factory holds nothing
 * but providers, so each get yields a new view model.
 */
package com.dramebex.hole19.ui.rounds.summary.sharing.outbound;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase;
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetRoundShareDataUseCase;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare;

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
public final class ShareRoundViewModel_Factory implements Factory<ShareRoundViewModel> {
  // None of these providers is resolved when the factory is built. Each is read only inside get,
  // once per view model created.
  public final Provider<GetRoundShareDataUseCase> getRoundShareDataUseCaseProvider;

  public final Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider;

  // RoundImageShare is also injected into ShareRoundDialog. Whether the dialog and the view model
  // receive the same object depends on the binding's scope.
  public final Provider<RoundImageShare> roundImageShareProvider;

  // Supplies the use case that FetchOutboundSharingCampaignUseCase_Factory builds, so each view
  // model gets its own use case instance.
  public final Provider<FetchOutboundSharingCampaignUseCase> fetchOutboundSharingCampaignUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider;

  public final Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider;

  public final Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider;

  // Hilt binds SavedStateHandle in the view-model component, so this provider yields the handle
  // belonging to the view model being created.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Only stores the providers. Calling none of them keeps factory construction cheap and free of
  // side effects.
  public ShareRoundViewModel_Factory(
      Provider<GetRoundShareDataUseCase> getRoundShareDataUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider,
      Provider<RoundImageShare> roundImageShareProvider,
      Provider<FetchOutboundSharingCampaignUseCase> fetchOutboundSharingCampaignUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getRoundShareDataUseCaseProvider = getRoundShareDataUseCaseProvider;
    this.calculateMatchPlayScoreUseCaseProvider = calculateMatchPlayScoreUseCaseProvider;
    this.roundImageShareProvider = roundImageShareProvider;
    this.fetchOutboundSharingCampaignUseCaseProvider = fetchOutboundSharingCampaignUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getRoundScorecardUseCaseProvider = getRoundScorecardUseCaseProvider;
    this.roundShareAnalyticsTrackerProvider = roundShareAnalyticsTrackerProvider;
    this.getRoundAnalyticsInfoUseCaseProvider = getRoundAnalyticsInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareRoundViewModel get() {
    // The nine providers are resolved left to right in parameter order. If any get throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(getRoundShareDataUseCaseProvider.get(), calculateMatchPlayScoreUseCaseProvider.get(), roundImageShareProvider.get(), fetchOutboundSharingCampaignUseCaseProvider.get(), analyticsTrackerProvider.get(), getRoundScorecardUseCaseProvider.get(), roundShareAnalyticsTrackerProvider.get(), getRoundAnalyticsInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  // Static counterpart of the constructor. It takes the same nine providers in the same order and
  // returns a fresh factory on each call.
  public static ShareRoundViewModel_Factory create(
      Provider<GetRoundShareDataUseCase> getRoundShareDataUseCaseProvider,
      Provider<CalculateMatchplayScoreUseCase> calculateMatchPlayScoreUseCaseProvider,
      Provider<RoundImageShare> roundImageShareProvider,
      Provider<FetchOutboundSharingCampaignUseCase> fetchOutboundSharingCampaignUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetRoundScorecardUseCase> getRoundScorecardUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider,
      Provider<GetRoundAnalyticsInfoUseCase> getRoundAnalyticsInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareRoundViewModel_Factory(getRoundShareDataUseCaseProvider, calculateMatchPlayScoreUseCaseProvider, roundImageShareProvider, fetchOutboundSharingCampaignUseCaseProvider, analyticsTrackerProvider, getRoundScorecardUseCaseProvider, roundShareAnalyticsTrackerProvider, getRoundAnalyticsInfoUseCaseProvider, savedStateHandleProvider);
  }

  // Builds the view model from dependencies that are already resolved, with no provider involved.
  // The parameter types are all distinct, so passing arguments in the wrong order fails to compile
  // rather than silently mixing dependencies.
  public static ShareRoundViewModel newInstance(GetRoundShareDataUseCase getRoundShareDataUseCase,
      CalculateMatchplayScoreUseCase calculateMatchPlayScoreUseCase,
      RoundImageShare roundImageShare,
      FetchOutboundSharingCampaignUseCase fetchOutboundSharingCampaignUseCase,
      AnalyticsTracker analyticsTracker, GetRoundScorecardUseCase getRoundScorecardUseCase,
      RoundShareAnalyticsTracker roundShareAnalyticsTracker,
      GetRoundAnalyticsInfoUseCase getRoundAnalyticsInfoUseCase, SavedStateHandle savedStateHandle) {
    return new ShareRoundViewModel(getRoundShareDataUseCase, calculateMatchPlayScoreUseCase, roundImageShare, fetchOutboundSharingCampaignUseCase, analyticsTracker, getRoundScorecardUseCase, roundShareAnalyticsTracker, getRoundAnalyticsInfoUseCase, savedStateHandle);
  }
}
