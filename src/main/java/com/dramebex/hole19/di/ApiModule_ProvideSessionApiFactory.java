/*
 * Provides SessionAPI objects by giving ApiModule.provideSessionApi a Retrofit pulled from
 * retrofitProvider on each request.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.SessionAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Unlike the other ApiModule factories here, the metadata names H19ApiSessionV2 rather than one of
 * the H19RetrofitApi names.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19ApiSessionV2")
@DaggerGenerated
public final class ApiModule_ProvideSessionApiFactory implements Factory<SessionAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSessionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionAPI get() {
    return provideSessionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that the instance get() delegates to.
   */
  public static SessionAPI provideSessionApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideSessionApi(retrofit);
  }
}
