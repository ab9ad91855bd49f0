/*
 * Builds ShareScorecardViewModel instances from five providers: user accounts, rounds, round-post
 * publishing, social data and share analytics. The constructor or create() stores the providers.
 * Each get() pulls one value from every provider in the constructor's parameter order and passes
 * them to newInstance, which calls the view model constructor directly. Because newInstance is
 * static, a caller that already holds the dependencies can build the view model without any
 * providers.
 */
package com.dramebex.hole19.ui.rounds.summary2.share;

import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker;
import com.dramebex.hole19.domain.social.usecases.posts.PublishRoundPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareScorecardViewModel_Factory implements Factory<ShareScorecardViewModel> {
  /**
   * Held as providers rather than resolved objects, so nothing is fetched until get() runs; each
   * provider decides whether a call returns a new or a shared object.
   */
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider;

  public ShareScorecardViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.publishRoundPostUseCaseProvider = publishRoundPostUseCaseProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.roundShareAnalyticsTrackerProvider = roundShareAnalyticsTrackerProvider;
  }

  @Override
  public ShareScorecardViewModel get() {
    // Providers are queried in this order on every call, so one that throws stops creation before
    // the later ones run. Nothing is cached here, so two get() calls produce two view models.
    return newInstance(userAccountRepositoryProvider.get(), roundRepositoryProvider.get(), publishRoundPostUseCaseProvider.get(), socialRepositoryProvider.get(), roundShareAnalyticsTrackerProvider.get());
  }

  public static ShareScorecardViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<PublishRoundPostUseCase> publishRoundPostUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<RoundShareAnalyticsTracker> roundShareAnalyticsTrackerProvider) {
    // Equivalent to calling the constructor, with the same argument order, as a static entry
    // point.
    return new ShareScorecardViewModel_Factory(userAccountRepositoryProvider, roundRepositoryProvider, publishRoundPostUseCaseProvider, socialRepositoryProvider, roundShareAnalyticsTrackerProvider);
  }

  public static ShareScorecardViewModel newInstance(UserAccountRepository userAccountRepository,
      RoundRepository roundRepository, PublishRoundPostUseCase publishRoundPostUseCase,
      SocialRepository socialRepository, RoundShareAnalyticsTracker roundShareAnalyticsTracker) {
    return new ShareScorecardViewModel(userAccountRepository, roundRepository, publishRoundPostUseCase, socialRepository, roundShareAnalyticsTracker);
  }
}
