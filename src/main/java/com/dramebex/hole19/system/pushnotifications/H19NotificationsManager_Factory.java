/*
 * Builds H19NotificationsManager objects from a single Context provider. get() resolves the
 * context and passes it through newInstance to the constructor.
 */
package com.dramebex.hole19.system.pushnotifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A singleton scope is recorded, yet this class keeps no instance: each get() call constructs a
 * new manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class H19NotificationsManager_Factory implements Factory<H19NotificationsManager> {
  public final Provider<Context> contextProvider;

  public H19NotificationsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public H19NotificationsManager get() {
    return newInstance(contextProvider.get());
  }

  public static H19NotificationsManager_Factory create(Provider<Context> contextProvider) {
    return new H19NotificationsManager_Factory(contextProvider);
  }

  public static H19NotificationsManager newInstance(Context context) {
    return new H19NotificationsManager(context);
  }
}
