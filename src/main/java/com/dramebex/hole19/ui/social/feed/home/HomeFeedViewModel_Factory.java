/*
 * Dagger factory that assembles a HomeFeedViewModel from twelve dependencies. Construction or
 * create() only stores one Provider per dependency; get() then asks all twelve providers for
 * values and hands them, in constructor order, to newInstance, which calls the HomeFeedViewModel
 * constructor. Because get() always goes through newInstance, each call returns a new view model,
 * while whether the dependencies themselves are shared depends on how their providers are bound.
 */
package com.dramebex.hole19.ui.social.feed.home;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.social.BrazeContentCardHelper;
import com.dramebex.hole19.domain.social.FollowUserDelegate;
import com.dramebex.hole19.domain.social.FriendSuggestionsManager;
import com.dramebex.hole19.domain.social.usecases.feed.GetHomeFeedCacheUseCase;
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata records that HomeFeedViewModel has no scope annotation, consistent with
 * get() building a new instance each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFeedViewModel_Factory implements Factory<HomeFeedViewModel> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  // Field name and type name differ; the provider supplies a GetHomeFeedCacheUseCase, passed to
  // the view model as its getHomeFeedUseCase argument.
  public final Provider<GetHomeFeedCacheUseCase> getHomeFeedUseCaseProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  // Each get() asks this provider for a PostEventDelegate; if it is bound to
  // PostEventDelegate_Factory, every view model receives its own delegate.
  public final Provider<PostEventDelegate> postEventDelegateProvider;

  public final Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider;

  public final Provider<FollowUserDelegate> followUserDelegateProvider;

  public final Provider<BrazeContentCardHelper> brazeContentCardHelperProvider;

  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public final Provider<SocialRepository> socialRepositoryProvider;

  // Provides the ReachCampaignAdsDelegateFactory object passed as the last constructor argument.
  public final Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs;
  // argument order here matches the field order and the newInstance order.
  public HomeFeedViewModel_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetHomeFeedCacheUseCase> getHomeFeedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<BrazeContentCardHelper> brazeContentCardHelperProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.getHomeFeedUseCaseProvider = getHomeFeedUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.postEventDelegateProvider = postEventDelegateProvider;
    this.friendSuggestionsManagerProvider = friendSuggestionsManagerProvider;
    this.followUserDelegateProvider = followUserDelegateProvider;
    this.brazeContentCardHelperProvider = brazeContentCardHelperProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.adsDelegateFactoryProvider = adsDelegateFactoryProvider;
  }

  @Override
  public HomeFeedViewModel get() {
    // All twelve providers are called left to right before the view model exists; a provider that
    // throws stops the remaining lookups and no view model is built. Every parameter type is
    // distinct, so swapping two arguments fails to compile rather than mis-wiring silently.
    return newInstance(userAccountRepositoryProvider.get(), getHomeFeedUseCaseProvider.get(), analyticsTrackerProvider.get(), userGeneralPreferencesProvider.get(), premiumPreferencesProvider.get(), postEventDelegateProvider.get(), friendSuggestionsManagerProvider.get(), followUserDelegateProvider.get(), brazeContentCardHelperProvider.get(), isServerFeatureAvailableUseCaseProvider.get(), socialRepositoryProvider.get(), adsDelegateFactoryProvider.get());
  }

  // Same result as the public constructor with the same twelve providers.
  public static HomeFeedViewModel_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<GetHomeFeedCacheUseCase> getHomeFeedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<PostEventDelegate> postEventDelegateProvider,
      Provider<FriendSuggestionsManager> friendSuggestionsManagerProvider,
      Provider<FollowUserDelegate> followUserDelegateProvider,
      Provider<BrazeContentCardHelper> brazeContentCardHelperProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider,
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<ReachCampaignAdsDelegateFactory> adsDelegateFactoryProvider) {
    return new HomeFeedViewModel_Factory(userAccountRepositoryProvider, getHomeFeedUseCaseProvider, analyticsTrackerProvider, userGeneralPreferencesProvider, premiumPreferencesProvider, postEventDelegateProvider, friendSuggestionsManagerProvider, followUserDelegateProvider, brazeContentCardHelperProvider, isServerFeatureAvailableUseCaseProvider, socialRepositoryProvider, adsDelegateFactoryProvider);
  }

  // Builds a view model from already resolved dependencies without touching any provider; get()
  // delegates here, so a change to the constructor call needs only this method updated.
  public static HomeFeedViewModel newInstance(UserAccountRepository userAccountRepository,
      GetHomeFeedCacheUseCase getHomeFeedUseCase, AnalyticsTracker analyticsTracker,
      UserGeneralPreferences userGeneralPreferences, PremiumPreferences premiumPreferences,
      PostEventDelegate postEventDelegate, FriendSuggestionsManager friendSuggestionsManager,
      FollowUserDelegate followUserDelegate, BrazeContentCardHelper brazeContentCardHelper,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase,
      SocialRepository socialRepository, ReachCampaignAdsDelegateFactory adsDelegateFactory) {
    // Arguments pass straight through in parameter order, with no null checks or conversion.
    return new HomeFeedViewModel(userAccountRepository, getHomeFeedUseCase, analyticsTracker, userGeneralPreferences, premiumPreferences, postEventDelegate, friendSuggestionsManager, followUserDelegate, brazeContentCardHelper, isServerFeatureAvailableUseCase, socialRepository, adsDelegateFactory);
  }
}
