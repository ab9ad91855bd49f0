/*
 * Creates ChallengeLeaderboardViewModel instances for Dagger. Each call to get pulls a
 * SavedStateHandle and a ChallengeLeaderboardPaginationManager from their providers. The manager
 * comes from ChallengeLeaderboardPaginationManager_Factory or from any other binding of that type.
 * The static create and newInstance helpers allow direct construction.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeLeaderboardViewModel_Factory implements Factory<ChallengeLeaderboardViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengeLeaderboardPaginationManager> challengeLeaderboardPaginationManagerProvider;

  public ChallengeLeaderboardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeLeaderboardPaginationManager> challengeLeaderboardPaginationManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengeLeaderboardPaginationManagerProvider = challengeLeaderboardPaginationManagerProvider;
  }

  @Override
  public ChallengeLeaderboardViewModel get() {
    // Both providers are queried on every call. If the pagination manager binding is unscoped,
    // each view model therefore gets its own manager.
    return newInstance(savedStateHandleProvider.get(), challengeLeaderboardPaginationManagerProvider.get());
  }

  public static ChallengeLeaderboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengeLeaderboardPaginationManager> challengeLeaderboardPaginationManagerProvider) {
    return new ChallengeLeaderboardViewModel_Factory(savedStateHandleProvider, challengeLeaderboardPaginationManagerProvider);
  }

  /**
   * Builds the view model from ready dependencies. get calls this with freshly provided values.
   */
  public static ChallengeLeaderboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengeLeaderboardPaginationManager challengeLeaderboardPaginationManager) {
    return new ChallengeLeaderboardViewModel(savedStateHandle, challengeLeaderboardPaginationManager);
  }
}
