/*
 * Builds PostItemCommentsDelegate objects for Dagger from eight providers, one for each
 * constructor argument. The graph makes the factory through create or the constructor, then calls
 * get whenever a delegate is needed. get takes one value from each provider and hands them to
 * newInstance, which calls the delegate's constructor in the same order. The factory keeps only
 * the eight final provider references and no other state. Whether a dependency is shared or made
 * fresh is decided by the provider passed in, not by this class.
 */
package com.dramebex.hole19.ui.social.posts.comments;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.social.usecases.feed.CreateCommentUseCase;
import com.dramebex.hole19.domain.social.usecases.feed.DeleteCommentUseCase;
import com.dramebex.hole19.domain.social.usecases.feed.GetPostCommentsUseCase;
import com.dramebex.hole19.domain.social.usecases.feed.GetPostItemInfoUseCase;
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase;
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostItemCommentsDelegate_Factory implements Factory<PostItemCommentsDelegate> {
  /**
   * Providers are stored unresolved and are asked for a value only when get runs, so building the
   * factory constructs no use case.
   */
  public final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  public final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  public final Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider;

  public final Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider;

  public final Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PostItemCommentsDelegate_Factory(Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider,
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
    this.getPostCommentsUseCaseProvider = getPostCommentsUseCaseProvider;
    this.updatePostLocallyUseCaseProvider = updatePostLocallyUseCaseProvider;
    this.getPostItemInfoUseCaseProvider = getPostItemInfoUseCaseProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getRemoteUserProfileUseCaseProvider = getRemoteUserProfileUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PostItemCommentsDelegate get() {
    // Each call asks all eight providers again and builds a new delegate, so two calls yield two
    // distinct delegates. They may still share a dependency if its provider returns the same
    // instance. All eight parameter types differ, so passing them out of order fails to compile
    // rather than mixing dependencies.
    return newInstance(createCommentUseCaseProvider.get(), deleteCommentUseCaseProvider.get(), getPostCommentsUseCaseProvider.get(), updatePostLocallyUseCaseProvider.get(), getPostItemInfoUseCaseProvider.get(), userAccountRepositoryProvider.get(), getRemoteUserProfileUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It does no checking, so a null provider is only
   * noticed when get calls get on it and throws a NullPointerException.
   */
  public static PostItemCommentsDelegate_Factory create(
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider,
      Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider,
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<GetPostItemInfoUseCase> getPostItemInfoUseCaseProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetRemoteUserProfileUseCase> getRemoteUserProfileUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PostItemCommentsDelegate_Factory(createCommentUseCaseProvider, deleteCommentUseCaseProvider, getPostCommentsUseCaseProvider, updatePostLocallyUseCaseProvider, getPostItemInfoUseCaseProvider, userAccountRepositoryProvider, getRemoteUserProfileUseCaseProvider, analyticsTrackerProvider);
  }

  /**
   * Builds a delegate from dependencies that are already resolved, without going through the
   * providers. get funnels through here, so construction happens in one place, and code that
   * already holds the eight objects can call it directly.
   */
  public static PostItemCommentsDelegate newInstance(CreateCommentUseCase createCommentUseCase,
      DeleteCommentUseCase deleteCommentUseCase, GetPostCommentsUseCase getPostCommentsUseCase,
      UpdatePostLocallyUseCase updatePostLocallyUseCase,
      GetPostItemInfoUseCase getPostItemInfoUseCase, UserAccountRepository userAccountRepository,
      GetRemoteUserProfileUseCase getRemoteUserProfileUseCase, AnalyticsTracker analyticsTracker) {
    return new PostItemCommentsDelegate(createCommentUseCase, deleteCommentUseCase, getPostCommentsUseCase, updatePostLocallyUseCase, getPostItemInfoUseCase, userAccountRepository, getRemoteUserProfileUseCase, analyticsTracker);
  }
}
