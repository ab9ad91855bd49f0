/*
 * Supplies SendEmailConfirmationUseCase to Dagger. The factory keeps a Provider of UserAPIV2, and
 * each get() pulls an API object from it and passes it to the constructor through newInstance.
 * newInstance also lets callers build the use case from an API object they already hold.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEmailConfirmationUseCase_Factory implements Factory<SendEmailConfirmationUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public SendEmailConfirmationUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public SendEmailConfirmationUseCase get() {
    // Nothing is cached here, so each call builds a new use case.
    return newInstance(userAPIV2Provider.get());
  }

  public static SendEmailConfirmationUseCase_Factory create(
      Provider<UserAPIV2> userAPIV2Provider) {
    return new SendEmailConfirmationUseCase_Factory(userAPIV2Provider);
  }

  public static SendEmailConfirmationUseCase newInstance(UserAPIV2 userAPIV2) {
    return new SendEmailConfirmationUseCase(userAPIV2);
  }
}
