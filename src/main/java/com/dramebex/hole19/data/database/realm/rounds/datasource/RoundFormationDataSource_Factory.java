/*
 * Dagger factory that makes RoundFormationDataSource objects from a RealmWrapper provider. create
 * stores the provider, get resolves it and calls newInstance, and newInstance calls the
 * constructor directly.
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
public final class RoundFormationDataSource_Factory implements Factory<RoundFormationDataSource> {
  /**
   * Asked for a wrapper afresh on every get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private RoundFormationDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public RoundFormationDataSource get() {
    // Returns a separate data source each time; the provider's scope decides whether they share
    // one wrapper.
    return newInstance(realmWrapperProvider.get());
  }

  public static RoundFormationDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new RoundFormationDataSource_Factory(realmWrapperProvider);
  }

  public static RoundFormationDataSource newInstance(RealmWrapper realmWrapper) {
    return new RoundFormationDataSource(realmWrapper);
  }
}
