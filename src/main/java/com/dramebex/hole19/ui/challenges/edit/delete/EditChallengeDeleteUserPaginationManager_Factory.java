/*
 * Dagger factory that builds EditChallengeDeleteUserPaginationManager from the
 * ChallengesRepository provider it keeps.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

import com.dramebex.hole19.data.repository.ChallengesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditChallengeDeleteUserPaginationManager_Factory implements Factory<EditChallengeDeleteUserPaginationManager> {
  public final Provider<ChallengesRepository> challengesRepositoryProvider;

  public EditChallengeDeleteUserPaginationManager_Factory(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  @Override
  public EditChallengeDeleteUserPaginationManager get() {
    // The factory caches nothing, so every get resolves the repository again and returns a new
    // manager.
    return newInstance(challengesRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is resolved until get runs.
   */
  public static EditChallengeDeleteUserPaginationManager_Factory create(
      Provider<ChallengesRepository> challengesRepositoryProvider) {
    return new EditChallengeDeleteUserPaginationManager_Factory(challengesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the manager without going through
   * providers.
   */
  public static EditChallengeDeleteUserPaginationManager newInstance(
      ChallengesRepository challengesRepository) {
    return new EditChallengeDeleteUserPaginationManager(challengesRepository);
  }
}
