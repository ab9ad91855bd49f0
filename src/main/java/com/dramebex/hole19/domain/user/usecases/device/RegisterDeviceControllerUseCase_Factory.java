/*
 * Supplies RegisterDeviceControllerUseCase instances to the injector by resolving five dependency
 * providers on demand. The constructor or create() stores the providers. Each get() then asks
 * every provider for its current value, in the order system time, user general preferences,
 * device-info use case, UserAPIV2 and session preferences. It hands them to newInstance, which
 * calls the use case constructor with the same order. Nothing is cached here, so each get() builds
 * a new object.
 */
package com.dramebex.hole19.domain.user.usecases.device;

import com.dramebex.hole19.common.app.SystemTimeProvider;
import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.preferences.SessionPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RegisterDeviceControllerUseCase_Factory implements Factory<RegisterDeviceControllerUseCase> {
  public final Provider<SystemTimeProvider> systemTimeProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider;

  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<SessionPreferences> sessionPreferencesProvider;

  public RegisterDeviceControllerUseCase_Factory(Provider<SystemTimeProvider> systemTimeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<UserAPIV2> userAPIV2Provider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.systemTimeProvider = systemTimeProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.getDeviceInfoUseCaseProvider = getDeviceInfoUseCaseProvider;
    this.userAPIV2Provider = userAPIV2Provider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public RegisterDeviceControllerUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // A provider that throws stops construction before later providers are touched.
    return newInstance(systemTimeProvider.get(), userGeneralPreferencesProvider.get(), getDeviceInfoUseCaseProvider.get(), userAPIV2Provider.get(), sessionPreferencesProvider.get());
  }

  public static RegisterDeviceControllerUseCase_Factory create(
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<GetDeviceInfoUseCase> getDeviceInfoUseCaseProvider,
      Provider<UserAPIV2> userAPIV2Provider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new RegisterDeviceControllerUseCase_Factory(systemTimeProvider, userGeneralPreferencesProvider, getDeviceInfoUseCaseProvider, userAPIV2Provider, sessionPreferencesProvider);
  }

  /**
   * Lets callers build the use case directly from ready values, bypassing the providers. get()
   * routes through here, so both paths construct the object the same way.
   */
  public static RegisterDeviceControllerUseCase newInstance(SystemTimeProvider systemTimeProvider,
      UserGeneralPreferences userGeneralPreferences, GetDeviceInfoUseCase getDeviceInfoUseCase,
      UserAPIV2 userAPIV2, SessionPreferences sessionPreferences) {
    return new RegisterDeviceControllerUseCase(systemTimeProvider, userGeneralPreferences, getDeviceInfoUseCase, userAPIV2, sessionPreferences);
  }
}
