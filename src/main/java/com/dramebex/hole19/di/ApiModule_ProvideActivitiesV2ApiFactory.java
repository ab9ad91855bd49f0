/*
 * Produces ActivitiesAPIV2 for injection: get takes a Retrofit from retrofitProvider and hands it
 * to ApiModule.provideActivitiesV2Api. The annotations record a Singleton scope and the
 * H19RetrofitApiV2 qualifier. get stores nothing, so each call asks the module again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.ActivitiesAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideActivitiesV2ApiFactory implements Factory<ActivitiesAPIV2> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideActivitiesV2ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is resolved on every call, before the module method runs.
   */
  @Override
  public ActivitiesAPIV2 get() {
    return provideActivitiesV2Api(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideActivitiesV2ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideActivitiesV2ApiFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a caller that already holds the module and a Retrofit skip building a
   * factory.
   */
  public static ActivitiesAPIV2 provideActivitiesV2Api(ApiModule instance, Retrofit retrofit) {
    return instance.provideActivitiesV2Api(retrofit);
  }
}
