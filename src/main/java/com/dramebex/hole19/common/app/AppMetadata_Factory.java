/*
 * Factory for AppMetadata, which has no dependencies, so one shared factory object is enough:
 * create returns it, and get builds a new AppMetadata on each call.
 */
package com.dramebex.hole19.common.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppMetadata_Factory implements Factory<AppMetadata> {
  @Override
  public AppMetadata get() {
    return newInstance();
  }

  public static AppMetadata_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppMetadata newInstance() {
    return new AppMetadata();
  }

  /**
   * The JVM initializes this nested holder class on first access to INSTANCE, so the shared
   * factory is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final AppMetadata_Factory INSTANCE = new AppMetadata_Factory();
  }
}
