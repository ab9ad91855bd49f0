/*
 * Creates LoginAPI by passing a Retrofit from retrofitProvider to ApiModule.provideLoginApi. The
 * annotations give a Singleton scope and the H19ApiSession qualifier. get keeps no result, so each
 * call runs the module method again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.LoginAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19ApiSession")
@DaggerGenerated
public final class ApiModule_ProvideLoginApiFactory implements Factory<LoginAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoginApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A Retrofit is fetched from the provider on every call.
   */
  @Override
  public LoginAPI get() {
    return provideLoginApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLoginApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoginApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly by any caller that holds the module and a Retrofit.
   */
  public static LoginAPI provideLoginApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideLoginApi(retrofit);
  }
}
