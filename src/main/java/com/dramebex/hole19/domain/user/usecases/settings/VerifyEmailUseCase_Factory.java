/*
 * Builds VerifyEmailUseCase objects whose single dependency is UserAPIV2. get() resolves the API
 * provider and passes it through newInstance to the constructor, producing a new use case on each
 * call.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public VerifyEmailUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public VerifyEmailUseCase get() {
    return newInstance(userAPIV2Provider.get());
  }

  /**
   * Same result as the constructor; the provider is stored unresolved until get() runs.
   */
  public static VerifyEmailUseCase_Factory create(Provider<UserAPIV2> userAPIV2Provider) {
    return new VerifyEmailUseCase_Factory(userAPIV2Provider);
  }

  public static VerifyEmailUseCase newInstance(UserAPIV2 userAPIV2) {
    return new VerifyEmailUseCase(userAPIV2);
  }
}
