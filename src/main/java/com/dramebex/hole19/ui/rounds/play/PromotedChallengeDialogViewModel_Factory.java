/*
 * Creates PromotedChallengeDialogViewModel instances from four providers: the challenges
 * repository, a join-challenge use case, a use case that marks a promoted challenge as shown, and
 * the analytics tracker. create() stores the providers, get() resolves all four and passes them to
 * newInstance, the one place in this class that calls the view model's constructor. The scope
 * metadata is empty and no instance is kept, so each get() yields a new view model.
 */
package com.dramebex.hole19.ui.rounds.play;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase;
import com.dramebex.hole19.domain.challenges.usecases.SetPromotedChallengeAsShownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotedChallengeDialogViewModel_Factory implements Factory<PromotedChallengeDialogViewModel> {
  /**
   * The four provider fields are final and set only by the constructor, in the same order as its
   * parameters.
   */
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public final Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider;

  public final Provider<SetPromotedChallengeAsShownUseCase> setPromotedChallengeAsShownUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PromotedChallengeDialogViewModel_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider,
      Provider<SetPromotedChallengeAsShownUseCase> setPromotedChallengeAsShownUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.joinChallengeUseCaseProvider = joinChallengeUseCaseProvider;
    this.setPromotedChallengeAsShownUseCaseProvider = setPromotedChallengeAsShownUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PromotedChallengeDialogViewModel get() {
    // Providers are resolved left to right in constructor-parameter order; if any of them throws,
    // no view model is built and the rest are not asked.
    return newInstance(challengesRepositoryProvider.get(), joinChallengeUseCaseProvider.get(), setPromotedChallengeAsShownUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static PromotedChallengeDialogViewModel_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider,
      Provider<SetPromotedChallengeAsShownUseCase> setPromotedChallengeAsShownUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PromotedChallengeDialogViewModel_Factory(challengesRepositoryProvider, joinChallengeUseCaseProvider, setPromotedChallengeAsShownUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Callers that already hold all four dependencies can build the view model here without any
   * provider.
   */
  public static PromotedChallengeDialogViewModel newInstance(
      ChallengesRepository challengesRepository, JoinChallengeUseCase joinChallengeUseCase,
      SetPromotedChallengeAsShownUseCase setPromotedChallengeAsShownUseCase,
      AnalyticsTracker analyticsTracker) {
    return new PromotedChallengeDialogViewModel(challengesRepository, joinChallengeUseCase, setPromotedChallengeAsShownUseCase, analyticsTracker);
  }
}
