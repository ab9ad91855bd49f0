/*
 * Dagger factory for UserDataSource. create captures a RealmWrapper provider, and get() resolves
 * it once per call and forwards the wrapper to newInstance, so each get() returns a new
 * UserDataSource.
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
public final class UserDataSource_Factory implements Factory<UserDataSource> {
  // The provider is queried lazily in get() rather than in the constructor, so a wrapper is only
  // resolved when an instance is requested.
  private final Provider<RealmWrapper> realmWrapperProvider;

  private UserDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(realmWrapperProvider.get());
  }

  public static UserDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new UserDataSource_Factory(realmWrapperProvider);
  }

  public static UserDataSource newInstance(RealmWrapper realmWrapper) {
    return new UserDataSource(realmWrapper);
  }
}
