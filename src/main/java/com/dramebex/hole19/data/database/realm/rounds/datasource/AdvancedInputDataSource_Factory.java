/*
 * Dagger factory that makes AdvancedInputDataSource objects from a RealmWrapper provider. create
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
public final class AdvancedInputDataSource_Factory implements Factory<AdvancedInputDataSource> {
  /**
   * Queried afresh on each get call.
   */
  private final Provider<RealmWrapper> realmWrapperProvider;

  private AdvancedInputDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public AdvancedInputDataSource get() {
    // Builds a new data source on every call; any reuse of one instance has to come from how the
    // provider is scoped.
    return newInstance(realmWrapperProvider.get());
  }

  public static AdvancedInputDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new AdvancedInputDataSource_Factory(realmWrapperProvider);
  }

  public static AdvancedInputDataSource newInstance(RealmWrapper realmWrapper) {
    return new AdvancedInputDataSource(realmWrapper);
  }
}
