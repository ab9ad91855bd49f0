/*
 * Dagger factory for BenchmarkStatisticsDataSource. It holds a RealmWrapper provider, and each get
 * call resolves that provider and passes the wrapper to newInstance, which builds a new data
 * source.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenchmarkStatisticsDataSource_Factory implements Factory<BenchmarkStatisticsDataSource> {
  /**
   * Resolved once per get call; this factory stores no data source.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private BenchmarkStatisticsDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public BenchmarkStatisticsDataSource get() {
    // No caching, so two calls return two separate data source objects.
    return newInstance(realmWrapperProvider.get());
  }

  public static BenchmarkStatisticsDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new BenchmarkStatisticsDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Also usable directly by code that already has a RealmWrapper, without providers.
   */
  public static BenchmarkStatisticsDataSource newInstance(RealmWrapper realmWrapper) {
    return new BenchmarkStatisticsDataSource(realmWrapper);
  }
}
