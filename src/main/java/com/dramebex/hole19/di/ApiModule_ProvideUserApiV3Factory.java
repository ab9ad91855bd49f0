/*
 * Builds UserAPIV3 instances through ApiModule.provideUserApiV3, resolving the needed Retrofit
 * from retrofitProvider at the moment get() is called.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.UserAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideUserApiV3Factory implements Factory<UserAPIV3> {
  public final ApiModule module;

  /**
   * Metadata ties this binding to H19RetrofitApiV3, the name shared with the RoundsAPIV3 and
   * campaigns factories.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiV3Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPIV3 get() {
    return provideUserApiV3(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiV3Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiV3Factory(module, retrofitProvider);
  }

  public static UserAPIV3 provideUserApiV3(ApiModule instance, Retrofit retrofit) {
    return instance.provideUserApiV3(retrofit);
  }
}
