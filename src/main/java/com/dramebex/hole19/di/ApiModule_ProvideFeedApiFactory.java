/*
 * Builds ActivitiesAPIV3 through ApiModule.provideFeedApi, which receives the Retrofit that
 * retrofitProvider yields. The metadata gives a Singleton scope and the H19RetrofitApiV3
 * qualifier. Nothing is stored here, so each get delegates afresh.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideFeedApiFactory implements Factory<ActivitiesAPIV3> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeedApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves the provider before invoking the module.
   */
  @Override
  public ActivitiesAPIV3 get() {
    return provideFeedApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFeedApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeedApiFactory(module, retrofitProvider);
  }

  /**
   * Needs only a module instance and a Retrofit, with no factory object.
   */
  public static ActivitiesAPIV3 provideFeedApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideFeedApi(retrofit);
  }
}
