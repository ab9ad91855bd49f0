/*
 * Builds GoogleLoginUseCase objects for Dagger from a single LoginDelegateUseCase provider. get()
 * pulls a delegate and wraps it in a new use case, create() builds the factory, and newInstance()
 * builds the use case straight from a delegate.
 */
package com.dramebex.hole19.domain.authentication.usecases.google;

import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleLoginUseCase_Factory implements Factory<GoogleLoginUseCase> {
  public final Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider;

  public GoogleLoginUseCase_Factory(Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {

    this.loginDelegateUseCaseProvider = loginDelegateUseCaseProvider;
  }

  @Override
  public GoogleLoginUseCase get() {
    return new GoogleLoginUseCase(loginDelegateUseCaseProvider.get());
  }

  public static GoogleLoginUseCase_Factory create(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {
    return new GoogleLoginUseCase_Factory(loginDelegateUseCaseProvider);
  }

  public static GoogleLoginUseCase newInstance(LoginDelegateUseCase loginDelegateUseCase) {
    return new GoogleLoginUseCase(loginDelegateUseCase);
  }
}
