/*
 * Builds EmailLoginUseCase objects from a single LoginDelegateUseCase provider; get() resolves
 * that provider and passes the result to newInstance, creating a new use case on every call.
 */
package com.dramebex.hole19.domain.authentication.usecases.email;

import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailLoginUseCase_Factory implements Factory<EmailLoginUseCase> {
  public final Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider;

  public EmailLoginUseCase_Factory(Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {
    this.loginDelegateUseCaseProvider = loginDelegateUseCaseProvider;
  }

  /**
   * This factory keeps no instance itself, so whether repeated calls share one
   * LoginDelegateUseCase depends on the provider.
   */
  @Override
  public EmailLoginUseCase get() {
    return newInstance(loginDelegateUseCaseProvider.get());
  }

  public static EmailLoginUseCase_Factory create(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {
    return new EmailLoginUseCase_Factory(loginDelegateUseCaseProvider);
  }

  public static EmailLoginUseCase newInstance(LoginDelegateUseCase loginDelegateUseCase) {
    return new EmailLoginUseCase(loginDelegateUseCase);
  }
}
