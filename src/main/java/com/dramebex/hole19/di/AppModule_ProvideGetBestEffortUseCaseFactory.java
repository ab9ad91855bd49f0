/*
 * Builds the GetBestEffortLocationUseCase from a LocationProvider and a set of H19FlowDispatchers,
 * both pulled from their providers, by calling AppModule.provideGetBestEffortUseCase. The empty
 * ScopeMetadata means no scope is recorded for this binding, and get() keeps no result, so each
 * request yields whatever a fresh module call returns.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.common.location.GetBestEffortLocationUseCase;
import com.dramebex.hole19.common.location.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.core.flow.H19FlowDispatchers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGetBestEffortUseCaseFactory implements Factory<GetBestEffortLocationUseCase> {
  public final AppModule module;

  public final Provider<LocationProvider> locationProvider;

  public final Provider<H19FlowDispatchers> dispatchersProvider;

  public AppModule_ProvideGetBestEffortUseCaseFactory(AppModule module,
      Provider<LocationProvider> locationProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetBestEffortLocationUseCase get() {
    // The location provider is resolved before the dispatchers, following Java's left-to-right
    // argument evaluation, and the two values reach the module in that order.
    return provideGetBestEffortUseCase(module, locationProvider.get(), dispatchersProvider.get());
  }

  public static AppModule_ProvideGetBestEffortUseCaseFactory create(AppModule module,
      Provider<LocationProvider> locationProvider,
      Provider<H19FlowDispatchers> dispatchersProvider) {
    return new AppModule_ProvideGetBestEffortUseCaseFactory(module, locationProvider, dispatchersProvider);
  }

  public static GetBestEffortLocationUseCase provideGetBestEffortUseCase(AppModule instance,
      LocationProvider locationProvider, H19FlowDispatchers dispatchers) {
    return instance.provideGetBestEffortUseCase(locationProvider, dispatchers);
  }
}
