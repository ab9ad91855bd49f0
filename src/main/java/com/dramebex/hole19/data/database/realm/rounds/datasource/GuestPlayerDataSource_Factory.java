/*
 * Dagger factory that makes GuestPlayerDataSource objects. create wraps a RealmWrapper provider,
 * get resolves that provider and passes the wrapper to newInstance, and newInstance calls the
 * constructor.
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
public final class GuestPlayerDataSource_Factory implements Factory<GuestPlayerDataSource> {
  /**
   * Asked for a wrapper on every get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private GuestPlayerDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public GuestPlayerDataSource get() {
    // A separate data source is made on every call; the provider's scope decides whether they
    // share one wrapper.
    return newInstance(realmWrapperProvider.get());
  }

  public static GuestPlayerDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new GuestPlayerDataSource_Factory(realmWrapperProvider);
  }

  public static GuestPlayerDataSource newInstance(RealmWrapper realmWrapper) {
    return new GuestPlayerDataSource(realmWrapper);
  }
}
