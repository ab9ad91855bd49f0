/*
 * Supplies the CrashTracker by handing the application Context from contextProvider to
 * AppModule.provideCrashTracker. get(), create and the static helper all lead to that one module
 * call, and the Context is resolved at call time rather than when the factory is built.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.common.reporting.CrashTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideCrashTrackerFactory implements Factory<CrashTracker> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideCrashTrackerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashTracker get() {
    // The Context is resolved from its provider only now, so building the factory never touches
    // it.
    return provideCrashTracker(module, contextProvider.get());
  }

  public static AppModule_ProvideCrashTrackerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCrashTrackerFactory(module, contextProvider);
  }

  public static CrashTracker provideCrashTracker(AppModule instance, Context context) {
    return instance.provideCrashTracker(context);
  }
}
