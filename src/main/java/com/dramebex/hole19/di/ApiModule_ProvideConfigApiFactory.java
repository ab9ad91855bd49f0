/*
 * Creates ConfigAPI by giving ApiModule.provideConfigApi the Retrofit that retrofitProvider
 * returns. The annotations declare a Singleton scope and the H19RetrofitApiV3 qualifier. Nothing
 * is cached here, so each get asks the module again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.ConfigAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideConfigApiFactory implements Factory<ConfigAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConfigApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider.get() runs on every call, ahead of the module method.
   */
  @Override
  public ConfigAPI get() {
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideConfigApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Static delegate for callers holding a module and a Retrofit already.
   */
  public static ConfigAPI provideConfigApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideConfigApi(retrofit);
  }
}
