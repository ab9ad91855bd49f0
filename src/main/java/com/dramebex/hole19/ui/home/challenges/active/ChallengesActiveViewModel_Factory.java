/*
 * Builds ChallengesActiveViewModel instances for Dagger from seven providers: the user account,
 * challenge invite and challenges repositories, the featured-challenge and join-challenge use
 * cases, the analytics tracker and the server-feature check. Each get() asks every provider for a
 * current value and hands the results to newInstance, so every call yields a new view model with
 * freshly resolved dependencies. create() and the constructor only store the providers and resolve
 * nothing.
 */
package com.dramebex.hole19.ui.home.challenges.active;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.ChallengeInviteRepository;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.challenges.usecases.GetFeaturedChallengesUseCase;
import com.dramebex.hole19.domain.challenges.usecases.JoinChallengeUseCase;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesActiveViewModel_Factory implements Factory<ChallengesActiveViewModel> {
  /**
   * All seven providers are stored as given, null included; a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider;

  public final Provider<GetFeaturedChallengesUseCase> getFeaturedChallengesUseCaseProvider;

  public final Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  /**
   * Parameter order mirrors create(); because all seven types differ, passing two providers in
   * swapped positions fails to compile.
   */
  public ChallengesActiveViewModel_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<GetFeaturedChallengesUseCase> getFeaturedChallengesUseCaseProvider,
      Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.challengeInviteRepositoryProvider = challengeInviteRepositoryProvider;
    this.getFeaturedChallengesUseCaseProvider = getFeaturedChallengesUseCaseProvider;
    this.joinChallengeUseCaseProvider = joinChallengeUseCaseProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public ChallengesActiveViewModel get() {
    // Arguments follow the view model constructor's order, and Java evaluates them left to right,
    // so every provider is called in field order before construction. A provider that throws stops
    // the call before any view model exists.
    return newInstance(userAccountRepositoryProvider.get(), challengeInviteRepositoryProvider.get(), getFeaturedChallengesUseCaseProvider.get(), joinChallengeUseCaseProvider.get(), challengesRepositoryProvider.get(), analyticsTrackerProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  /**
   * Static entry point that builds a new factory on each call instead of caching one.
   */
  public static ChallengesActiveViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<GetFeaturedChallengesUseCase> getFeaturedChallengesUseCaseProvider,
      Provider<JoinChallengeUseCase> joinChallengeUseCaseProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new ChallengesActiveViewModel_Factory(userAccountRepositoryProvider, challengeInviteRepositoryProvider, getFeaturedChallengesUseCaseProvider, joinChallengeUseCaseProvider, challengesRepositoryProvider, analyticsTrackerProvider, isServerFeatureAvailableUseCaseProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model directly, with no
   * providers involved and no checks on the arguments.
   */
  public static ChallengesActiveViewModel newInstance(
      UserAccountRepository userAccountRepository,
      ChallengeInviteRepository challengeInviteRepository,
      GetFeaturedChallengesUseCase getFeaturedChallengesUseCase,
      JoinChallengeUseCase joinChallengeUseCase, ChallengesRepository challengesRepository,
      AnalyticsTracker analyticsTracker, IsServerFeatureAvailableUseCase isServerFeatureAvailable) {
    return new ChallengesActiveViewModel(userAccountRepository, challengeInviteRepository, getFeaturedChallengesUseCase, joinChallengeUseCase, challengesRepository, analyticsTracker, isServerFeatureAvailable);
  }
}
