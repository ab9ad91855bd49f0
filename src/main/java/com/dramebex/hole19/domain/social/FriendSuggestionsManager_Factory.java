/*
 * Provides FriendSuggestionsManager objects from four providers: the social repository, the
 * general user preferences, the analytics tracker and the server-feature check use case. get
 * resolves each provider in that order and hands the values to newInstance, which calls the
 * constructor. The static create builds the factory itself from the same four providers.
 * FollowUserDelegate's constructor also takes this manager, so an object built here can be one of
 * that delegate's inputs.
 */
package com.dramebex.hole19.domain.social;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.SocialRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendSuggestionsManager_Factory implements Factory<FriendSuggestionsManager> {
  public final Provider<SocialRepository> socialRepositoryProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The same IsServerFeatureAvailableUseCase type is also injected into BrazeContentCardHelper.
   * Each factory holds its own provider, so whether the two share one instance depends on how
   * those providers are bound.
   */
  public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;

  public FriendSuggestionsManager_Factory(Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    this.socialRepositoryProvider = socialRepositoryProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.isServerFeatureAvailableUseCaseProvider = isServerFeatureAvailableUseCaseProvider;
  }

  @Override
  public FriendSuggestionsManager get() {
    // The arguments are passed by position. UserGeneralPreferences is second here, matching this
    // constructor, while it is fifth for FollowUserDelegate. Because the four types differ, a swap
    // fails to compile.
    return newInstance(socialRepositoryProvider.get(), userGeneralPreferencesProvider.get(), analyticsTrackerProvider.get(), isServerFeatureAvailableUseCaseProvider.get());
  }

  public static FriendSuggestionsManager_Factory create(
      Provider<SocialRepository> socialRepositoryProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider) {
    return new FriendSuggestionsManager_Factory(socialRepositoryProvider, userGeneralPreferencesProvider, analyticsTrackerProvider, isServerFeatureAvailableUseCaseProvider);
  }

  public static FriendSuggestionsManager newInstance(SocialRepository socialRepository,
      UserGeneralPreferences userGeneralPreferences, AnalyticsTracker analyticsTracker,
      IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase) {
    return new FriendSuggestionsManager(socialRepository, userGeneralPreferences, analyticsTracker, isServerFeatureAvailableUseCase);
  }
}
