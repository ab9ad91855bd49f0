/*
 * Dagger factory for ClubDataSource: it holds a RealmWrapper provider supplied through create, and
 * on every get() it fetches a wrapper and constructs a fresh ClubDataSource through newInstance.
 */
package com.dramebex.hole19.data.database.realm.user.datasource;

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
public final class ClubDataSource_Factory implements Factory<ClubDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  private ClubDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public ClubDataSource get() {
    // No caching takes place, so each get() returns a distinct instance.
    return newInstance(realmWrapperProvider.get());
  }

  public static ClubDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new ClubDataSource_Factory(realmWrapperProvider);
  }

  // This method is static, so a ClubDataSource can be built from an existing RealmWrapper without
  // a factory or a provider.
  public static ClubDataSource newInstance(RealmWrapper realmWrapper) {
    return new ClubDataSource(realmWrapper);
  }
}
