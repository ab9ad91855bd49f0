/*
 * Builds RoundServicesManager instances for Dagger: each get() asks both providers for a value and
 * passes them to the constructor through newInstance, so the manager receives an
 * application-qualified Context and a notifications manager.
 */
package com.dramebex.hole19.ui.rounds.play;

import android.content.Context;

import com.dramebex.hole19.system.pushnotifications.H19NotificationsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the application-qualified one, not
 * an activity Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoundServicesManager_Factory implements Factory<RoundServicesManager> {
  public final Provider<Context> contextProvider;

  public final Provider<H19NotificationsManager> h19NotificationsManagerProvider;

  public RoundServicesManager_Factory(Provider<Context> contextProvider,
      Provider<H19NotificationsManager> h19NotificationsManagerProvider) {
    this.contextProvider = contextProvider;
    this.h19NotificationsManagerProvider = h19NotificationsManagerProvider;
  }

  @Override
  public RoundServicesManager get() {
    // Both providers are queried on every call, so whether instances are reused depends entirely
    // on what each Provider returns.
    return newInstance(contextProvider.get(), h19NotificationsManagerProvider.get());
  }

  public static RoundServicesManager_Factory create(Provider<Context> contextProvider,
      Provider<H19NotificationsManager> h19NotificationsManagerProvider) {
    return new RoundServicesManager_Factory(contextProvider, h19NotificationsManagerProvider);
  }

  public static RoundServicesManager newInstance(Context context,
      H19NotificationsManager h19NotificationsManager) {
    return new RoundServicesManager(context, h19NotificationsManager);
  }
}
