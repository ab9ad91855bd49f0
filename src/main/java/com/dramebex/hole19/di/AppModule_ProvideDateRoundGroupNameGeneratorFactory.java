/*
 * Builds a RoundGroupNameGenerator by giving AppModule.provideDateRoundGroupNameGenerator an
 * Android Context obtained from contextProvider each time get() runs.
 */
package com.dramebex.hole19.di;

import android.content.Context;

import com.dramebex.hole19.data.providers.RoundGroupNameGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualifier metadata names Hilt's ApplicationContext, and the only injected value here is the
 * Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDateRoundGroupNameGeneratorFactory implements Factory<RoundGroupNameGenerator> {
  public final AppModule module;

  /**
   * A Provider rather than a Context, so nothing is resolved when the factory is created.
   */
  public final Provider<Context> contextProvider;

  public AppModule_ProvideDateRoundGroupNameGeneratorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoundGroupNameGenerator get() {
    return provideDateRoundGroupNameGenerator(module, contextProvider.get());
  }

  public static AppModule_ProvideDateRoundGroupNameGeneratorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDateRoundGroupNameGeneratorFactory(module, contextProvider);
  }

  public static RoundGroupNameGenerator provideDateRoundGroupNameGenerator(AppModule instance,
      Context context) {
    return instance.provideDateRoundGroupNameGenerator(context);
  }
}
