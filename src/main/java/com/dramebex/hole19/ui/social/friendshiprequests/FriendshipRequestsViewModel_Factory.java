/*
 * Builds a FriendshipRequestsViewModel from four providers that are stored at construction. Each
 * get() asks every provider for a value, in constructor order, and passes the results to
 * newInstance, which calls the view model constructor directly. create() only wraps the providers
 * in a new factory. Whether the providers return shared or fresh objects depends on their own
 * bindings, not on this class.
 */
package com.dramebex.hole19.ui.social.friendshiprequests;

import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.social.usecases.buddies.GetFriendshipRequestsUseCase;
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendshipRequestsViewModel_Factory implements Factory<FriendshipRequestsViewModel> {
  /**
   * Providers are read only inside get(), so no dependency is resolved until a view model is
   * actually requested.
   */
  public final Provider<GetFriendshipRequestsUseCase> getFriendshipRequestsUseCaseProvider;

  public final Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public FriendshipRequestsViewModel_Factory(
      Provider<GetFriendshipRequestsUseCase> getFriendshipRequestsUseCaseProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider) {
    this.getFriendshipRequestsUseCaseProvider = getFriendshipRequestsUseCaseProvider;
    this.getRemoteUserProfileUseCaseProvider = getRemoteUserProfileUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
  }

  @Override
  public FriendshipRequestsViewModel get() {
    // Argument order must match the view model constructor: requests use case, remote profile use
    // case, account repository, follow delegate; swapping two providers of different types fails
    // to compile, so order mistakes surface early.
    return newInstance(getFriendshipRequestsUseCaseProvider.get(), getRemoteUserProfileUseCaseProvider.get(), userAccountRepositoryProvider.get(), followUserDelegateProvider.get());
  }

  /**
   * Returns a new factory on every call; nothing is cached at this level.
   */
  public static FriendshipRequestsViewModel_Factory create(
      Provider<GetFriendshipRequestsUseCase> getFriendshipRequestsUseCaseProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider) {
    return new FriendshipRequestsViewModel_Factory(getFriendshipRequestsUseCaseProvider, getRemoteUserProfileUseCaseProvider, userAccountRepositoryProvider, followUserDelegateProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers, for example in a test.
   */
  public static FriendshipRequestsViewModel newInstance(
      GetFriendshipRequestsUseCase getFriendshipRequestsUseCase,
      GetRemoteUserProfileUseCase getRemoteUserProfileUseCase,
      UserAccountRepository userAccountRepository, FollowUserDelegate followUserDelegate) {
    return new FriendshipRequestsViewModel(getFriendshipRequestsUseCase, getRemoteUserProfileUseCase, userAccountRepository, followUserDelegate);
  }
}
