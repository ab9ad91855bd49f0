/*
 * Builds StatisticsRepository instances for dependency injection from eight dependency providers.
 * These cover user and rounds network APIs, the user account repository and two statistics data
 * sources. create() captures the providers, and get() resolves all of them and passes them to
 * newInstance(), which forwards them to the repository constructor in the same order.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.premium.datasource.ClubStatisticsDataSource;
import com.dramebex.hole19.data.database.realm.rounds.datasource.BenchmarkStatisticsDataSource;
import com.dramebex.hole19.data.network.apis.RoundsAPIV4;
import com.dramebex.hole19.data.network.apis.RoundsAPIV5;
import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.network.apis.UserAPIV3;
import com.dramebex.hole19.data.network.apis.UserAPIV5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded here, and the factory caches nothing, so each get() produces a new
 * repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  /**
   * These fields hold providers captured at construction. No dependency is resolved until get()
   * runs, and each get() resolves every provider again.
   */
  private final Provider<UserAPIV2> userAPIV2Provider;

  private final Provider<UserAPIV3> userAPIV3Provider;

  private final Provider<UserAPIV5> userAPIV5Provider;

  private final Provider<RoundsAPIV4> roundsAPIV4Provider;

  private final Provider<RoundsAPIV5> roundsAPIV5Provider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider;

  private final Provider<BenchmarkStatisticsDataSource> benchmarkStatisticsDataSourceProvider;

  /**
   * Private, so a factory is obtained only through create(). Providers are stored as given,
   * without checks.
   */
  private StatisticsRepository_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAPIV3> userAPIV3Provider, Provider<UserAPIV5> userAPIV5Provider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundsAPIV5> roundsAPIV5Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider,
      Provider<BenchmarkStatisticsDataSource> benchmarkStatisticsDataSourceProvider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.userAPIV3Provider = userAPIV3Provider;
    this.userAPIV5Provider = userAPIV5Provider;
    this.roundsAPIV4Provider = roundsAPIV4Provider;
    this.roundsAPIV5Provider = roundsAPIV5Provider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.clubStatisticsDataSourceProvider = clubStatisticsDataSourceProvider;
    this.benchmarkStatisticsDataSourceProvider = benchmarkStatisticsDataSourceProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Java evaluates these provider calls left to right, so the three user APIs are resolved
    // first, then the two rounds APIs, then the account repository and the data sources. A failure
    // in any provider stops construction before the repository exists.
    return newInstance(userAPIV2Provider.get(), userAPIV3Provider.get(), userAPIV5Provider.get(), roundsAPIV4Provider.get(), roundsAPIV5Provider.get(), userAccountRepositoryProvider.get(), clubStatisticsDataSourceProvider.get(), benchmarkStatisticsDataSourceProvider.get());
  }

  public static StatisticsRepository_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<UserAPIV3> userAPIV3Provider, Provider<UserAPIV5> userAPIV5Provider,
      Provider<RoundsAPIV4> roundsAPIV4Provider, Provider<RoundsAPIV5> roundsAPIV5Provider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ClubStatisticsDataSource> clubStatisticsDataSourceProvider,
      Provider<BenchmarkStatisticsDataSource> benchmarkStatisticsDataSourceProvider) {
    return new StatisticsRepository_Factory(userAPIV2Provider, userAPIV3Provider, userAPIV5Provider, roundsAPIV4Provider, roundsAPIV5Provider, userAccountRepositoryProvider, clubStatisticsDataSourceProvider, benchmarkStatisticsDataSourceProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies. All eight parameter types differ,
   * so passing them in the wrong order fails to compile rather than miswiring the repository.
   */
  public static StatisticsRepository newInstance(UserAPIV2 userAPIV2, UserAPIV3 userAPIV3,
      UserAPIV5 userAPIV5, RoundsAPIV4 roundsAPIV4, RoundsAPIV5 roundsAPIV5,
      UserAccountRepository userAccountRepository,
      ClubStatisticsDataSource clubStatisticsDataSource,
      BenchmarkStatisticsDataSource benchmarkStatisticsDataSource) {
    return new StatisticsRepository(userAPIV2, userAPIV3, userAPIV5, roundsAPIV4, roundsAPIV5, userAccountRepository, clubStatisticsDataSource, benchmarkStatisticsDataSource);
  }
}
