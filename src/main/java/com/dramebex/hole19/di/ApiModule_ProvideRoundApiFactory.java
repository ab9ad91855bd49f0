/*
 * Hands out RoundsAPI objects, building each one through ApiModule.provideRoundApi with a Retrofit
 * resolved at request time.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.RoundsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideRoundApiFactory implements Factory<RoundsAPI> {
  /**
   * Shared by every get() call; the factory never replaces it.
   */
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRoundApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoundsAPI get() {
    return provideRoundApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRoundApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRoundApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory when a Retrofit is already at hand.
   */
  public static RoundsAPI provideRoundApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideRoundApi(retrofit);
  }
}
