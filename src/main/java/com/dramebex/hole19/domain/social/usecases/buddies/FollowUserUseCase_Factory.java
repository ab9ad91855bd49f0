/*
 * Builds FollowUserUseCase instances from three dependencies: an analytics tracker, the user
 * account repository and the social repository. The providers are stored at construction and
 * resolved only inside get, which forwards the results to newInstance and so to the constructor.
 * Nothing is cached, so two get calls give two separate use cases.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUserUseCase_Factory implements Factory<FollowUserUseCase> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  /**
   * Storing providers rather than values keeps creating the factory cheap and defers each lookup
   * until a use case is actually requested.
   */
  public FollowUserUseCase_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public FollowUserUseCase get() {
    return newInstance(analyticsTrackerProvider.get(), userAccountRepositoryProvider.get(), socialRepositoryProvider.get());
  }

  public static FollowUserUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new FollowUserUseCase_Factory(analyticsTrackerProvider, userAccountRepositoryProvider, socialRepositoryProvider);
  }

  /**
   * This constructor takes the tracker first and the social repository last. UnfollowUserUseCase
   * instead takes the account repository first, so argument order is not shared across these use
   * cases.
   */
  public static FollowUserUseCase newInstance(AnalyticsTracker analyticsTracker,
      UserAccountRepository userAccountRepository, SocialRepository socialRepository) {
    return new FollowUserUseCase(analyticsTracker, userAccountRepository, socialRepository);
  }
}
