/*
 * Produces NotificationsAPI instances by taking a Retrofit from the injected provider on demand
 * and passing it, with the stored ApiModule, to provideNotificationsApi.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.NotificationsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiV2")
@DaggerGenerated
public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsAPI> {
  public final ApiModule module;

  /**
   * Read only inside get(), so no Retrofit is resolved when the factory is constructed or created.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsAPI get() {
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsAPI provideNotificationsApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideNotificationsApi(retrofit);
  }
}
