/*
 * Supplies FirebasePerfTracer instances, which need no dependencies. Callers get one shared
 * factory from create(), and each get() call on it builds a fresh tracer through newInstance().
 * The factory has no scope, so nothing here caches a tracer.
 */
package com.dramebex.hole19.analytics.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebasePerfTracer_Factory implements Factory<FirebasePerfTracer> {
  public FirebasePerfTracer_Factory() {
  }

  @Override
  public FirebasePerfTracer get() {
    return newInstance();
  }

  public static FirebasePerfTracer_Factory create() {
    // The holder class is loaded on the first create() call, so the shared factory is built once,
    // lazily, with class-initialisation thread safety from the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static FirebasePerfTracer newInstance() {
    return new FirebasePerfTracer();
  }

  public static final class InstanceHolder {
    public static final FirebasePerfTracer_Factory INSTANCE = new FirebasePerfTracer_Factory();
  }
}
