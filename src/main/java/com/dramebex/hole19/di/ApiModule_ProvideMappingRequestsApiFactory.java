/*
 * Yields CourseMappingRequestsAPI for injection: get takes the Retrofit from retrofitProvider and
 * hands it to ApiModule.provideMappingRequestsApi. The metadata records a Singleton scope and the
 * H19RetrofitApiV2 qualifier. No instance is held here, so each get delegates again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.CourseMappingRequestsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideMappingRequestsApiFactory implements Factory<CourseMappingRequestsAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMappingRequestsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The provider is resolved afresh on each call, ahead of the module method.
   */
  @Override
  public CourseMappingRequestsAPI get() {
    return provideMappingRequestsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMappingRequestsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMappingRequestsApiFactory(module, retrofitProvider);
  }

  /**
   * Static route to the module method that needs no factory object, only the module and a
   * Retrofit.
   */
  public static CourseMappingRequestsAPI provideMappingRequestsApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideMappingRequestsApi(retrofit);
  }
}
