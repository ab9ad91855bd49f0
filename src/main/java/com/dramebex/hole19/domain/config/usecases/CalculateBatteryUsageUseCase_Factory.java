/*
 * Creates CalculateBatteryUsageUseCase objects for Dagger, backed by a single
 * PhoneRoundPreferences provider. create() stores the provider, which is queried only inside
 * get(). The result of get() goes through newInstance(), the one place the constructor is called.
 */
package com.dramebex.hole19.domain.config.usecases;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;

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
public final class CalculateBatteryUsageUseCase_Factory implements Factory<CalculateBatteryUsageUseCase> {
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public CalculateBatteryUsageUseCase_Factory(
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public CalculateBatteryUsageUseCase get() {
    // The preferences are fetched again on each call, so every get() returns a separate use case.
    // Whether they share one preferences object depends on how the provider was bound.
    return newInstance(roundPreferencesProvider.get());
  }

  public static CalculateBatteryUsageUseCase_Factory create(
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new CalculateBatteryUsageUseCase_Factory(roundPreferencesProvider);
  }

  public static CalculateBatteryUsageUseCase newInstance(PhoneRoundPreferences roundPreferences) {
    return new CalculateBatteryUsageUseCase(roundPreferences);
  }
}
