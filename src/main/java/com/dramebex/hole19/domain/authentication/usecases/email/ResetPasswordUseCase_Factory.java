/*
 * Builds ResetPasswordUseCase objects from one LoginAPI provider. get() resolves it and passes the
 * result to newInstance, so each call creates a new use case, while create and the constructor
 * only store the provider.
 */
package com.dramebex.hole19.domain.authentication.usecases.email;

import com.dramebex.hole19.data.network.apis.LoginAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  public final Provider<LoginAPI> loginApiProvider;

  public ResetPasswordUseCase_Factory(Provider<LoginAPI> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  /**
   * The provider is asked on each call, never when the factory is built.
   */
  @Override
  public ResetPasswordUseCase get() {
    return newInstance(loginApiProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<LoginAPI> loginApiProvider) {
    return new ResetPasswordUseCase_Factory(loginApiProvider);
  }

  public static ResetPasswordUseCase newInstance(LoginAPI loginApi) {
    return new ResetPasswordUseCase(loginApi);
  }
}
