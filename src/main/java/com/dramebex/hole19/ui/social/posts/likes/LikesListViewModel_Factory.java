/*
 * Dagger factory for LikesListViewModel that holds one provider per constructor dependency: the
 * user account repository, the activities API, the follow-user delegate and the SavedStateHandle.
 * get reads each provider and hands the four values to newInstance, which calls the constructor
 * directly. create is the static entry point that wraps the providers in a new factory.
 */
package com.dramebex.hole19.ui.social.posts.likes;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LikesListViewModel_Factory implements Factory<LikesListViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ActivitiesAPIV2> activitiesApiProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public LikesListViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ActivitiesAPIV2> activitiesApiProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.activitiesApiProvider = activitiesApiProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LikesListViewModel get() {
    // Each provider is queried again on every call, so each get builds a new LikesListViewModel
    // from whatever the providers return at that moment.
    return newInstance(userAccountRepositoryProvider.get(), activitiesApiProvider.get(), followUserDelegateProvider.get(), savedStateHandleProvider.get());
  }

  public static LikesListViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ActivitiesAPIV2> activitiesApiProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LikesListViewModel_Factory(userAccountRepositoryProvider, activitiesApiProvider, followUserDelegateProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without provider
   * wrappers; the arguments pass straight through in constructor order.
   */
  public static LikesListViewModel newInstance(UserAccountRepository userAccountRepository,
      ActivitiesAPIV2 activitiesApi, FollowUserDelegate followUserDelegate,
      SavedStateHandle savedStateHandle) {
    return new LikesListViewModel(userAccountRepository, activitiesApi, followUserDelegate, savedStateHandle);
  }
}
