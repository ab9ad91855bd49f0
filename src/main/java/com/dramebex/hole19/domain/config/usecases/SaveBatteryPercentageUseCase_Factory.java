/*
 * Yields SaveBatteryPercentageUseCase objects for Dagger from a PhoneRoundPreferences provider,
 * the same dependency that CalculateBatteryUsageUseCase_Factory wraps. create() stores the
 * provider, get() resolves it, and newInstance() runs the constructor.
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
public final class SaveBatteryPercentageUseCase_Factory implements Factory<SaveBatteryPercentageUseCase> {
  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public SaveBatteryPercentageUseCase_Factory(
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public SaveBatteryPercentageUseCase get() {
    // No instance is cached here: each get() resolves the provider and returns a new use case,
    // even when the provider hands back the same preferences object.
    return newInstance(roundPreferencesProvider.get());
  }

  public static SaveBatteryPercentageUseCase_Factory create(
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new SaveBatteryPercentageUseCase_Factory(roundPreferencesProvider);
  }

  public static SaveBatteryPercentageUseCase newInstance(PhoneRoundPreferences roundPreferences) {
    return new SaveBatteryPercentageUseCase(roundPreferences);
  }
}
