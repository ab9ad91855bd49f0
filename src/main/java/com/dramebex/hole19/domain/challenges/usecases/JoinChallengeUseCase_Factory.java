/*
 * Supplies JoinChallengeUseCase objects to Dagger from four providers: a challenges repository,
 * SetPromotedChallengeJoinedUseCase, an analytics tracker and a user account repository. get()
 * resolves each provider and passes the four values to the constructor, create() wraps the
 * providers in a new factory, and newInstance() builds the use case from instances already in
 * hand.
 */
package com.dramebex.hole19.domain.challenges.usecases;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinChallengeUseCase_Factory implements Factory<JoinChallengeUseCase> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  /**
   * Another use case comes in as a dependency here; this document's
   * SetPromotedChallengeJoinedUseCase_Factory produces that type, itself built from a
   * PromotedChallengeDataSource provider.
   */
  public final Provider<SetPromotedChallengeJoinedUseCase> setPromotedChallengeJoinedUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public JoinChallengeUseCase_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<SetPromotedChallengeJoinedUseCase> setPromotedChallengeJoinedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {

    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.setPromotedChallengeJoinedUseCaseProvider = setPromotedChallengeJoinedUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public JoinChallengeUseCase get() {
    return new JoinChallengeUseCase(challengesRepositoryProvider.get(), setPromotedChallengeJoinedUseCaseProvider.get(), analyticsTrackerProvider.get(), userAccountRepositoryProvider.get());
  }

  public static JoinChallengeUseCase_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<SetPromotedChallengeJoinedUseCase> setPromotedChallengeJoinedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {

    return new JoinChallengeUseCase_Factory(challengesRepositoryProvider, setPromotedChallengeJoinedUseCaseProvider, analyticsTrackerProvider, userAccountRepositoryProvider);

  }

  /**
   * Bypasses providers entirely, so the caller must supply every dependency in constructor order,
   * already built.
   */
  public static JoinChallengeUseCase newInstance(ChallengesRepository challengesRepository,
      SetPromotedChallengeJoinedUseCase setPromotedChallengeJoinedUseCase,
      AnalyticsTracker analyticsTracker, UserAccountRepository userAccountRepository) {
    return new JoinChallengeUseCase(challengesRepository, setPromotedChallengeJoinedUseCase, analyticsTracker, userAccountRepository);
  }
}
