/*
 * Yields RoundsAPIV3 instances: get() asks retrofitProvider for a Retrofit each time and lets
 * ApiModule.provideRoundApiV3Flow build the API from it.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.RoundsAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Metadata records a singleton scope and the H19RetrofitApiV3 qualifier; this class itself
 * enforces neither.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideRoundApiV3FlowFactory implements Factory<RoundsAPIV3> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRoundApiV3FlowFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoundsAPIV3 get() {
    return provideRoundApiV3Flow(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRoundApiV3FlowFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRoundApiV3FlowFactory(module, retrofitProvider);
  }

  public static RoundsAPIV3 provideRoundApiV3Flow(ApiModule instance, Retrofit retrofit) {
    return instance.provideRoundApiV3Flow(retrofit);
  }
}
