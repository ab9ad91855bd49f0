/*
 * Dagger factory that builds SuggestedFriendDataSource objects from a RealmWrapper. The provider
 * handed to create is kept, and each get() draws one wrapper from it and delegates to newInstance,
 * the one place that calls the constructor.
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
public final class SuggestedFriendDataSource_Factory implements Factory<SuggestedFriendDataSource> {
  private final Provider<RealmWrapper> realmWrapperProvider;

  private SuggestedFriendDataSource_Factory(Provider<RealmWrapper> realmWrapperProvider) {
    this.realmWrapperProvider = realmWrapperProvider;
  }

  @Override
  public SuggestedFriendDataSource get() {
    return newInstance(realmWrapperProvider.get());
  }

  // The constructor is private, so this static method is the only way to obtain a factory; it does
  // not check the provider it receives.
  public static SuggestedFriendDataSource_Factory create(
      Provider<RealmWrapper> realmWrapperProvider) {
    return new SuggestedFriendDataSource_Factory(realmWrapperProvider);
  }

  public static SuggestedFriendDataSource newInstance(RealmWrapper realmWrapper) {
    return new SuggestedFriendDataSource(realmWrapper);
  }
}
