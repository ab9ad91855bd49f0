/*
 * Builds PostDetailsViewModel from nine providers covering comments, feed, post info, account,
 * analytics, follow, post events, social data and the SavedStateHandle. The constructor and
 * create() only store the providers. Each get() asks every provider for a value and passes them,
 * in one fixed order, to newInstance(), which calls the view model constructor directly. Because
 * providers are read per get(), each new view model receives whatever instance the providers
 * return at that moment.
 */
package com.dramebex.hole19.ui.social.posts;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.FeedRepository;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.social.usecases.feed.GetPostItemInfoUseCase;
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate;
import com.dramebex.hole19.ui.social.posts.comments.PostItemCommentsDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  /**
   * Providers are held instead of values so that nothing is resolved until get() runs.
   */
  public final Provider<PostItemCommentsDelegate> commentsDelegateProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<PostEventDelegate> postEventDelegateProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  /**
   * Read on every get(), so each view model receives the handle supplied at the moment it is
   * built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Parameter order here must match create() and newInstance(); a swap between two providers of
   * the same type would compile but wire the wrong dependency.
   */
  public PostDetailsViewModel_Factory(Provider<PostItemCommentsDelegate> commentsDelegateProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.commentsDelegateProvider = commentsDelegateProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.getPostItemInfoUseCaseProvider = getPostItemInfoUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.postEventDelegateProvider = postEventDelegateProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // Calls each of the nine providers once, left to right, so two get() calls build two separate
    // view models.
    return newInstance(commentsDelegateProvider.get(), feedRepositoryProvider.get(), getPostItemInfoUseCaseProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), followUserDelegateProvider.get(), postEventDelegateProvider.get(), socialRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Adds nothing beyond the constructor; each call returns a new factory, with no caching.
   */
  public static PostDetailsViewModel_Factory create(
      Provider<PostItemCommentsDelegate> commentsDelegateProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PostDetailsViewModel_Factory(commentsDelegateProvider, feedRepositoryProvider, getPostItemInfoUseCaseProvider, userAccountRepositoryProvider, analyticsTrackerProvider, followUserDelegateProvider, postEventDelegateProvider, socialRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds the dependencies
   * can build the view model directly.
   */
  public static PostDetailsViewModel newInstance(PostItemCommentsDelegate commentsDelegate,
      FeedRepository feedRepository, GetPostItemInfoUseCase getPostItemInfoUseCase,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      FollowUserDelegate followUserDelegate, PostEventDelegate postEventDelegate,
      SocialRepository socialRepository, SavedStateHandle savedStateHandle) {
    return new PostDetailsViewModel(commentsDelegate, feedRepository, getPostItemInfoUseCase, userAccountRepository, analyticsTracker, followUserDelegate, postEventDelegate, socialRepository, savedStateHandle);
  }
}
