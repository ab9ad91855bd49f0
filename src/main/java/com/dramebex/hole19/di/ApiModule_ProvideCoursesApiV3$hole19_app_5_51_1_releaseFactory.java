/*
 * Supplies CoursesApiV3 by passing a Retrofit from retrofitProvider to the module's
 * provideCoursesApiV3$hole19_app_5_51_1_release. The metadata states a Singleton scope and the
 * H19RetrofitApiV3 qualifier. get caches nothing, so every call delegates again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.CoursesApiV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideCoursesApiV3$hole19_app_5_51_1_releaseFactory implements Factory<CoursesApiV3> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCoursesApiV3$hole19_app_5_51_1_releaseFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider is resolved on each call before the module runs.
   */
  @Override
  public CoursesApiV3 get() {
    return provideCoursesApiV3$hole19_app_5_51_1_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCoursesApiV3$hole19_app_5_51_1_releaseFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCoursesApiV3$hole19_app_5_51_1_releaseFactory(module, retrofitProvider);
  }

  /**
   * Forwards to the module method of the same name, which must exist on ApiModule with exactly
   * this name.
   */
  public static CoursesApiV3 provideCoursesApiV3$hole19_app_5_51_1_release(ApiModule instance, Retrofit retrofit) {
    return instance.provideCoursesApiV3$hole19_app_5_51_1_release(retrofit);
  }
}
