/*
 * Supplies AutoChangeHoleSettings objects to Dagger by combining a user account repository and the
 * phone round preferences, both pulled from providers on demand. Unlike the detector factory, its
 * scope metadata names no scope.
 */
package com.dramebex.hole19.ui.rounds.play;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoChangeHoleSettings_Factory implements Factory<AutoChangeHoleSettings> {
  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public AutoChangeHoleSettings_Factory(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
  }

  @Override
  public AutoChangeHoleSettings get() {
    // Every call resolves both providers again, repository first, and returns a new settings
    // object; nothing is cached here.
    return newInstance(userAccountRepositoryProvider.get(), roundPreferencesProvider.get());
  }

  public static AutoChangeHoleSettings_Factory create(
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider) {
    return new AutoChangeHoleSettings_Factory(userAccountRepositoryProvider, roundPreferencesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the settings without going through any
   * provider.
   */
  public static AutoChangeHoleSettings newInstance(UserAccountRepository userAccountRepository,
      PhoneRoundPreferences roundPreferences) {
    return new AutoChangeHoleSettings(userAccountRepository, roundPreferences);
  }
}
