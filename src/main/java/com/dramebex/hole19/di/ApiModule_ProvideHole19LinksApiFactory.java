/*
 * Produces Hole19LinksApi by giving ApiModule.provideHole19LinksApi the Retrofit that
 * retrofitProvider returns. The metadata records a Singleton scope and the H19RetrofitApiV4
 * qualifier. The factory caches nothing, so each get asks the module anew.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.Hole19LinksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV4")
@DaggerGenerated
public final class ApiModule_ProvideHole19LinksApiFactory implements Factory<Hole19LinksApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHole19LinksApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider.get() is called each time, before delegation.
   */
  @Override
  public Hole19LinksApi get() {
    return provideHole19LinksApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideHole19LinksApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHole19LinksApiFactory(module, retrofitProvider);
  }

  /**
   * Static delegate that works without a factory, given the module and a Retrofit.
   */
  public static Hole19LinksApi provideHole19LinksApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideHole19LinksApi(retrofit);
  }
}
