/*
 * Dagger factory that builds ChallengeInvitePlayersViewModel from four providers: a
 * SavedStateHandle, the challenge-invite and user-account repositories, and the analytics tracker.
 * create wires the providers together once. Each get call then pulls a value from every provider
 * and passes them to newInstance, which calls the view model constructor directly. Whether a
 * provider hands back a shared object or a new one depends on that provider's own binding, not on
 * this class.
 */
package com.dramebex.hole19.ui.challenges.invite;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.repository.ChallengeInviteRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;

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
public final class ChallengeInvitePlayersViewModel_Factory implements Factory<ChallengeInvitePlayersViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get runs.
  public ChallengeInvitePlayersViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengeInviteRepositoryProvider = challengeInviteRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChallengeInvitePlayersViewModel get() {
    // Reads the providers in constructor-parameter order. Each call builds a separate view model,
    // so a caller that needs a single instance must keep the result.
    return newInstance(savedStateHandleProvider.get(), challengeInviteRepositoryProvider.get(), userAccountRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static ChallengeInvitePlayersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeInviteRepository> challengeInviteRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChallengeInvitePlayersViewModel_Factory(savedStateHandleProvider, challengeInviteRepositoryProvider, userAccountRepositoryProvider, analyticsTrackerProvider);
  }

  // Static so a view model can be built from values that are already resolved, without going
  // through any provider.
  public static ChallengeInvitePlayersViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengeInviteRepository challengeInviteRepository,
      UserAccountRepository userAccountRepository, AnalyticsTracker analyticsTracker) {
    return new ChallengeInvitePlayersViewModel(savedStateHandle, challengeInviteRepository, userAccountRepository, analyticsTracker);
  }
}
