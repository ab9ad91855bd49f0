/*
 * Supplies RegisterDeviceUseCase objects, each constructed with the UserAPIV2 that the stored
 * provider returns when get() runs; nothing is cached, so repeated calls give distinct use cases.
 */
package com.dramebex.hole19.domain.user.usecases;

import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterDeviceUseCase_Factory implements Factory<RegisterDeviceUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public RegisterDeviceUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider) {
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public RegisterDeviceUseCase get() {
    return newInstance(userAPIV2Provider.get());
  }

  public static RegisterDeviceUseCase_Factory create(Provider<UserAPIV2> userAPIV2Provider) {
    return new RegisterDeviceUseCase_Factory(userAPIV2Provider);
  }

  /**
   * Direct construction path used by get(); callers may pass any UserAPIV2 without going through a
   * provider.
   */
  public static RegisterDeviceUseCase newInstance(UserAPIV2 userAPIV2) {
    return new RegisterDeviceUseCase(userAPIV2);
  }
}
