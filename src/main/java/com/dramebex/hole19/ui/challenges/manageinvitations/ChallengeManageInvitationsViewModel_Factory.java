/*
 * Builds ChallengeManageInvitationsViewModel instances for Dagger. The six providers are stored at
 * construction, and on each get() call every provider is asked for a value that newInstance passes
 * to the view model constructor. create is a static way to wire in the providers, and newInstance
 * lets callers that already hold the dependencies skip the providers. No instance is cached here,
 * so every get() constructs a new view model.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.repository.ChallengeInviteRepository;
import com.dramebex.hole19.data.repository.ChallengesRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeManageInvitationsViewModel_Factory implements Factory<ChallengeManageInvitationsViewModel> {
  /**
   * Providers are held rather than values, so each dependency is only resolved when get() runs;
   * the field order matches the view model's constructor parameters.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider;

  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public ChallengeManageInvitationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.challengeInviteRepositoryProvider = challengeInviteRepositoryProvider;
    this.premiumPreferencesProvider = premiumPreferencesProvider;
  }

  @Override
  public ChallengeManageInvitationsViewModel get() {
    // Providers are read in constructor order: saved state, challenges, account, analytics,
    // invites, premium. An exception from any provider propagates before the view model is built.
    return newInstance(savedStateHandleProvider.get(), challengesRepositoryProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get(), challengeInviteRepositoryProvider.get(), premiumPreferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static ChallengeManageInvitationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<PremiumPreferences> premiumPreferencesProvider) {
    return new ChallengeManageInvitationsViewModel_Factory(savedStateHandleProvider, challengesRepositoryProvider, userAccountRepositoryProvider, analyticsTrackerProvider, challengeInviteRepositoryProvider, premiumPreferencesProvider);
  }

  /**
   * Direct construction from dependencies that are already resolved; get() routes through here, so
   * both paths build the view model the same way.
   */
  public static ChallengeManageInvitationsViewModel newInstance(
      SavedStateHandle savedStateHandle, ChallengesRepository challengesRepository,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker,
      ChallengeInviteRepository challengeInviteRepository,
      PremiumPreferences premiumPreferences) {
    return new ChallengeManageInvitationsViewModel(savedStateHandle, challengesRepository, userAccountRepository, analyticsTracker, challengeInviteRepository, premiumPreferences);
  }
}
