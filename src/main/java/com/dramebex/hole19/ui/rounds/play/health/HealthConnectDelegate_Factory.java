/*
 * Creates HealthConnectDelegate objects for Dagger by taking a Context from a provider and passing
 * it to the delegate's constructor. The qualifier metadata says the injected context is the
 * application context. No scope metadata is given, so every get call builds a new delegate.
 */
package com.dramebex.hole19.ui.rounds.play.health;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HealthConnectDelegate_Factory implements Factory<HealthConnectDelegate> {
  public final Provider<Context> contextProvider;

  public HealthConnectDelegate_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthConnectDelegate get() {
    // The context is fetched on each call, not stored at construction time.
    return newInstance(contextProvider.get());
  }

  public static HealthConnectDelegate_Factory create(Provider<Context> contextProvider) {
    return new HealthConnectDelegate_Factory(contextProvider);
  }

  public static HealthConnectDelegate newInstance(Context context) {
    return new HealthConnectDelegate(context);
  }
}
