/*
 * Hands out RegisterFirebaseInstallReferralUseCase objects for Dagger from a provider of
 * AppGeneralPreferences. The injector keeps the factory returned by create() and calls get(). The
 * provider is not touched until then, so building the factory reads no preferences.
 */
package com.dramebex.hole19.domain.config.usecases;

import com.dramebex.hole19.data.preferences.AppGeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterFirebaseInstallReferralUseCase_Factory implements Factory<RegisterFirebaseInstallReferralUseCase> {
  public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;

  public RegisterFirebaseInstallReferralUseCase_Factory(
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    this.appGeneralPreferencesProvider = appGeneralPreferencesProvider;
  }

  @Override
  public RegisterFirebaseInstallReferralUseCase get() {
    // Every call asks the provider again and builds a new use case through newInstance(). This
    // factory caches nothing.
    return newInstance(appGeneralPreferencesProvider.get());
  }

  public static RegisterFirebaseInstallReferralUseCase_Factory create(
      Provider<AppGeneralPreferences> appGeneralPreferencesProvider) {
    return new RegisterFirebaseInstallReferralUseCase_Factory(appGeneralPreferencesProvider);
  }

  // Lets callers that already hold the preferences skip the provider.
  public static RegisterFirebaseInstallReferralUseCase newInstance(
      AppGeneralPreferences appGeneralPreferences) {
    return new RegisterFirebaseInstallReferralUseCase(appGeneralPreferences);
  }
}
