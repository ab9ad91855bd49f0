/*
 * Supplies AIAssistantApi by passing the Retrofit from retrofitProvider to
 * ApiModule.provideAiAssistantApi. The metadata marks the binding as Singleton-scoped and
 * qualified by H19RetrofitApiAiAssistant. The factory keeps no result, so each get repeats the
 * module call.
 */
package com.dramebex.hole19.di;

import com.dramebex.hole19.data.network.apis.AIAssistantApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dramebex.hole19.di.H19RetrofitApiAiAssistant")
@DaggerGenerated
public final class ApiModule_ProvideAiAssistantApiFactory implements Factory<AIAssistantApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAiAssistantApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A fresh retrofitProvider.get() is made on every call.
   */
  @Override
  public AIAssistantApi get() {
    return provideAiAssistantApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAiAssistantApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAiAssistantApiFactory(module, retrofitProvider);
  }

  /**
   * This entry point needs only a module instance and a Retrofit, with no factory object.
   */
  public static AIAssistantApi provideAiAssistantApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideAiAssistantApi(retrofit);
  }
}
