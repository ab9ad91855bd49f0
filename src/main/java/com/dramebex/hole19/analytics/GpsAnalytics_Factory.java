/*
 * Dagger factory for GpsAnalytics, which has no dependencies. create() always hands out one shared
 * factory, while each get() still constructs a new GpsAnalytics.
 */
package com.dramebex.hole19.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsAnalytics_Factory implements Factory<GpsAnalytics> {
  public GpsAnalytics_Factory() {}

  public GpsAnalytics_Factory(int i) {}

  @Override
  public GpsAnalytics get() {
    return newInstance();
  }

  public static GpsAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GpsAnalytics newInstance() {
    return new GpsAnalytics();
  }

  // The JVM initialises this holder class on first access to INSTANCE, which gives lazy and
  // thread-safe creation of the shared factory.
  public static final class InstanceHolder {
    public static final GpsAnalytics_Factory INSTANCE = new GpsAnalytics_Factory(0);
  }
}
