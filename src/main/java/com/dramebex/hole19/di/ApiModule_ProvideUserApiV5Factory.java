/*
 * Supplies UserAPIV5 objects: get() fetches a Retrofit from retrofitProvider and passes it, with
 * the stored ApiModule, to provideUserApiV5.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.UserAPIV5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV5")
@DaggerGenerated
public final class ApiModule_ProvideUserApiV5Factory implements Factory<UserAPIV5> {
  /**
   * Final and set only in the constructor, so each factory is tied to one module for its lifetime.
   */
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserApiV5Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPIV5 get() {
    return provideUserApiV5(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiV5Factory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserApiV5Factory(module, retrofitProvider);
  }

  /**
   * Static form that needs no factory instance, for callers that already hold the Retrofit.
   */
  public static UserAPIV5 provideUserApiV5(ApiModule instance, Retrofit retrofit) {
    return instance.provideUserApiV5(retrofit);
  }
}
