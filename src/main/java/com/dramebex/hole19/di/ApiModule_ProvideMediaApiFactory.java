/*
 * Supplies MediaAPI objects: get() resolves a Retrofit through retrofitProvider and passes it to
 * ApiModule.provideMediaApi via the static helper below.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.MediaAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideMediaApiFactory implements Factory<MediaAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMediaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaAPI get() {
    return provideMediaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMediaApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMediaApiFactory(module, retrofitProvider);
  }

  /**
   * Static so callers already holding a resolved Retrofit can skip the factory object.
   */
  public static MediaAPI provideMediaApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideMediaApi(retrofit);
  }
}
