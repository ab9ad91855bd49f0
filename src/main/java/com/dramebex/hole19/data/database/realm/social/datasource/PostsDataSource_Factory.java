/*
 * Dagger factory for PostsDataSource: create wraps a RealmWrapper provider, and get() resolves a
 * wrapper from it on each call and passes it to newInstance. newInstance just invokes the
 * constructor, so code outside the graph can build one too.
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
public final class PostsDataSource_Factory implements Factory<PostsDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  private PostsDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public PostsDataSource get() {
    // A new PostsDataSource is built on every call, and only the provider decides whether the
    // wrapper is shared.
    return newInstance(realmWrapperProvider.get());
  }

  public static PostsDataSource_Factory create(Provider<RealmWrapper> realmWrapperProvider) {
    return new PostsDataSource_Factory(realmWrapperProvider);
  }

  public static PostsDataSource newInstance(RealmWrapper realmWrapper) {
    return new PostsDataSource(realmWrapper);
  }
}
