/*
 * Creates ChallengeBuddiesLeaderboardViewModel instances for Dagger. Each call to get pulls a
 * SavedStateHandle and a ChallengesRepository from the stored providers and passes them to the
 * view model constructor. The static create and newInstance helpers let callers build the factory,
 * or the view model itself, without an instance of this class.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import androidx.lifecycle.SavedStateHandle;

import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeBuddiesLeaderboardViewModel_Factory implements Factory<ChallengeBuddiesLeaderboardViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public ChallengeBuddiesLeaderboardViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public ChallengeBuddiesLeaderboardViewModel get() {
    // Both providers are queried on every call, so each get builds a new view model. Any sharing
    // of the handle or repository depends on how those providers are scoped.
    return newInstance(savedStateHandleProvider.get(), challengesRepositoryProvider.get());
  }

  public static ChallengeBuddiesLeaderboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new ChallengeBuddiesLeaderboardViewModel_Factory(savedStateHandleProvider, challengesRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready dependencies. get calls this with freshly provided
   * values.
   */
  public static ChallengeBuddiesLeaderboardViewModel newInstance(SavedStateHandle savedStateHandle,
      ChallengesRepository challengesRepository) {
    return new ChallengeBuddiesLeaderboardViewModel(savedStateHandle, challengesRepository);
  }
}
