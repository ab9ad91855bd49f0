/*
 * Produces PerformanceInsightEngine instances, which need no dependencies. create always returns
 * the one shared factory held in InstanceHolder, while get and newInstance each construct a fresh
 * engine.
 */
package com.dramebex.hole19.domain.performance.insights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceInsightEngine_Factory implements Factory<PerformanceInsightEngine> {
  public PerformanceInsightEngine_Factory() {}

  // The int argument is ignored. This constructor builds the same empty factory and is the one
  // InstanceHolder calls.
  public PerformanceInsightEngine_Factory(int i) {}

  @Override
  public PerformanceInsightEngine get() {
    return new PerformanceInsightEngine();
  }

  public static PerformanceInsightEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformanceInsightEngine newInstance() {
    return new PerformanceInsightEngine();
  }

  public static final class InstanceHolder {
    public static final PerformanceInsightEngine_Factory INSTANCE = new PerformanceInsightEngine_Factory(0);
  }
}
