/*
 * Builds UserProfileViewModel instances for Dagger from nine providers, one for each constructor
 * argument. The constructor or create only stores the providers. Each get call then asks every
 * provider for a value and passes the values to newInstance, which calls the view model
 * constructor. The factory caches nothing, so each get call returns a new view model. newInstance
 * can also be called directly with ready-made values, skipping the providers.
 */
package com.dramebex.hole19.ui.user.profile;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.social.FriendSuggestionsManager;
import com.dramebex.hole19.domain.social.usecases.posts.FetchUserActivityFeedUseCase;
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase;
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  // Providers are stored instead of values, so every dependency is resolved again on each get
  // call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<FetchUserActivityFeedUseCase> fetchUserActivityFeedUseCaseProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PostEventDelegate> postEventDelegateProvider;

  public final Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider;

  // Only stores the providers. No provider is queried until get runs, so building the factory
  // builds no dependencies.
  public UserProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FetchUserActivityFeedUseCase> fetchUserActivityFeedUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRemoteUserProfileUseCaseProvider = getRemoteUserProfileUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.fetchUserActivityFeedUseCaseProvider = fetchUserActivityFeedUseCaseProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.postEventDelegateProvider = postEventDelegateProvider;
    this.friendSuggestionsManagerProvider = friendSuggestionsManagerProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Calls get on all nine providers from left to right in parameter order, then constructs the
    // view model. If any provider throws, no view model is made and the exception reaches the
    // caller.
    return newInstance(savedStateHandleProvider.get(), getRemoteUserProfileUseCaseProvider.get(), analyticsTrackerProvider.get(), fetchUserActivityFeedUseCaseProvider.get(), socialRepositoryProvider.get(), followUserDelegateProvider.get(), userAccountRepositoryProvider.get(), postEventDelegateProvider.get(), friendSuggestionsManagerProvider.get());
  }

  // Static equivalent of the constructor. The arguments are passed by position, so their order
  // must match the constructor and newInstance.
  public static UserProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FetchUserActivityFeedUseCase> fetchUserActivityFeedUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider) {
    return new UserProfileViewModel_Factory(savedStateHandleProvider, getRemoteUserProfileUseCaseProvider, analyticsTrackerProvider, fetchUserActivityFeedUseCaseProvider, socialRepositoryProvider, followUserDelegateProvider, userAccountRepositoryProvider, postEventDelegateProvider, friendSuggestionsManagerProvider);
  }

  // Forwards the nine values to the view model constructor in the same order, with
  // savedStateHandle first, and creates a new instance on every call.
  public static UserProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRemoteUserProfileUseCase getRemoteUserProfileUseCase,
      AnalyticsTracker analyticsTracker, FetchUserActivityFeedUseCase fetchUserActivityFeedUseCase,
      SocialRepository socialRepository, FollowUserDelegate followUserDelegate,
      UserAccountRepository userAccountRepository, PostEventDelegate postEventDelegate,
      FriendSuggestionsManager friendSuggestionsManager) {
    return new UserProfileViewModel(savedStateHandle, getRemoteUserProfileUseCase, analyticsTracker, fetchUserActivityFeedUseCase, socialRepository, followUserDelegate, userAccountRepository, postEventDelegate, friendSuggestionsManager);
  }
}
