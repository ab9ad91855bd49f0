/*
 * Builds RoundsAPIV4 objects by passing a lazily obtained Retrofit to ApiModule.provideRoundApiV4,
 * exposing both an instance get() and a static helper.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.RoundsAPIV4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV4")
@DaggerGenerated
public final class ApiModule_ProvideRoundApiV4Factory implements Factory<RoundsAPIV4> {
  public final ApiModule module;

  /**
   * The metadata names H19RetrofitApiV4; this provider is untouched until get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRoundApiV4Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoundsAPIV4 get() {
    return provideRoundApiV4(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor; keeps both references unchanged.
   */
  public static ApiModule_ProvideRoundApiV4Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRoundApiV4Factory(module, retrofitProvider);
  }

  public static RoundsAPIV4 provideRoundApiV4(ApiModule instance, Retrofit retrofit) {
    return instance.provideRoundApiV4(retrofit);
  }
}
