/*
 * Supplies RoundsAPIV5 instances, each built by ApiModule.provideRoundApiV5 from a Retrofit
 * resolved through retrofitProvider when get() runs.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.RoundsAPIV5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Metadata lists H19RetrofitApiV5, the same name the UserAPIV5 factory carries, plus a singleton
 * scope that this class does not apply itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV5")
@DaggerGenerated
public final class ApiModule_ProvideRoundApiV5Factory implements Factory<RoundsAPIV5> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRoundApiV5Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoundsAPIV5 get() {
    return provideRoundApiV5(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRoundApiV5Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRoundApiV5Factory(module, retrofitProvider);
  }

  /**
   * Takes an already resolved Retrofit, so code holding one can build the API without a factory.
   */
  public static RoundsAPIV5 provideRoundApiV5(ApiModule instance, Retrofit retrofit) {
    return instance.provideRoundApiV5(retrofit);
  }
}
