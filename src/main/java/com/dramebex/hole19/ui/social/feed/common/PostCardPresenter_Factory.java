/*
 * Builds PostCardPresenter objects for the dependency graph from three providers:
 * UpdatePostLocallyUseCase, ChangePostLikeUseCase and AnalyticsTracker. The providers are stored
 * at construction and read on every get. The static newInstance lets callers build a presenter
 * from objects they already hold.
 */
package com.dramebex.hole19.ui.social.feed.common;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase;
import com.dramebex.hole19.ui.social.posts.ChangePostLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostCardPresenter_Factory implements Factory<PostCardPresenter> {
  public final Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider;

  public final Provider<ChangePostLikeUseCase> changePostLikeUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PostCardPresenter_Factory(
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<ChangePostLikeUseCase> changePostLikeUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.updatePostLocallyUseCaseProvider = updatePostLocallyUseCaseProvider;
    this.changePostLikeUseCaseProvider = changePostLikeUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PostCardPresenter get() {
    // Argument order must match the PostCardPresenter constructor: update use case, like use case,
    // then tracker. All three providers are read on every call, so nothing is cached here.
    return newInstance(updatePostLocallyUseCaseProvider.get(), changePostLikeUseCaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static PostCardPresenter_Factory create(
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<ChangePostLikeUseCase> changePostLikeUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Each create call makes a new factory; no single shared instance is kept, unlike factories
    // without dependencies.
    return new PostCardPresenter_Factory(updatePostLocallyUseCaseProvider, changePostLikeUseCaseProvider, analyticsTrackerProvider);
  }

  public static PostCardPresenter newInstance(UpdatePostLocallyUseCase updatePostLocallyUseCase,
      ChangePostLikeUseCase changePostLikeUseCase, AnalyticsTracker analyticsTracker) {
    // There are no null checks here, so a null argument goes straight to the presenter
    // constructor.
    return new PostCardPresenter(updatePostLocallyUseCase, changePostLikeUseCase, analyticsTracker);
  }
}
