/*
 * Dagger factory for MultiplayerRoundDataSource, built from a RealmWrapper provider.
 * RoundDataSource_Factory can be handed a provider of this type, so this factory may feed into
 * that one.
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
public final class MultiplayerRoundDataSource_Factory implements Factory<MultiplayerRoundDataSource> {
  /**
   * Queried on every get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private MultiplayerRoundDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public MultiplayerRoundDataSource get() {
    // Makes a new data source each time, so a RoundDataSource built from this path gets its own
    // instance unless the provider is scoped.
    return newInstance(realmWrapperProvider.get());
  }

  public static MultiplayerRoundDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new MultiplayerRoundDataSource_Factory(realmWrapperProvider);
  }

  public static MultiplayerRoundDataSource newInstance(RealmWrapper realmWrapper) {
    return new MultiplayerRoundDataSource(realmWrapper);
  }
}
