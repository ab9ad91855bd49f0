/*
 * Builds ChallengesAPIV3 by handing the Retrofit from retrofitProvider to
 * ApiModule.provideChallengesApiV3. The annotations name the Singleton scope and the
 * H19RetrofitApiV3 qualifier. get holds no cached value, so each call runs the module method
 * again.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.ChallengesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV3")
@DaggerGenerated
public final class ApiModule_ProvideChallengesApiV3Factory implements Factory<ChallengesAPIV3> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChallengesApiV3Factory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched from its provider each time, then passed on.
   */
  @Override
  public ChallengesAPIV3 get() {
    return provideChallengesApiV3(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChallengesApiV3Factory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChallengesApiV3Factory(module, retrofitProvider);
  }

  /**
   * A static route to the module method for callers that already have both arguments.
   */
  public static ChallengesAPIV3 provideChallengesApiV3(ApiModule instance, Retrofit retrofit) {
    return instance.provideChallengesApiV3(retrofit);
  }
}
