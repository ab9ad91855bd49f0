/*
 * Dagger factory that builds a ClubStatisticsDataSource from a RealmWrapper supplied by a
 * provider. create wraps the provider, and get resolves it and calls newInstance.
 */
package com.dramebex.hole19.data.database.realm.premium.datasource;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubStatisticsDataSource_Factory implements Factory<ClubStatisticsDataSource> {
  /**
   * Resolved again on every get call; this factory keeps no instance of its own.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private ClubStatisticsDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public ClubStatisticsDataSource get() {
    // Returns a new data source each time, so any sharing of one instance comes from how the
    // provider is scoped.
    return newInstance(realmWrapperProvider.get());
  }

  public static ClubStatisticsDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ClubStatisticsDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Direct constructor path that needs no providers, used by get once the wrapper is resolved.
   */
  public static ClubStatisticsDataSource newInstance(RealmWrapper realmWrapper) {
    return new ClubStatisticsDataSource(realmWrapper);
  }
}
