/*
 * Dagger factory for FlyoverAnalytics, which is built from a single Context. The annotations mark
 * the type as singleton-scoped and the injected context as the application context.
 */
package com.dramebex.hole19.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlyoverAnalytics_Factory implements Factory<FlyoverAnalytics> {
  public final Provider<Context> contextProvider;

  public FlyoverAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlyoverAnalytics get() {
    // The factory does not cache anything itself and builds a new FlyoverAnalytics on each get().
    // Single-instance behaviour therefore relies on the component wrapping this factory in a
    // caching provider.
    return newInstance(contextProvider.get());
  }

  public static FlyoverAnalytics_Factory create(Provider<Context> contextProvider) {
    return new FlyoverAnalytics_Factory(contextProvider);
  }

  public static FlyoverAnalytics newInstance(Context context) {
    return new FlyoverAnalytics(context);
  }
}
