/*
 * Produces UserAPIV2 objects by handing a Retrofit, looked up on demand, to
 * ApiModule.provideUserV2FlowApi through a static helper.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideUserV2FlowApiFactory implements Factory<UserAPIV2> {
  public final ApiModule module;

  /**
   * Kept as a Provider so the Retrofit lookup happens per get() call rather than at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserV2FlowApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAPIV2 get() {
    return provideUserV2FlowApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserV2FlowApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserV2FlowApiFactory(module, retrofitProvider);
  }

  public static UserAPIV2 provideUserV2FlowApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideUserV2FlowApi(retrofit);
  }
}
