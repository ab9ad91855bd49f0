/*
 * Supplies the CachedUserProtoStoreManager by feeding the application Context and
 * AppGeneralPreferences from their providers into the ProtoStoreModule singleton object. The
 * constructor only stores the two providers, and nothing is resolved until get(). get() looks both
 * up and forwards them through the static provideCachedUserProtoStoreManager.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.protostore.CachedUserProtoStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only: get() returns whatever the module builds on each call, so a
 * single shared manager relies on how this factory is used.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProtoStoreModule_ProvideCachedUserProtoStoreManagerFactory implements Factory<CachedUserProtoStoreManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public ProtoStoreModule_ProvideCachedUserProtoStoreManagerFactory(
      Provider<Context> contextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
  }

  @Override
  public CachedUserProtoStoreManager get() {
    // Both arguments come from their providers in declaration order, Context first.
    return provideCachedUserProtoStoreManager(contextProvider.get(), appGeneralPreferencesProvider.get());
  }

  public static ProtoStoreModule_ProvideCachedUserProtoStoreManagerFactory create(
      Provider<Context> contextProvider,
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    return new ProtoStoreModule_ProvideCachedUserProtoStoreManagerFactory(contextProvider, appGeneralPreferencesProvider);
  }

  public static CachedUserProtoStoreManager provideCachedUserProtoStoreManager(Context context,
      AppGeneralPreferences appGeneralPreferences) {
    // Called through INSTANCE, so no module object has to be stored in this factory.
    return ProtoStoreModule.INSTANCE.provideCachedUserProtoStoreManager(context, appGeneralPreferences);
  }
}
