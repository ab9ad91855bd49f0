/*
 * Dagger factory for RoundAnalytics, which is built from the application Context that its provider
 * supplies.
 */
package com.dramebex.hole19.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike FlyoverAnalytics, this type declares no scope. Each injection point therefore gets its
 * own RoundAnalytics, and the context provider is queried again on every get().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundAnalytics_Factory implements Factory<RoundAnalytics> {
  public final Provider<Context> contextProvider;

  public RoundAnalytics_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RoundAnalytics get() {
    return newInstance(contextProvider.get());
  }

  public static RoundAnalytics_Factory create(Provider<Context> contextProvider) {
    return new RoundAnalytics_Factory(contextProvider);
  }

  public static RoundAnalytics newInstance(Context context) {
    return new RoundAnalytics(context);
  }
}
