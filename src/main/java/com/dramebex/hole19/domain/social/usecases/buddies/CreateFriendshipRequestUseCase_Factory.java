/*
 * Creates CreateFriendshipRequestUseCase objects from an analytics tracker and the social
 * repository. get resolves both providers at call time, tracker first, and passes them to
 * newInstance, which calls the constructor. Every get call produces a new use case.
 * FollowUserDelegate's constructor takes this use case as its second argument.
 */
package com.dramebex.hole19.domain.social.usecases.buddies;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.SocialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateFriendshipRequestUseCase_Factory implements Factory<CreateFriendshipRequestUseCase> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public CreateFriendshipRequestUseCase_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public CreateFriendshipRequestUseCase get() {
    return newInstance(analyticsTrackerProvider.get(), socialRepositoryProvider.get());
  }

  public static CreateFriendshipRequestUseCase_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new CreateFriendshipRequestUseCase_Factory(analyticsTrackerProvider, socialRepositoryProvider);
  }

  /**
   * Static path for building the use case from objects that are already resolved. The argument
   * order is tracker, then repository, matching the constructor.
   */
  public static CreateFriendshipRequestUseCase newInstance(AnalyticsTracker analyticsTracker,
      SocialRepository socialRepository) {
    return new CreateFriendshipRequestUseCase(analyticsTracker, socialRepository);
  }
}
