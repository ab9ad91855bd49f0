/*
 * Builds FacebookLoginUseCase objects for Dagger from a single LoginDelegateUseCase provider.
 * get() pulls a delegate and wraps it in a new use case, create() builds the factory, and
 * newInstance() builds the use case straight from a delegate.
 */
package com.dramebex.hole19.domain.authentication.usecases.facebook;

import com.dramebex.hole19.domain.authentication.usecases.LoginDelegateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookLoginUseCase_Factory implements Factory<FacebookLoginUseCase> {
  public final Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider;

  public FacebookLoginUseCase_Factory(Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {

    this.loginDelegateUseCaseProvider = loginDelegateUseCaseProvider;
  }

  @Override
  public FacebookLoginUseCase get() {
    return new FacebookLoginUseCase(loginDelegateUseCaseProvider.get());
  }

  public static FacebookLoginUseCase_Factory create(
      Provider<LoginDelegateUseCase> loginDelegateUseCaseProvider) {
    return new FacebookLoginUseCase_Factory(loginDelegateUseCaseProvider);
  }

  public static FacebookLoginUseCase newInstance(LoginDelegateUseCase loginDelegateUseCase) {
    return new FacebookLoginUseCase(loginDelegateUseCase);
  }
}
