/*
 * Supplies WeatherAPI objects, each created by ApiModule.provideWeatherApi from a Retrofit that
 * retrofitProvider returns when get() runs.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.WeatherAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Metadata marks the binding singleton-scoped with the H19RetrofitApiV2 qualifier, like the media,
 * notifications, rounds, subscriptions and UserAPIV2 factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideWeatherApiFactory implements Factory<WeatherAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWeatherApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherAPI get() {
    return provideWeatherApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWeatherApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWeatherApiFactory(module, retrofitProvider);
  }

  public static WeatherAPI provideWeatherApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideWeatherApi(retrofit);
  }
}
