/*
 * Builds ChangeEmailUseCase objects from three dependencies: UserAPIV2, saved account preferences
 * and the user account repository. The providers are captured once, through the constructor or
 * create(). Each get() resolves all three in that order before calling newInstance, which forwards
 * them to the use case constructor. Because nothing is cached, every get() yields a separate use
 * case whose dependencies are whatever the providers return at that moment.
 */
package com.dramebex.hole19.domain.user.usecases.settings;

import com.dramebex.hole19.data.network.apis.UserAPIV2;
import com.dramebex.hole19.data.preferences.SavedAccountPreferences;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  public final Provider<UserAPIV2> userAPIV2Provider;

  public final Provider<SavedAccountPreferences> savedAccountPreferencesProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public ChangeEmailUseCase_Factory(Provider<UserAPIV2> userAPIV2Provider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAPIV2Provider = userAPIV2Provider;
    this.savedAccountPreferencesProvider = savedAccountPreferencesProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // If any provider's get() throws, the exception propagates and no use case is built, though
    // earlier providers may already have been resolved.
    return newInstance(userAPIV2Provider.get(), savedAccountPreferencesProvider.get(), userAccountRepositoryProvider.get());
  }

  public static ChangeEmailUseCase_Factory create(Provider<UserAPIV2> userAPIV2Provider,
      Provider<SavedAccountPreferences> savedAccountPreferencesProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ChangeEmailUseCase_Factory(userAPIV2Provider, savedAccountPreferencesProvider, userAccountRepositoryProvider);
  }

  /**
   * Argument order mirrors the ChangeEmailUseCase constructor, so a change to that signature needs
   * a matching change here and in get().
   */
  public static ChangeEmailUseCase newInstance(UserAPIV2 userAPIV2,
      SavedAccountPreferences savedAccountPreferences,
      UserAccountRepository userAccountRepository) {
    return new ChangeEmailUseCase(userAPIV2, savedAccountPreferences, userAccountRepository);
  }
}
