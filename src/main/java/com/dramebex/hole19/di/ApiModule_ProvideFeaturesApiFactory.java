/*
 * Produces FeaturesApi by handing ApiModule.provideFeaturesApi the Retrofit from retrofitProvider.
 * The annotations record a Singleton scope and the H19RetrofitApiV2 qualifier. get keeps no
 * instance, so each call repeats the module call.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.FeaturesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideFeaturesApiFactory implements Factory<FeaturesApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeaturesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A Retrofit is taken from the provider every time, then passed on.
   */
  @Override
  public FeaturesApi get() {
    return provideFeaturesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeaturesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeaturesApiFactory(module, retrofitProvider);
  }

  /**
   * Static path to the module method for callers that already hold both arguments.
   */
  public static FeaturesApi provideFeaturesApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideFeaturesApi(retrofit);
  }
}
