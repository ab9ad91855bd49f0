/*
 * Dagger factory that produces PostsBundleDataSource objects backed by a RealmWrapper. The static
 * create method stores a RealmWrapper provider, and each get() asks that provider for a wrapper
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.dramebex.hole19.data.database.realm.social.datasource;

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
public final class PostsBundleDataSource_Factory implements Factory<PostsBundleDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  private PostsBundleDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public PostsBundleDataSource get() {
    // Nothing is cached, so every call builds a new data source; whether those data sources share
    // one RealmWrapper depends on the provider given to create.
    return newInstance(realmWrapperProvider.get());
  }

  public static PostsBundleDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new PostsBundleDataSource_Factory(realmWrapperProvider);
  }

  public static PostsBundleDataSource newInstance(RealmWrapper realmWrapper) {
    return new PostsBundleDataSource(realmWrapper);
  }
}
