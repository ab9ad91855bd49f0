/*
 * Dagger factory for ShareLeaderboardViewModel, whose only dependency is a RoundRepository
 * provider that is read once on each get() call.
 */
package com.dramebex.hole19.ui.livescoring;

import com.dramebex.hole19.data.repository.RoundRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareLeaderboardViewModel_Factory implements Factory<ShareLeaderboardViewModel> {
  public final Provider<RoundRepository> roundRepositoryProvider;

  public ShareLeaderboardViewModel_Factory(Provider<RoundRepository> roundRepositoryProvider) {
    this.roundRepositoryProvider = roundRepositoryProvider;
  }

  @Override
  public ShareLeaderboardViewModel get() {
    // The repository provider is queried on each call, so scoping of RoundRepository decides
    // whether view models share one instance.
    return newInstance(roundRepositoryProvider.get());
  }

  public static ShareLeaderboardViewModel_Factory create(
      Provider<RoundRepository> roundRepositoryProvider) {
    return new ShareLeaderboardViewModel_Factory(roundRepositoryProvider);
  }

  /**
   * Constructs the view model from an already resolved repository, bypassing the provider.
   */
  public static ShareLeaderboardViewModel newInstance(RoundRepository roundRepository) {
    return new ShareLeaderboardViewModel(roundRepository);
  }
}
