/*
 * Creates the RealmConfiguration from the application Context and SessionPreferences by calling an
 * instance method on a RealmDataSourceModule held by the factory. Unlike the object-backed
 * modules, the module is passed in as a plain value rather than a provider, so the same module
 * serves every call. The Context and SessionPreferences, by contrast, are looked up again on every
 * get().
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.data.preferences.SessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.RealmConfiguration;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealmDataSourceModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  // The module whose provideRealmConfiguration does the work; get() passes it to the static
  // helper, which calls the method on it.
  public final RealmDataSourceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public RealmDataSourceModule_ProvideRealmConfigurationFactory(RealmDataSourceModule module,
      Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module, contextProvider.get(), sessionPreferencesProvider.get());
  }

  public static RealmDataSourceModule_ProvideRealmConfigurationFactory create(
      RealmDataSourceModule module, Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new RealmDataSourceModule_ProvideRealmConfigurationFactory(module, contextProvider, sessionPreferencesProvider);
  }

  // The module is the first argument, so callers outside get() can supply their own module
  // instance along with resolved inputs.
  public static RealmConfiguration provideRealmConfiguration(RealmDataSourceModule instance,
      Context context, SessionPreferences sessionPreferences) {
    return instance.provideRealmConfiguration(context, sessionPreferences);
  }
}
