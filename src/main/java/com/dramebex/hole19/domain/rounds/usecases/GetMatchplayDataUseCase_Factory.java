/*
 * Builds GetMatchplayDataUseCase objects for Dagger, and the use case needs no dependencies. The
 * create method hands out one shared factory held in a nested holder class. Each get() on that
 * factory still builds a new use case through newInstance.
 */
package com.dramebex.hole19.domain.rounds.usecases;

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
public final class GetMatchplayDataUseCase_Factory implements Factory<GetMatchplayDataUseCase> {
  public GetMatchplayDataUseCase_Factory() {
  }

  // The int argument is never read. This constructor is what InstanceHolder calls, and its body is
  // as empty as the no-argument one.
  public GetMatchplayDataUseCase_Factory(int ignored) {
  }

  @Override
  public GetMatchplayDataUseCase get() {
    return newInstance();
  }

  public static GetMatchplayDataUseCase_Factory create() {
    // Returns the same factory object on every call, and no new factory is made. The JVM
    // initialises InstanceHolder, and so INSTANCE, only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static GetMatchplayDataUseCase newInstance() {
    return new GetMatchplayDataUseCase();
  }

  // Holds the single factory that create returns. It is a separate nested class, so INSTANCE is
  // built only when create first reads it.
  public static final class InstanceHolder {
    public static final GetMatchplayDataUseCase_Factory INSTANCE = new GetMatchplayDataUseCase_Factory(0);
  }
}
