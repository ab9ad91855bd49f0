/*
 * Supplies an AppEventsLogger by passing the application Context to
 * AppModule.provideFacebookAppEventsLogger; the factory holds only the module and a Context
 * provider.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: nothing in this class caches the logger, so each get() calls the module method again
 * with a freshly fetched Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideFacebookAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideFacebookAppEventsLoggerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideFacebookAppEventsLogger(module, contextProvider.get());
  }

  public static AppModule_ProvideFacebookAppEventsLoggerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFacebookAppEventsLoggerFactory(module, contextProvider);
  }

  /**
   * Static entry point that skips the Provider indirection when the caller already has a Context.
   */
  public static AppEventsLogger provideFacebookAppEventsLogger(AppModule instance, Context context) {
    return instance.provideFacebookAppEventsLogger(context);
  }
}
