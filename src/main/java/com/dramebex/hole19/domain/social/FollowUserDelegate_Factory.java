/*
 * Assembles FollowUserDelegate instances from six injected dependencies: the social repository,
 * the friendship-request, unfollow and follow use cases, the general user preferences and the
 * friend-suggestions manager. Each dependency sits behind its own provider field. get resolves all
 * six, and newInstance passes them positionally to the constructor. No state is shared beyond
 * these providers, and every get call builds a new delegate.
 */
package com.dramebex.hole19.domain.social;

import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.domain.social.usecases.buddies.CreateFriendshipRequestUseCase;
import com.dramebex.hole19.domain.social.usecases.buddies.FollowUserUseCase;
import com.dramebex.hole19.domain.social.usecases.buddies.UnfollowUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowUserDelegate_Factory implements Factory<FollowUserDelegate> {
  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<CreateFriendshipRequestUseCase> createFriendshipRequestUseCaseProvider;

  public final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  public final Provider<FollowUserUseCase> followUserUseCaseProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider;

  /**
   * Nothing is resolved here: each provider is only stored, so no dependency is requested until
   * get runs.
   */
  public FollowUserDelegate_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<CreateFriendshipRequestUseCase> createFriendshipRequestUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.createFriendshipRequestUseCaseProvider = createFriendshipRequestUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.friendSuggestionsManagerProvider = friendSuggestionsManagerProvider;
  }

  @Override
  public FollowUserDelegate get() {
    // Each provider is queried once per call, left to right, so one delegate costs six lookups.
    // Because all six argument types differ, putting an argument in the wrong position fails to
    // compile instead of silently miswiring the delegate.
    return newInstance(socialRepositoryProvider.get(), createFriendshipRequestUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), followUserUseCaseProvider.get(), userGeneralPreferencesProvider.get(), friendSuggestionsManagerProvider.get());
  }

  /**
   * Static creator for places that need a factory object. It only forwards the six providers to
   * the constructor.
   */
  public static FollowUserDelegate_Factory create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<CreateFriendshipRequestUseCase> createFriendshipRequestUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
    return new FollowUserDelegate_Factory(socialRepositoryProvider, createFriendshipRequestUseCaseProvider, unfollowUserUseCaseProvider, followUserUseCaseProvider, userGeneralPreferencesProvider, friendSuggestionsManagerProvider);
  }

  /**
   * Builds the delegate directly from dependencies that are already resolved, bypassing the
   * providers. get routes through here, so both paths share one construction call.
   */
  public static FollowUserDelegate newInstance(SocialRepository socialRepository,
      CreateFriendshipRequestUseCase createFriendshipRequestUseCase,
      UnfollowUserUseCase unfollowUserUseCase, FollowUserUseCase followUserUseCase,
      UserGeneralPreferences userGeneralPreferences,
      FriendSuggestionsManager friendSuggestionsManager) {
    return new FollowUserDelegate(socialRepository, createFriendshipRequestUseCase, unfollowUserUseCase, followUserUseCase, userGeneralPreferences, friendSuggestionsManager);
  }
}
