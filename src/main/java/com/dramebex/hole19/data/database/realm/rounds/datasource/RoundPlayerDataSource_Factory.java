/*
 * Dagger factory that makes RoundPlayerDataSource objects from a RealmWrapper provider. A provider
 * of this type is one of the dependencies taken by RoundDataSource_Factory.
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
public final class RoundPlayerDataSource_Factory implements Factory<RoundPlayerDataSource> {
  /**
   * Queried on every get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private RoundPlayerDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public RoundPlayerDataSource get() {
    // Makes a new data source each time, so each RoundDataSource built through this path gets its
    // own.
    return newInstance(realmWrapperProvider.get());
  }

  public static RoundPlayerDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new RoundPlayerDataSource_Factory(realmWrapperProvider);
  }

  public static RoundPlayerDataSource newInstance(RealmWrapper realmWrapper) {
    return new RoundPlayerDataSource(realmWrapper);
  }
}
