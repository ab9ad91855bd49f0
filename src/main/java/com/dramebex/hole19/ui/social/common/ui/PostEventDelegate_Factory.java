/*
 * Dagger factory that builds a PostEventDelegate from five dependencies. The constructor or
 * create() stores one Provider per dependency; each get() call asks every provider for a value, in
 * the order newInstance declares its parameters, and passes them to the PostEventDelegate
 * constructor, so each call yields a new delegate. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers.
 */
package com.dramebex.hole19.ui.social.common.ui;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase;
import com.dramebex.hole19.domain.social.usecases.feed.UpdatePostLocallyUseCase;
import com.dramebex.hole19.domain.social.usecases.posts.UpdatePostLikeStateUseCase;
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks PostEventDelegate as unscoped, which matches get() building a new
 * object each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostEventDelegate_Factory implements Factory<PostEventDelegate> {
  // Providers are stored rather than resolved here, so dependencies are fetched only when get()
  // runs, not when the factory is built.
  public final Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider;

  public final Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider;

  public final Provider<UpdatePostLikeStateUseCase> updatePostLikeStateUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider;

  public PostEventDelegate_Factory(
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<UpdatePostLikeStateUseCase> updatePostLikeStateUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider) {
    this.getOrDownloadRoundUseCaseProvider = getOrDownloadRoundUseCaseProvider;
    this.updatePostLocallyUseCaseProvider = updatePostLocallyUseCaseProvider;
    this.updatePostLikeStateUseCaseProvider = updatePostLikeStateUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.resolveRoundSummaryDestinationUseCaseProvider = resolveRoundSummaryDestinationUseCaseProvider;
  }

  @Override
  public PostEventDelegate get() {
    // Providers are called left to right; if one throws, the later ones are never asked and no
    // delegate is created. All five parameter types differ, so a misordered argument would not
    // compile.
    return newInstance(getOrDownloadRoundUseCaseProvider.get(), updatePostLocallyUseCaseProvider.get(), updatePostLikeStateUseCaseProvider.get(), analyticsTrackerProvider.get(), resolveRoundSummaryDestinationUseCaseProvider.get());
  }

  // Same as calling the constructor with these five providers.
  public static PostEventDelegate_Factory create(
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<UpdatePostLocallyUseCase> updatePostLocallyUseCaseProvider,
      Provider<UpdatePostLikeStateUseCase> updatePostLikeStateUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ResolveRoundSummaryDestinationUseCase> resolveRoundSummaryDestinationUseCaseProvider) {
    return new PostEventDelegate_Factory(getOrDownloadRoundUseCaseProvider, updatePostLocallyUseCaseProvider, updatePostLikeStateUseCaseProvider, analyticsTrackerProvider, resolveRoundSummaryDestinationUseCaseProvider);
  }

  // Plain construction with no provider lookups; it is the single place in this factory that calls
  // the PostEventDelegate constructor.
  public static PostEventDelegate newInstance(GetOrDownloadRoundUseCase getOrDownloadRoundUseCase,
      UpdatePostLocallyUseCase updatePostLocallyUseCase,
      UpdatePostLikeStateUseCase updatePostLikeStateUseCase, AnalyticsTracker analyticsTracker,
      ResolveRoundSummaryDestinationUseCase resolveRoundSummaryDestinationUseCase) {
    return new PostEventDelegate(getOrDownloadRoundUseCase, updatePostLocallyUseCase, updatePostLikeStateUseCase, analyticsTracker, resolveRoundSummaryDestinationUseCase);
  }
}
