/*
 * Creates ShareRoundScoreViewModel instances for Dagger from providers of a SavedStateHandle, the
 * round repository, the course summary use case and the share analytics tracker. The providers are
 * stored once. Every get call resolves all four and hands them to newInstance, which calls the
 * view model constructor in the same argument order.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker;
import com.dramebex.hole19.domain.rounds.usecases.play.GetCourseSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareRoundScoreViewModel_Factory implements Factory<ShareRoundScoreViewModel> {
  /**
   * Providers are kept instead of values so each dependency is resolved when get runs, not when
   * the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider;

  public final Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider;

  public ShareRoundScoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.getCourseSummaryUseCaseProvider = getCourseSummaryUseCaseProvider;
    this.roundShareAnalyticsTrackerProvider = roundShareAnalyticsTrackerProvider;
  }

  @Override
  public ShareRoundScoreViewModel get() {
    // Makes four provider lookups per call in field order; if any one throws, no view model is
    // created.
    return newInstance(savedStateHandleProvider.get(), roundRepositoryProvider.get(), getCourseSummaryUseCaseProvider.get(), roundShareAnalyticsTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor that does no caching, so each call returns a new factory.
   */
  public static ShareRoundScoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<GetCourseSummaryUseCase> getCourseSummaryUseCaseProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider) {
    return new ShareRoundScoreViewModel_Factory(savedStateHandleProvider, roundRepositoryProvider, getCourseSummaryUseCaseProvider, roundShareAnalyticsTrackerProvider);
  }

  /**
   * Constructs directly from dependencies the caller already has and skips the providers; the
   * argument order matches the view model constructor.
   */
  public static ShareRoundScoreViewModel newInstance(SavedStateHandle savedStateHandle,
      RoundRepository roundRepository, GetCourseSummaryUseCase getCourseSummaryUseCase,
      RoundShareAnalyticsTracker roundShareAnalyticsTracker) {
    return new ShareRoundScoreViewModel(savedStateHandle, roundRepository, getCourseSummaryUseCase, roundShareAnalyticsTracker);
  }
}
