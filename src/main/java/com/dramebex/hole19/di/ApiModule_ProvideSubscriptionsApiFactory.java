/*
 * Creates SubscriptionsAPI objects: the held ApiModule builds each one from a Retrofit that
 * retrofitProvider supplies only when get() is called.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.SubscriptionsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideSubscriptionsApiFactory implements Factory<SubscriptionsAPI> {
  /**
   * Set once in the constructor and shared by every get() call.
   */
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSubscriptionsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionsAPI get() {
    return provideSubscriptionsApi(module, retrofitProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ApiModule_ProvideSubscriptionsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionsApiFactory(module, retrofitProvider);
  }

  public static SubscriptionsAPI provideSubscriptionsApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideSubscriptionsApi(retrofit);
  }
}
