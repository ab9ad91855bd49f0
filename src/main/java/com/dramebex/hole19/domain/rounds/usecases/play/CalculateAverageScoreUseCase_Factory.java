/*
 * Supplies CalculateAverageScoreUseCase objects to Dagger. The use case takes no dependencies, so
 * one shared factory object can serve every request.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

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
public final class CalculateAverageScoreUseCase_Factory implements Factory<CalculateAverageScoreUseCase> {
  public CalculateAverageScoreUseCase_Factory() {
  }

  public CalculateAverageScoreUseCase_Factory(int i) {
  }

  // Each call builds a fresh use case through newInstance, so callers never share a use case
  // instance through this factory.
  @Override
  public CalculateAverageScoreUseCase get() {
    return newInstance();
  }

  public static CalculateAverageScoreUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateAverageScoreUseCase newInstance() {
    return new CalculateAverageScoreUseCase(0);
  }

  // Only create() touches INSTANCE here, so the JVM initialises this holder class, and builds the
  // shared factory once, on that first create() call.
  public static final class InstanceHolder {
    public static final CalculateAverageScoreUseCase_Factory INSTANCE = new CalculateAverageScoreUseCase_Factory(0);
  }
}
