/*
 * Supplies CachedUserProtoStoreManager instances by combining two providers, one for an
 * application Context and one for AppGeneralPreferences. create stores the providers, and get
 * resolves both at call time in the constructor's parameter order and hands them to newInstance.
 * The factory holds no instance, so each get builds a fresh manager.
 */
package com.dramebex.hole19.data.protostore;

import android.content.Context;

import com.dramebex.hole19.data.preferences.AppGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CachedUserProtoStoreManager_Factory implements Factory<CachedUserProtoStoreManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  private CachedUserProtoStoreManager_Factory(Provider<Context> appContextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
  }

  @Override
  public CachedUserProtoStoreManager get() {
    // Both providers are queried on every call, so a provider that creates new objects gives each
    // manager its own preferences instance.
    return newInstance(appContextProvider.get(), appGeneralPreferencesProvider.get());
  }

  public static CachedUserProtoStoreManager_Factory create(
      Provider<Context> appContextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    return new CachedUserProtoStoreManager_Factory(appContextProvider, appGeneralPreferencesProvider);
  }

  public static CachedUserProtoStoreManager newInstance(Context appContext,
      AppGeneralPreferences appGeneralPreferences) {
    return new CachedUserProtoStoreManager(appContext, appGeneralPreferences);
  }
}
