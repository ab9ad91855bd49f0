/*
 * Builds NotificationMapper objects: each get() resolves one Gson instance from the provider and
 * passes it through newInstance to the mapper's constructor.
 */
package com.dramebex.hole19.system.pushnotifications;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationMapper_Factory implements Factory<NotificationMapper> {
  public final Provider<Gson> gsonProvider;

  public NotificationMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationMapper get() {
    // The Gson instance comes straight from the provider on every call, so this class holds no
    // Gson of its own.
    return newInstance(gsonProvider.get());
  }

  public static NotificationMapper_Factory create(Provider<Gson> gsonProvider) {
    return new NotificationMapper_Factory(gsonProvider);
  }

  public static NotificationMapper newInstance(Gson gson) {
    return new NotificationMapper(gson);
  }
}
