/*
 * Lets Dagger obtain the PerfTracer binding. get() pulls a FirebasePerfTracer from tracerProvider
 * and passes it, with the module, to the static providePerfTracer. That method calls
 * AppModule.providePerfTracer and rejects a null result by throwing from checkNotNullFromProvides.
 * get itself caches nothing; each call repeats both steps.
 */
package com.dramebex.hole19.di

import com.dramebex.hole19.analytics.performance.FirebasePerfTracer
import com.dramebex.hole19.analytics.performance.PerfTracer

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public class AppModule_ProvidePerfTracerFactory(
  @JvmField public val module: AppModule,
  @JvmField public val tracerProvider: Provider<FirebasePerfTracer>
) : Factory<PerfTracer> {
  public override fun `get`(): PerfTracer = providePerfTracer(module, tracerProvider.get())

  /**
   * create only stores its arguments; no provider is consulted until get is called.
   */
  public companion object {
    @JvmStatic
    public fun create(module: AppModule, tracer: Provider<FirebasePerfTracer>):
        AppModule_ProvidePerfTracerFactory = AppModule_ProvidePerfTracerFactory(module, tracer)

    @JvmStatic
    public fun providePerfTracer(module: AppModule, tracer: FirebasePerfTracer): PerfTracer =
        Preconditions.checkNotNullFromProvides(module.providePerfTracer(tracer))
  }
}
