/*
 * Returns CoursesAPI for injection by calling ApiModule.provideCoursesApi with the Retrofit that
 * retrofitProvider supplies. The annotations give a Singleton scope and the H19RetrofitApiV2
 * qualifier. The factory holds no result, so each get goes back to the module.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.CoursesAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideCoursesApiFactory implements Factory<CoursesAPI> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCoursesApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches a Retrofit anew and then delegates.
   */
  @Override
  public CoursesAPI get() {
    return provideCoursesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCoursesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCoursesApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory when the module and a Retrofit are already at hand.
   */
  public static CoursesAPI provideCoursesApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideCoursesApi(retrofit);
  }
}
