/*
 * Dagger factory for ShotTrackerDataSource. create stores a RealmWrapper provider, and each get
 * call resolves it and hands the wrapper to newInstance to build a new data source.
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
public final class ShotTrackerDataSource_Factory implements Factory<ShotTrackerDataSource> {
  /**
   * Resolved each time get runs; nothing is cached.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private ShotTrackerDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public ShotTrackerDataSource get() {
    // Two calls return two separate ShotTrackerDataSource objects.
    return newInstance(realmWrapperProvider.get());
  }

  public static ShotTrackerDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new ShotTrackerDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Builds the data source directly from a wrapper the caller already has.
   */
  public static ShotTrackerDataSource newInstance(RealmWrapper realmWrapper) {
    return new ShotTrackerDataSource(realmWrapper);
  }
}
