/*
 * Creates ChallengeLeaderboardPaginationManager instances for Dagger from a ChallengesRepository
 * provider. Each call to get asks the provider for a repository and passes it to the constructor.
 * The static create and newInstance helpers let callers build the factory, or the manager,
 * directly.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeLeaderboardPaginationManager_Factory implements Factory<ChallengeLeaderboardPaginationManager> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public ChallengeLeaderboardPaginationManager_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public ChallengeLeaderboardPaginationManager get() {
    // The provider is queried on every call. Whether callers share one repository depends on its
    // scope, not on this factory.
    return newInstance(challengesRepositoryProvider.get());
  }

  public static ChallengeLeaderboardPaginationManager_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new ChallengeLeaderboardPaginationManager_Factory(challengesRepositoryProvider);
  }

  public static ChallengeLeaderboardPaginationManager newInstance(
      ChallengesRepository challengesRepository) {
    return new ChallengeLeaderboardPaginationManager(challengesRepository);
  }
}
