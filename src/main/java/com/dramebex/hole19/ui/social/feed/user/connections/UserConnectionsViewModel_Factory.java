/*
 * Dagger factory that builds UserConnectionsViewModel from four providers: a friends pagination
 * manager, a followers pagination manager, a follow-user delegate and a SavedStateHandle. The
 * providers are kept in fields. Each call to get asks every provider for a value and passes the
 * four results, in that order, to the constructor through newInstance. So each get returns a new
 * view model.
 */
package com.dramebex.hole19.ui.social.feed.user.connections;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.ui.social.common.pagination.UserFollowersPaginationManager;
import com.dramebex.hole19.ui.social.common.pagination.UserFriendsPaginationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserConnectionsViewModel_Factory implements Factory<UserConnectionsViewModel> {
  /**
   * The fields hold providers rather than values, so each get resolves its dependencies again,
   * with whatever scoping each provider applies.
   */
  public final Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider;

  public final Provider<UserFollowersPaginationManager> userFollowersPaginationManagerProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserConnectionsViewModel_Factory(
      Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider,
      Provider<UserFollowersPaginationManager> userFollowersPaginationManagerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userFriendsPaginationManagerProvider = userFriendsPaginationManagerProvider;
    this.userFollowersPaginationManagerProvider = userFollowersPaginationManagerProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserConnectionsViewModel get() {
    // The providers are called left to right, starting with the friends manager. A provider that
    // throws stops creation before the constructor runs.
    return newInstance(userFriendsPaginationManagerProvider.get(), userFollowersPaginationManagerProvider.get(), followUserDelegateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that builds this factory; it only forwards the four providers to the
   * constructor.
   */
  public static UserConnectionsViewModel_Factory create(
      Provider<UserFriendsPaginationManager> userFriendsPaginationManagerProvider,
      Provider<UserFollowersPaginationManager> userFollowersPaginationManagerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserConnectionsViewModel_Factory(userFriendsPaginationManagerProvider, userFollowersPaginationManagerProvider, followUserDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, with no providers
   * involved. get uses this same path.
   */
  public static UserConnectionsViewModel newInstance(
      UserFriendsPaginationManager userFriendsPaginationManager,
      UserFollowersPaginationManager userFollowersPaginationManager,
      FollowUserDelegate followUserDelegate, SavedStateHandle savedStateHandle) {
    return new UserConnectionsViewModel(userFriendsPaginationManager, userFollowersPaginationManager, followUserDelegate, savedStateHandle);
  }
}
