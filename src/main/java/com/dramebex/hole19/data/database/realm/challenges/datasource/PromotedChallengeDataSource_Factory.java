/*
 * Dagger Factory that supplies PromotedChallengeDataSource instances built around a RealmWrapper.
 * create wraps the provider once. Each get then pulls a wrapper from that provider and passes it
 * through newInstance, so every call builds a new data source.
 */
package com.dramebex.hole19.data.database.realm.challenges.datasource;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotedChallengeDataSource_Factory implements Factory<PromotedChallengeDataSource> {
  // A provider is kept instead of a wrapper so the wrapper is resolved on each get, not when the
  // factory is built.
  private final Provider<RealmWrapper> realmWrapperProvider;

  public PromotedChallengeDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public PromotedChallengeDataSource get() {
    return newInstance(realmWrapperProvider.get());
  }

  public static PromotedChallengeDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new PromotedChallengeDataSource_Factory(realmWrapperProvider);
  }

  // Lets callers build the data source straight from a wrapper they already hold, without going
  // through a provider.
  public static PromotedChallengeDataSource newInstance(RealmWrapper realmWrapper) {
    return new PromotedChallengeDataSource(realmWrapper);
  }
}
