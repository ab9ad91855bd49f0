/*
 * Dagger factory for RoundMetadataDataSource. It holds a RealmWrapper provider, and each get call
 * resolves it and passes the wrapper to newInstance, which builds a new data source.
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
public final class RoundMetadataDataSource_Factory implements Factory<RoundMetadataDataSource> {
  /**
   * Resolved once per get call; no instance is kept here.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private RoundMetadataDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public RoundMetadataDataSource get() {
    // Every call yields a distinct RoundMetadataDataSource.
    return newInstance(realmWrapperProvider.get());
  }

  public static RoundMetadataDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new RoundMetadataDataSource_Factory(realmWrapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a wrapper.
   */
  public static RoundMetadataDataSource newInstance(RealmWrapper realmWrapper) {
    return new RoundMetadataDataSource(realmWrapper);
  }
}
