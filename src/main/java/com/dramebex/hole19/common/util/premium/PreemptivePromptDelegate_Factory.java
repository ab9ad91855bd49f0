/*
 * Dagger Factory for PreemptivePromptDelegate that keeps one Provider per constructor dependency.
 * On each get() it pulls one value from every provider and passes them, in constructor order, to
 * newInstance. create() only wraps the providers, while newInstance() builds a delegate directly
 * from values that are already resolved. Nothing is cached here, so each get() call constructs a
 * new delegate.
 */
package com.dramebex.hole19.common.util.premium;

import com.dramebex.hole19.common.app.SystemTimeProvider;
import com.dramebex.hole19.data.preferences.PremiumPreferences;
import com.dramebex.hole19.data.preferences.UserGeneralPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.features.local.QAPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreemptivePromptDelegate_Factory implements Factory<PreemptivePromptDelegate> {
  /**
   * The five provider fields are set once in the constructor and read on every get().
   */
  public final Provider<PremiumPreferences> premiumPreferencesProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<SystemTimeProvider> systemTimeProvider;

  public final Provider<UserGeneralPreferences> userGeneralPreferencesProvider;

  public final Provider<QAPreferences> qaPreferencesProvider;

  public PreemptivePromptDelegate_Factory(Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    this.premiumPreferencesProvider = premiumPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.userGeneralPreferencesProvider = userGeneralPreferencesProvider;
    this.qaPreferencesProvider = qaPreferencesProvider;
  }

  @Override
  public PreemptivePromptDelegate get() {
    // Argument order must match newInstance's parameter list, which is passed straight to the
    // PreemptivePromptDelegate constructor; every type here differs, so a swapped argument fails
    // to compile.
    return newInstance(premiumPreferencesProvider.get(), userAccountRepositoryProvider.get(), systemTimeProvider.get(), userGeneralPreferencesProvider.get(), qaPreferencesProvider.get());
  }

  /**
   * Static entry point for building the factory; it does no validation and calls no provider.
   */
  public static PreemptivePromptDelegate_Factory create(
      Provider<PremiumPreferences> premiumPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<SystemTimeProvider> systemTimeProvider,
      Provider<UserGeneralPreferences> userGeneralPreferencesProvider,
      Provider<QAPreferences> qaPreferencesProvider) {
    return new PreemptivePromptDelegate_Factory(premiumPreferencesProvider, userAccountRepositoryProvider, systemTimeProvider, userGeneralPreferencesProvider, qaPreferencesProvider);
  }

  public static PreemptivePromptDelegate newInstance(PremiumPreferences premiumPreferences,
      UserAccountRepository userAccountRepository, SystemTimeProvider systemTimeProvider,
      UserGeneralPreferences userGeneralPreferences, QAPreferences qaPreferences) {
    // Takes dependencies that are already resolved, so no provider is touched.
    return new PreemptivePromptDelegate(premiumPreferences, userAccountRepository, systemTimeProvider, userGeneralPreferences, qaPreferences);
  }
}
