/*
 * Builds CreateChallengeViewModel from three providers: the challenges repository, the
 * challenge-params repository and the analytics tracker. create stores them once; get draws one
 * value from each, in that order, and passes them to newInstance, which runs the constructor. The
 * edit-params and edit-text-param factories draw on the same params repository type, so whether
 * these screens see the same data depends on how that provider is scoped.
 */
package com.dramebex.hole19.ui.challenges.creation;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.ChallengeParamsRepository;
import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateChallengeViewModel_Factory implements Factory<CreateChallengeViewModel> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public final Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateChallengeViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.challengeParamsRepositoryProvider = challengeParamsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CreateChallengeViewModel get() {
    // Each call builds a fresh view model and pulls all three dependencies again; this factory
    // keeps no instance between calls.
    return newInstance(challengesRepositoryProvider.get(), challengeParamsRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateChallengeViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<ChallengeParamsRepository> challengeParamsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateChallengeViewModel_Factory(challengesRepositoryProvider, challengeParamsRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Takes ready dependencies, so code outside the graph, such as a test, can build the view model
   * without providers.
   */
  public static CreateChallengeViewModel newInstance(ChallengesRepository challengesRepository,
      ChallengeParamsRepository challengeParamsRepository, AnalyticsTracker analyticsTracker) {
    return new CreateChallengeViewModel(challengesRepository, challengeParamsRepository, analyticsTracker);
  }
}
