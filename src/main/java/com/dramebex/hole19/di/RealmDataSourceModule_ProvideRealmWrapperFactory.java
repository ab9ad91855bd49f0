/*
 * Wraps a RealmConfiguration into a RealmWrapper by asking the held RealmDataSourceModule instance
 * to build it. The configuration arrives through a provider, so each get() resolves it again
 * before calling the module. This binding therefore depends on whatever supplies
 * RealmConfiguration.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.database.realm.RealmWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.RealmConfiguration;

/**
 * Empty qualifier metadata: neither the wrapper nor its configuration input carries a qualifier,
 * unlike the Context-based factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealmDataSourceModule_ProvideRealmWrapperFactory implements Factory<RealmWrapper> {
  public final RealmDataSourceModule module;

  public final Provider<RealmConfiguration> realmConfigurationProvider;

  public RealmDataSourceModule_ProvideRealmWrapperFactory(RealmDataSourceModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public RealmWrapper get() {
    // The configuration is resolved before the module is invoked; if that lookup throws, no
    // wrapper is built.
    return provideRealmWrapper(module, realmConfigurationProvider.get());
  }

  public static RealmDataSourceModule_ProvideRealmWrapperFactory create(
      RealmDataSourceModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new RealmDataSourceModule_ProvideRealmWrapperFactory(module, realmConfigurationProvider);
  }

  public static RealmWrapper provideRealmWrapper(RealmDataSourceModule instance,
      RealmConfiguration realmConfiguration) {
    return instance.provideRealmWrapper(realmConfiguration);
  }
}
