/*
 * Assembles ChallengesRepository from four providers: ChallengesAPIV3, the user account
 * repository, an in-memory data source for refreshing the challenges index, and an analytics
 * tracker. create records the providers, get resolves all four in constructor order on every call,
 * and newInstance runs the constructor with the results. No instance is stored, so two get calls
 * give two repositories, which share state only if the providers hand back shared objects.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.analytics.AnalyticsTracker;
import com.dramebex.hole19.data.memory.RefreshChallengesIndexInMemoryDataSource;
import com.dramebex.hole19.data.network.apis.ChallengesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengesRepository_Factory implements Factory<ChallengesRepository> {
  private final Provider<ChallengesAPIV3> challengesApiProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<RefreshChallengesIndexInMemoryDataSource> refreshChallengesIndexInMemoryDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Private, so instances are obtained through create.
   */
  private ChallengesRepository_Factory(Provider<ChallengesAPIV3> challengesApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RefreshChallengesIndexInMemoryDataSource> refreshChallengesIndexInMemoryDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.challengesApiProvider = challengesApiProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.refreshChallengesIndexInMemoryDataSourceProvider = refreshChallengesIndexInMemoryDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChallengesRepository get() {
    // All four providers are called, left to right, before construction; if any provider throws,
    // no repository is created and the exception reaches the caller.
    return newInstance(challengesApiProvider.get(), userAccountRepositoryProvider.get(), refreshChallengesIndexInMemoryDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ChallengesRepository_Factory create(
      Provider<ChallengesAPIV3> challengesApiProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<RefreshChallengesIndexInMemoryDataSource> refreshChallengesIndexInMemoryDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChallengesRepository_Factory(challengesApiProvider, userAccountRepositoryProvider, refreshChallengesIndexInMemoryDataSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Parameter order must match the constructor exactly, since the data source and tracker are
   * passed by position.
   */
  public static ChallengesRepository newInstance(ChallengesAPIV3 challengesApi,
      UserAccountRepository userAccountRepository,
      RefreshChallengesIndexInMemoryDataSource refreshChallengesIndexInMemoryDataSource,
      AnalyticsTracker analyticsTracker) {
    return new ChallengesRepository(challengesApi, userAccountRepository, refreshChallengesIndexInMemoryDataSource, analyticsTracker);
  }
}
