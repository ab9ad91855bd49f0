/*
 * Supplies a TweaksStore built by AppModule.provideTweaksStore from the application Context, which
 * is resolved from its provider at each get() call.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.personalization.TweaksStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier gives the store the application Context rather than an
 * Activity's; no scope is recorded, so nothing here caches the store.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTweaksStoreFactory implements Factory<TweaksStore> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideTweaksStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TweaksStore get() {
    return provideTweaksStore(module, contextProvider.get());
  }

  public static AppModule_ProvideTweaksStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTweaksStoreFactory(module, contextProvider);
  }

  /**
   * Static form called with an already resolved Context, bypassing the Provider.
   */
  public static TweaksStore provideTweaksStore(AppModule instance, Context context) {
    return instance.provideTweaksStore(context);
  }
}
