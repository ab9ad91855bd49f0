/*
 * Supplies HandicapAPI by calling ApiModule.provideHandicapSimulatorApi with a Retrofit from
 * retrofitProvider. The annotations mark the binding Singleton-scoped and qualified by
 * H19RetrofitApiV3. get holds no cached value, so every call reaches the module again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.HandicapAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideHandicapSimulatorApiFactory implements Factory<HandicapAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHandicapSimulatorApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is queried on every call, and only then does the module run.
   */
  @Override
  public HandicapAPI get() {
    return provideHandicapSimulatorApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHandicapSimulatorApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHandicapSimulatorApiFactory(module, retrofitProvider);
  }

  /**
   * Lets callers with a module and a Retrofit already in hand skip building a factory.
   */
  public static HandicapAPI provideHandicapSimulatorApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideHandicapSimulatorApi(retrofit);
  }
}
