/*
 * Dagger factory for HoleDataSource. It keeps a RealmWrapper provider from create and, on each get
 * call, resolves it and calls newInstance to build a new data source.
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
public final class HoleDataSource_Factory implements Factory<HoleDataSource> {
  /**
   * Resolved each time get runs; nothing is cached here.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private HoleDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public HoleDataSource get() {
    // Each call yields a distinct HoleDataSource.
    return newInstance(realmWrapperProvider.get());
  }

  public static HoleDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new HoleDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Direct constructor path for callers that already hold a RealmWrapper.
   */
  public static HoleDataSource newInstance(RealmWrapper realmWrapper) {
    return new HoleDataSource(realmWrapper);
  }
}
